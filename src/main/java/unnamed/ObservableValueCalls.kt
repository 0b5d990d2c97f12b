package unnamed

// MutableState's value accessors in the form Java-style coroutine bodies call them on an
// ObservableValue.

fun ObservableValue.getValue(): Any? = value

fun ObservableValue.setValue(value: Any?) {
    this.value = value
}
