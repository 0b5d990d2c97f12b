// Stand-in for androidx.camera.core.impl.UseCaseConfig's options under an obfuscated name (CameraX is
// not served): M = whether stream sharing is disabled for the use case.
package unnamed;

public final class jc3 {
    public static final OptionKey M = new OptionKey("camerax.core.useCase.streamSharingDisabled", Boolean.class, null);

    private jc3() {
    }
}
