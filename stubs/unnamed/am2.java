// Stand-in for androidx.compose.runtime.saveable.Saver: turns a value into what the registry saves.
package unnamed;

public interface am2 {
    Object save(SaveableRegistry scope, Object value);
}
