// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry.Entry: a registered value
// provider that can be taken back.
package unnamed;

public interface RenderKey {
    void unregister();
}
