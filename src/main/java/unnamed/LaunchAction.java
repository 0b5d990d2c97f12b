package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The dock's gallery action: opens the image picker (its launcher's input is the MIME type). */
public final class LaunchAction implements Function0<Object> {
    private final Object launcher;
    private final byte kind;

    public LaunchAction(Object launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((ActivityLauncher) launcher).launch("image/*");
        return Unit.INSTANCE;
    }
}
