package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The semantics of UiUtils.drawDialogContent's switch row: the row is described by its title. */
public final class TitleClickLambda implements Function1<Object, Object> {
    private final String title;

    public TitleClickLambda(String title, byte kind) {
        this.title = title;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsProperties.setContentDescription((ActionCallback) receiver, title);
        return Unit.INSTANCE;
    }
}
