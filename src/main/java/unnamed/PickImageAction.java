package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PickImageAction implements Function0 {
    public final LauncherHolder state;
    public final byte value;

    public PickImageAction(LauncherHolder launcherHolder, byte b) {
        this.value = b;
        this.state = launcherHolder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.value) {
            case 0:
                this.state.launch(null);
                return unit;
            default:
                this.state.launch("image/*");
                return unit;
        }
    }
}
