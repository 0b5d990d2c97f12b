// Stand-in for androidx.camera.core.resolutionselector.ResolutionSelector (CameraX is not served).
package unnamed;

/**
 * CameraX's ResolutionSelector also holds a resolution filter.
 */
public final class zh2 {
    public final s4 aspectRatioStrategy;
    public final ai2 resolutionStrategy;

    public zh2(s4 aspectRatioStrategy, ai2 resolutionStrategy) {
        this.aspectRatioStrategy = aspectRatioStrategy;
        this.resolutionStrategy = resolutionStrategy;
    }
}
