// Stand-in for androidx.compose.runtime.Composer (Jetpack Compose is not served here): the members the app's code calls.
package unnamed;

public interface Composer {
    Composer startRestartGroup(int key);

    RecomposeScope endRestartGroup();

    boolean changed(long value);

    boolean changed(Object value);

    boolean changedInstance(Object value);

    boolean shouldExecute(int parametersChanged, boolean flags);

    void skipToGroupEnd();

    Object consume(LocalKey key);

    void startProviders(ProvidedValue[] values);

    void endProviders();
}
