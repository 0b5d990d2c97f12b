package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.RememberObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The screens' shared helpers: effects and a remembered scope (EffectsKt), test tags, inset paddings
 * (plain here: no insets are laid out), packed colours (ColorKt.Color), the arity check of a lambda
 * cast, the app's accessible button, and (as an instance) the multiple-permissions result contract.
 */
public final class ComposeSupport implements ResultContract {
    private static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    private static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";

    public final byte kind;

    public ComposeSupport(byte kind) {
        this.kind = kind;
    }

    /** The request for the permissions given as a String array. */
    public Intent createIntent(Context context, Object permissions) {
        return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, (String[]) permissions);
    }

    /** The grant map (permission -> granted) of the platform's answer; empty when cancelled. */
    public Object parseResult(Intent intent, int resultCode) {
        return new LorrotecComposeUtils(kind).parseResult(intent, resultCode);
    }

    /** LaunchedEffect(key): the block runs in the composition's context, restarted when the key changes. */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        remember(composer, composer.changed(key), () -> new LaunchedEffectImpl(composer.applyCoroutineContext, block));
    }

    /** LaunchedEffect(key1, key2, key3). */
    public static void launchedEffect3(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2) | composer.changed(key3);
        remember(composer, changed, () -> new LaunchedEffectImpl(composer.applyCoroutineContext, block));
    }

    /** DisposableEffect(key): the effect runs when remembered and is disposed when the key changes or it leaves. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        remember(composer, composer.changed(key), () -> new DisposableEffectImpl(effect));
    }

    /**
     * rememberCoroutineScope's scope, for the caller to remember: in the composition's context, and
     * cancelled when the composition forgets it.
     */
    public static CoroutineScope rememberScope(Composer composer) {
        return new ScopeHolder(CoroutineScopeKt.CoroutineScope(composer.applyCoroutineContext));
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return modifier.then(new TestTagElement(tag));
    }

    public static Modifier imePadding(Modifier modifier) {
        return modifier;
    }

    public static Modifier systemBarsPadding(Modifier modifier) {
        return modifier;
    }

    /** Color(0xAARRGGBB) as a packed colour. */
    public static long colorFromLong(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static long colorFromInt(int argb) {
        return colorFromLong(argb);
    }

    /** The arity check of a cast to a Kotlin function type. */
    public static void checkArity(int arity, Object function) {
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** The app's accessible button (ComposeUtils.AccessibleButton). */
    public static void button(String label, Function0 onClick, Modifier modifier, boolean enabled, Button style,
            String description, Composer composer, int changed, int defaults) {
        ComposeUtils.AccessibleButton(label, onClick, modifier, enabled, style, description, composer, changed, defaults);
    }

    private static void remember(Composer composer, boolean changed, Function0 factory) {
        Object value = composer.rememberedValue();
        if (changed || value == ComposerConstants.EMPTY) {
            composer.updateRememberedValue(factory.invoke());
        }
    }

    private static final class ScopeHolder implements RememberObserver, CoroutineScope {
        final CoroutineScope scope;

        ScopeHolder(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }
}
