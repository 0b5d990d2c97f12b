// androidx.compose.runtime.MutableState under the name most callers use (j62 implements it).
package unnamed;

import androidx.compose.runtime.MutableState;

public interface LiveState<T> extends MutableState<T>, RangeSource<T>, ReadableState<T> {
}
