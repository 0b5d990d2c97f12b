// Stand-in for androidx.compose.ui.viewinterop.AndroidView(factory): the view is made once by its factory and
// kept while the call stays in the composition; placing is plain (the screen's size) and nothing is drawn.
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class AndroidViews {
    private AndroidViews() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T view(Composer composer, Function1<Context, T> factory) {
        Object view = composer.rememberedValue();
        if (view == ComposerConstants.EMPTY) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            View made = factory.invoke(context);
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            made.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
            composer.updateRememberedValue(made);
            view = made;
        }
        return (T) view;
    }
}
