// The camera2-pipe availability watcher and monitor: the same stand-in as CameraRegistry.
package unnamed

typealias CameraWatcher = CameraRegistry
typealias CameraMonitor = CameraRegistry
