// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder: content = SaveableStateProvider(key, content).
package unnamed;

public interface ContentHost {
    void content(Object key, Object content, Composer composer, int changed);
}
