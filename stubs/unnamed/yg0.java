// androidx.compose.runtime.RememberManager under its obfuscated name.
package unnamed;

import androidx.compose.runtime.RememberObserver;

public interface yg0 {
    void forgetting(RememberObserver instance);
}
