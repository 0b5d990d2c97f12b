/*
 * A restart block that is kept by a recompose scope and composes SwitchComponents.SwitchTrack
 * again with the modifier, state, colours, emitter and thumb shape it captured. The incoming
 * changed argument is ignored in favour of the stored flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes SwitchComponents.SwitchTrack alone with the arguments it last had. */
public final class SwitchTrackRecompose implements Function2<Object, Object, Object> {
    private final UiModifier modifier;
    private final boolean checked;
    private final boolean enabled;
    private final SwitchColorSet colors;
    private final BufferedEmitter emitter;
    private final Shape thumbShape;
    /**
     * The changed flags of the original call; only this stored value, with bit 0 set, reaches
     * SwitchTrack.
     */
    private final int flags;

    public SwitchTrackRecompose(UiModifier modifier, boolean checked, boolean enabled, SwitchColorSet colors,
            BufferedEmitter emitter, Shape thumbShape, int flags) {
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.colors = colors;
        this.emitter = emitter;
        this.thumbShape = thumbShape;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer passed in at invoke time is cast to Composer and used in place of the one
        // from the first composition.
        SwitchComponents.SwitchTrack(modifier, checked, enabled, colors, emitter, thumbShape, (Composer) composer,
                flags | 1);
        return Unit.INSTANCE;
    }
}
