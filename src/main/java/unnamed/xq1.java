package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 0: takes a photo from the chat (the photo launcher's contract takes no input). */
public final class xq1 implements Function0<Object> {
    private final LauncherHolder launcher;
    private final byte kind;

    public xq1(LauncherHolder launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        launcher.launch(null);
        return Unit.INSTANCE;
    }
}
