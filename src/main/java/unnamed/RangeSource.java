// androidx.compose.runtime.State under the name some callers use.
package unnamed;

import androidx.compose.runtime.State;

public interface RangeSource<T> extends State<T> {
}
