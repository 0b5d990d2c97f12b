// Stand-in for androidx.compose.runtime.Composition with its Recomposer: composes content into a root
// LayoutNode, records the snapshot state each restart scope reads, and when such state changes (Compose's
// real snapshot system) recomposes those scopes on the main thread. After each pass it runs the remembered
// observers (launched and disposable effects) and side effects.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ExecutorsKt;

public class CompositionHandle {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Effects run on the main thread, with a frame clock for withFrameNanos/withFrameMillis. */
    static final CoroutineContext EFFECT_CONTEXT =
            ExecutorsKt.from(MAIN::post).plus(new MainFrameClock(MAIN));

    public final LayoutNode root;
    final Composer composer;
    final Composer.Group rootGroup = new Composer.Group(0, null);
    final List<RecomposeScope> scopes = new ArrayList<>();
    final Set<RecomposeScope> invalid = new LinkedHashSet<>();
    LocalMap rootLocals = LocalMap.EMPTY;
    private Object content;
    private boolean scheduled;
    private boolean disposed;
    private final ObserverHandle applyHandle;
    private final ObserverHandle writeHandle;
    private final Function1<Object, Unit> readObserver;

    public CompositionHandle(LayoutNode root) {
        this.root = root;
        root.composition = this;
        rootGroup.node = root;
        composer = new Composer(this, EFFECT_CONTEXT);
        readObserver = state -> {
            composer.recordRead(state);
            return Unit.INSTANCE;
        };
        applyHandle = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                stateChanged(changed);
            } else {
                MAIN.post(() -> stateChanged(changed));
            }
            return Unit.INSTANCE;
        });
        writeHandle = Snapshot.Companion.registerGlobalWriteObserver(state -> {
            MAIN.post(Snapshot.Companion::sendApplyNotifications);
            return Unit.INSTANCE;
        });
    }

    /** Locals every composable of this composition can read (context, view, density...). */
    public void provideRootLocals(ProvidedValue[] values) {
        rootLocals = LocalMap.EMPTY.plus(values);
    }

    /** Composes content (a Function2 of Composer and changed flags) from scratch or over the old one. */
    public void setContent(Object content) {
        this.content = content;
        observe(() -> composer.composeRoot(rootGroup, content));
        applyChanges();
    }

    private void stateChanged(Set<?> changed) {
        for (RecomposeScope scope : scopes) {
            for (Object state : changed) {
                if (scope.reads.contains(state)) {
                    invalidate(scope);
                    break;
                }
            }
        }
    }

    void invalidate(RecomposeScope scope) {
        if (disposed || scope.disposed) {
            return;
        }
        invalid.add(scope);
        if (!scheduled) {
            scheduled = true;
            MAIN.post(this::recomposeNow);
        }
    }

    /** Recomposes every invalid scope now (outermost first), then applies the changes. */
    public void recomposeNow() {
        scheduled = false;
        Snapshot.Companion.sendApplyNotifications();
        while (!invalid.isEmpty() && !disposed) {
            RecomposeScope next = null;
            for (RecomposeScope scope : invalid) {
                if (next == null || depth(scope.group) < depth(next.group)) {
                    next = scope;
                }
            }
            invalid.remove(next);
            if (next.disposed || next.restartBlock() == null) {
                continue;
            }
            next.invalid = true;
            invalid.add(next);
            RecomposeScope target = next;
            observe(() -> composer.recompose(target));
            invalid.remove(target);
            applyChanges();
        }
    }

    private static int depth(Composer.Group group) {
        int depth = 0;
        for (Composer.Group g = group; g != null; g = g.parent) {
            depth++;
        }
        return depth;
    }

    private void observe(Runnable pass) {
        Snapshot.Companion.observe(readObserver, null, () -> {
            pass.run();
            return Unit.INSTANCE;
        });
    }

    private void applyChanges() {
        // State made during composition counts as changed from here on.
        Snapshot.Companion.notifyObjectsInitialized();
        List<RememberObserver> forgetting = new ArrayList<>(composer.forgetting);
        List<RememberObserver> remembering = new ArrayList<>(composer.remembering);
        List<Function0> effects = new ArrayList<>(composer.sideEffects);
        composer.forgetting.clear();
        composer.remembering.clear();
        composer.sideEffects.clear();
        for (RememberObserver observer : forgetting) {
            if (!remembering.remove(observer)) {
                observer.onForgotten();
            } else {
                observer.onAbandoned();
            }
        }
        for (RememberObserver observer : remembering) {
            observer.onRemembered();
        }
        for (Function0 effect : effects) {
            effect.invoke();
        }
        Snapshot.Companion.sendApplyNotifications();
    }

    /** Forgets every remembered value (effects are cancelled and disposed) and stops observing. */
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        composer.disposeAll(rootGroup);
        applyChanges();
        applyHandle.dispose();
        writeHandle.dispose();
        invalid.clear();
    }
}
