// androidx.compose.runtime.State under its obfuscated name (read-only state).
package unnamed;

import androidx.compose.runtime.State;

public interface lw2 extends State<Object> {
}
