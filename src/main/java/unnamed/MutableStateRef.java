// androidx.compose.runtime.MutableState under the name some callers use (j62 implements it).
package unnamed;

import androidx.compose.runtime.MutableState;

public interface MutableStateRef extends MutableState<Object>, rx1, StateHolder {
}
