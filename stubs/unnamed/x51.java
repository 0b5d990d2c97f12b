// Stand-in for androidx.camera.core.featuregroup.GroupableFeature (CameraX is not served).
package unnamed;

public abstract class x51 {
}
