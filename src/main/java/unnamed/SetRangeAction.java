/*
 * Callback that commits a start and an end to the owner's current range, marks it as no longer
 * pending, and then notifies the range listener if one is set.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SetRangeAction implements Function0 {
    public final long modifier;
    public final long creatorFunction;
    public final RangeOwner factory;
    public final PlaceableWrapper placeable;

    public SetRangeAction(RangeOwner owner, long start, long end, PlaceableWrapper placeableWrapper) {
        this.factory = owner;
        // creatorFunction holds the start and modifier holds the end, whatever their names
        // suggest.
        this.creatorFunction = start;
        this.modifier = end;
        this.placeable = placeableWrapper;
    }

    @Override
    public final Object invoke() {
        RangeOwner owner = this.factory;
        owner.currentRange().pending = false;
        owner.currentRange().start = this.creatorFunction;
        owner.currentRange().end = this.modifier;
        // The listener is fetched at call time and receives the range only after all three fields
        // are set.
        Function1 listener = this.placeable.holder.rangeListener();
        if (listener != null) {
            listener.invoke(owner.currentRange());
        }
        return Unit.INSTANCE;
    }
}
