// androidx.compose.runtime.MutableState under its obfuscated name (j62 implements it).
package unnamed;

import androidx.compose.runtime.MutableState;

public interface rx1 extends MutableState<Object>, lw2, LiveState<Object> {
}
