// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime is not served as a jar): the
// current state of an owner and its observers, which get each event as the state moves.
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class LifecycleRegistry extends cm1 {
    private final LifecycleOwner owner;
    private final List<LifecycleObserver> observers = new ArrayList<>();
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;
    private final MutableStateFlow<Lifecycle.State> stateFlow = StateFlowKt.MutableStateFlow(Lifecycle.State.INITIALIZED);

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return state;
    }

    @Override
    public StateFlow<Lifecycle.State> getCurrentStateFlow() {
        return stateFlow;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // The same observer added twice is kept twice and gets each event twice, whereas the
        // library's registry ignores an observer that is already added.
        observers.add(observer);
        // A new observer is brought up to the current state.
        for (Lifecycle.State s = Lifecycle.State.CREATED; s.compareTo(state) <= 0 && state != Lifecycle.State.DESTROYED;
                s = Lifecycle.State.values()[s.ordinal() + 1]) {
            dispatch(observer, Lifecycle.Event.upTo(s));
            if (s == Lifecycle.State.RESUMED) {
                break;
            }
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    /**
     * Each call sets the state and sends the event to every observer even when the state does not
     * change, whereas the library's registry sends nothing then.
     */
    public void handleLifecycleEvent(Lifecycle.Event event) {
        state = event.getTargetState();
        c = ll1.values()[state.ordinal()];
        stateFlow.setValue(state);
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            dispatch(observer, event);
        }
    }

    private void dispatch(LifecycleObserver observer, Lifecycle.Event event) {
        if (observer instanceof unnamed.LifecycleEventObserver) {
            ((unnamed.LifecycleEventObserver) observer).onStateChanged((unnamed.LifecycleOwner) owner, LifecycleEvent.valueOf(event.name()));
        } else if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
        } else if (observer instanceof DefaultLifecycleObserver) {
            DefaultLifecycleObserver o = (DefaultLifecycleObserver) observer;
            switch (event) {
                case ON_CREATE: o.onCreate(owner); break;
                case ON_START: o.onStart(owner); break;
                case ON_RESUME: o.onResume(owner); break;
                case ON_PAUSE: o.onPause(owner); break;
                case ON_STOP: o.onStop(owner); break;
                case ON_DESTROY: o.onDestroy(owner); break;
                default: break;
            }
        }
    }
}
