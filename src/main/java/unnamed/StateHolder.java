// A mutable value holder (androidx.compose.runtime.MutableState's getValue/setValue) under the name some
// callers use: snapshot state (j62) implements it, and so can a flow-backed holder.
package unnamed;

public interface StateHolder {
    Object getValue();

    void setValue(Object value);
}
