// androidx.compose.runtime.State under the name some callers use; current() is its value.
package unnamed;

import androidx.compose.runtime.State;

public interface StateValue extends State<Object> {
    default Object current() {
        return getValue();
    }
}
