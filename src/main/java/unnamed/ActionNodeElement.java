/*
 * Wraps a scope, a two-argument action and a key: f builds a fresh oj3 node carrying scope and
 * action, and g writes the same two fields onto an existing oj3 node. Equality and hashing look
 * only at scope and key.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

final class ActionNodeElement extends ev1 {
    public final ml0 scope;
    public final Function2 action;
    public final Object key;

    public ActionNodeElement(ml0 scope, Function2 action, Object key) {
        this.scope = scope;
        this.action = action;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class cls = obj.getClass();
                if (ActionNodeElement.class == cls) {
                    ActionNodeElement actionNodeElement = (ActionNodeElement) obj;
                    // Scope is compared by reference and key by equals; action is never compared,
                    // so elements that differ only in action are equal. This element's key must be
                    // non-null here and in hashCode.
                    if (this.scope == actionNodeElement.scope && this.key.equals(actionNodeElement.key)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final xu1 f() {
        oj3 actionNode = new oj3();
        actionNode.i0 = this.scope;
        actionNode.j0 = this.action;

        return actionNode;
    }

    @Override
    public final void g(xu1 node) {
        oj3 actionNode = (oj3) node;
        actionNode.i0 = this.scope;
        actionNode.j0 = this.action;
    }

    @Override
    public final int hashCode() {
        int hashCode = g41.c(this.scope.hashCode() * 31, 31, false);
        return this.key.hashCode() + hashCode;
    }
}
