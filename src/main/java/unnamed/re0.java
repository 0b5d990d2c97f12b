package unnamed;

/**
 * R8-merged lambda class: kind 10 hands camera frames to the app's analyzer (the
 * ImageAnalysis.Analyzer that CameraCapture installs); kind 1 is an activity-result callback that
 * publishes the result in its state.
 */
public final class re0 implements p91.Analyzer {
    public final Object target;
    public final byte kind;

    public re0(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void analyze(CameraImage image) {
        ((p91.Analyzer) target).analyze(image);
    }

    public void onActivityResult(Object result) {
        ((LiveState) target).setValue(result);
    }
}
