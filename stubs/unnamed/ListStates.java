// Stand-in for androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState.
package unnamed;

public abstract class ListStates {
    public static ListScrollState rememberListState(Composer composer) {
        // This uses plain remember, not rememberSaveable as the library does, so the state is not
        // saved and restored.
        Object value = composer.rememberedValue();
        if (value == ComposerConstants.EMPTY) {
            value = new ListScrollState(0, 0);
            composer.updateRememberedValue(value);
        }
        return (ListScrollState) value;
    }
}
