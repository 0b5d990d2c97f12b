package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Two merged roles. The back button (to the assistant): an open camera is left, its capture mode
 * back at a single photo (the session flags cleared; the overlay hint counts as seen). Kind 9: the background
 * node's outline block, observed so a changed shape is drawn again: the node's shape outlined for
 * the current size, direction and density.
 */
public final class ModeAction implements Function0<Object> {
    private final byte kind;
    private final Object[] captured;

    public ModeAction(boolean cameraActive, VoiceAssistantController controller, Object context, Object captureMode,
            Object sessionFlag, Object sessionExtra, Object overlaySeen) {
        this.kind = 0;
        this.captured = new Object[]{captureMode, sessionFlag, sessionExtra, overlaySeen, cameraActive, controller};
    }

    public ModeAction(PainterNode node, NodeDrawScope scope, byte kind) {
        this.kind = kind;
        this.captured = new Object[]{node, scope};
    }

    @Override
    public Object invoke() {
        if (kind == 9) {
            PainterNode node = (PainterNode) captured[0];
            NodeDrawScope scope = (NodeDrawScope) captured[1];
            node.pendingPainter = node.contentScale.createOutline(scope.canvasScope.getSize(), scope.getLayoutDirection(), scope);
            return Unit.INSTANCE;
        }
        if ((Boolean) captured[4]) {
            ((VoiceAssistantController) captured[5]).toggleVision();
        }
        ((MutableState) captured[0]).setValue(CaptureMode.Photo);
        ((MutableState) captured[1]).setValue(Boolean.FALSE);
        ((MutableState) captured[2]).setValue(Boolean.FALSE);
        ((MutableState) captured[3]).setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
