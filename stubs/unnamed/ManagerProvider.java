// Stand-in for camera-pipe's javax.inject.Provider<CameraManager>.
package unnamed;

public interface ManagerProvider {
    Object get();
}
