// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder: SaveableStateProvider(key,
// content) under the name callers use.
package unnamed;

public interface SavedStateProvider {
    void render(Object key, ComposableContent content, Composer composer, int changed);
}
