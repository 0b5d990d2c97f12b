/*
 * A no-argument callback that selects one item: it clears the loading flag, stores the item as the
 * selected value, and then sets the title from the item's text. It returns Unit, so callers use it
 * only for these three state writes.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadItemAction implements Function0 {
    public final RenameState item;
    public final LiveState loadingState;
    public final LiveState selectedState;
    public final LiveState titleState;

    public LoadItemAction(RenameState item, LiveState loadingState, LiveState selectedState, LiveState titleState) {
        this.item = item;
        this.loadingState = loadingState;
        this.selectedState = selectedState;
        this.titleState = titleState;
    }

    @Override
    public final Object invoke() {
        loadingState.setValue(Boolean.FALSE);
        LiveState selectedState = this.selectedState;
        RenameState item = this.item;
        selectedState.setValue(item);
        // The title is the item's text shortened with TextHelpers.take to at most 120 characters,
        // not the whole text.
        String title = TextHelpers.take(item.text, 120);
        titleState.setValue(title);
        return Unit.INSTANCE;
    }
}
