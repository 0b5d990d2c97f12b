// Stand-in for androidx.compose.runtime.ComposerImpl under its obfuscated name: the members callers use
// under their obfuscated names, each handing on to the stand-in Composer (which extends this class).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class z11 {
    /** inserting: the current group is new. */
    public boolean S;
    /** compoundKeyHash. */
    public long T;

    abstract Composer composer();

    public final Composer W(int key) {
        return composer().startRestartGroup(key);
    }

    public final RecomposeScope r() {
        return composer().endRestartGroup();
    }

    public final boolean N(int flags, boolean parametersChanged) {
        return composer().shouldExecute(flags, parametersChanged);
    }

    public final void Q() {
        composer().skipToGroupEnd();
    }

    public final Object K() {
        return composer().rememberedValue();
    }

    public final void f0(Object value) {
        composer().updateRememberedValue(value);
    }

    public final boolean f(Object value) {
        return composer().changed(value);
    }

    public final boolean g(boolean value) {
        return composer().changedBoolean(value);
    }

    public final boolean d(int value) {
        return composer().changedInt(value);
    }

    public final boolean h(Object value) {
        return composer().changedInstance(value);
    }

    public final void V(int key) {
        composer().startReplaceGroup(key);
    }

    public final void p(boolean isNode) {
        composer().end(isNode);
    }

    public final void Y() {
        composer().startReusableNode();
    }

    public final void k(Function0 factory) {
        composer().createNode(factory);
    }

    public final void i0() {
        composer().useNode();
    }

    public final LocalMap l() {
        return composer().currentCompositionLocalMap();
    }

    public final Object j(Object local) {
        return composer().consume((LocalKey) local);
    }

    public final void S() {
        composer().startDefaults();
    }

    public final void q() {
        composer().endDefaults();
    }

    public final boolean x() {
        return composer().getDefaultsInvalid();
    }

    /** apply(value, block) with the arguments the other way round: block(node, value) on the current node. */
    public final void b(Function2 block, Object value) {
        block.invoke(composer().getNode(), value);
    }
}
