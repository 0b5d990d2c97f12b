// Stand-in for androidx.lifecycle.LiveData's postValue: a value posted from any thread is kept in
// the slot and delivered (setValue) on the main thread by TaskRunnable kind 9.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResultSlot {
    public static final Object EMPTY = new Object();
    public final Object lock = new Object();
    public Object value = EMPTY;
    private final Function1<Object, Object> observer;

    public ResultSlot(Function1<Object, Object> observer) {
        this.observer = observer;
    }

    public void deliver(Object next) {
        observer.invoke(next);
    }
}
