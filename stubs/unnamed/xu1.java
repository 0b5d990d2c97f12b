// Stand-in for androidx.compose.ui.Modifier.Node under its obfuscated name: U = node (itself, or the
// delegating node that owns it), Y = parent (toward the head of the chain), Z = child (toward the
// tail), W = kindSet, X = aggregateChildKindSet, h0 = isAttached. A LayoutNode creates its nodes from
// the ModifierNodeElements (ev1) of its modifier, attaches them while it is in a composition and
// detaches them when it leaves it; a node's coroutine scope lives while it is attached.
package unnamed;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public abstract class xu1 {
    /** Kind bits (NodeKind): any, layout, draw, semantics, focus target, composition-local consumer. */
    static final int ANY = 1;
    static final int LAYOUT = 2;
    static final int DRAW = 4;
    static final int SEMANTICS = 8;
    static final int FOCUS_TARGET = 1024;
    static final int LOCALS = 32768;

    public xu1 U = this;
    public xu1 Y;
    public xu1 Z;
    public int W;
    public int X;
    public boolean h0;
    /** The layout node whose modifier made this node. */
    LayoutNode layoutNode;
    private CoroutineScope scope;
    private ObserverHandle readsHandle;

    protected xu1() {
        W = kindOf(this);
    }

    /** Modifier.Node.node: the node itself, or the delegating node that owns it. */
    public xu1 getNode() {
        return U;
    }

    public boolean isAttached() {
        return h0;
    }

    public int getKindSet() {
        return W;
    }

    public int getAggregateChildKindSet() {
        return X;
    }

    public xu1 getParent() {
        return Y;
    }

    public xu1 getChild() {
        return Z;
    }

    static int kindOf(Object node) {
        int kinds = ANY;
        if (node instanceof LayoutMeasuring) {
            kinds |= LAYOUT;
        }
        if (node instanceof LayoutCallback) {
            kinds |= SEMANTICS;
        }
        if (node instanceof yw0) {
            kinds |= FOCUS_TARGET;
        }
        if (node instanceof LocalConsumerNode || node instanceof CompositionLocalConsumerNode) {
            kinds |= LOCALS;
        }
        return kinds;
    }

    /** The coroutine scope of the attached node (Modifier.Node.coroutineScope), cancelled on detach. */
    public CoroutineScope getScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(
                    CompositionHandle.EFFECT_CONTEXT.plus(SupervisorKt.SupervisorJob(null)));
        }
        return scope;
    }

    /** Modifier.Node.onAttach. */
    protected void onAttach() {
    }

    /** Modifier.Node.onDetach. */
    protected void onDetach() {
    }

    /** Modifier.Node.onReset: the node is detached to be reused. */
    public void onReset() {
    }

    void attach(LayoutNode owner) {
        layoutNode = owner;
        if (!h0) {
            h0 = true;
            onAttach();
        }
    }

    void detach() {
        if (h0) {
            onDetach();
            h0 = false;
            if (readsHandle != null) {
                readsHandle.dispose();
                readsHandle = null;
            }
            if (scope != null) {
                CoroutineScopeKt.cancel(scope, null);
                scope = null;
            }
        }
    }

    /** ObserverModifierNode.observeReads: runs block, then calls onReadsChanged when what it read changes. */
    void observeReads(kotlin.jvm.functions.Function0 block) {
        Set<Object> reads = new java.util.HashSet<>();
        Snapshot.Companion.observe(state -> {
            reads.add(state);
            return Unit.INSTANCE;
        }, null, block);
        if (readsHandle != null) {
            readsHandle.dispose();
        }
        readsHandle = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            for (Object state : changed) {
                if (reads.contains(state)) {
                    readsHandle.dispose();
                    readsHandle = null;
                    CompositionHandle.MAIN.post(() -> {
                        if (h0 && this instanceof ObservingNode) {
                            ((ObservingNode) this).onReadsChanged();
                        }
                    });
                    break;
                }
            }
            return Unit.INSTANCE;
        });
    }
}
