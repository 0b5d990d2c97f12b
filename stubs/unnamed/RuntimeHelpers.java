// Stand-in for androidx.compose.runtime.CompositionLocalMapKt.read (a local's value in a local map), and
// BuildersKt.launch under the name some callers use, and androidx.activity.compose's
// rememberLauncherForActivityResult.
package unnamed;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static Object readCompositionLocal(CompositionLocalMap map, CompositionLocalKey local) {
        return ((LocalMap) map).get(local);
    }

    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return HttpCall.launch(scope, context, start, block, mask);
    }

    /** A launcher for the contract, kept by the composition; results go to the latest onResult. */
    public static LauncherHolder rememberLauncherForActivityResult(Object contract, kotlin.jvm.functions.Function1 onResult,
            Composer composer, int changed) {
        Object value = composer.rememberedValue();
        if (value == ComposerConstants.EMPTY) {
            LauncherRef ref = new LauncherRef();
            ref.current = new ResultLauncher(ComposeHostActivity.of((android.content.Context) composer.consume(AndroidLocals.localContext)),
                    (ResultContract) contract);
            value = new LauncherHolder(ref);
            composer.updateRememberedValue(value);
        }
        LauncherHolder holder = (LauncherHolder) value;
        ((ResultLauncher) holder.launcher.current).onResult = onResult;
        return holder;
    }
}
