// Stand-in for androidx.compose.ui.platform.ComposeView: the view an activity sets content on. Its root
// LayoutNode holds the composed tree; composition starts when the view is attached to a window (or at
// setContent if it already is) and is disposed when it is detached. The stand-in is also the root's
// Owner (AndroidComposeView, OwnerView).
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public class ComposeHostView extends OwnerView {
    public final LayoutNode root = new LayoutNode();
    private CompositionHandle composition;
    private Object content;

    public ComposeHostView(Context context) {
        super(context);
        root.owner = this;
    }

    /** The parent composition (a CompositionContext); a host view composes on its own here. */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Object content) {
        this.content = content;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    /** Composes the content now, attached or not (AbstractComposeView.createComposition). */
    public void createComposition() {
        if (content != null) {
            compose();
        }
    }

    public CompositionHandle getComposition() {
        return composition;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) {
            compose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    private void compose() {
        if (composition == null) {
            composition = new CompositionHandle(root);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            boolean rtl = getResources().getConfiguration().getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            composition.provideRootLocals(new ProvidedValue[]{
                    AndroidLocals.localContext.provides(getContext()),
                    AndroidLocals.localView.provides(this),
                    UiLocals.localDensity.provides(new ScreenDensity(metrics.density, getResources().getConfiguration().fontScale)),
                    UiLocals.localLayoutDirection.provides(rtl ? LayoutDirection.Rtl : LayoutDirection.Ltr),
                    LifecycleLocals.localLifecycleOwner.provides(Content.findLifecycleOwner(this)),
            });
        }
        composition.setContent(content);
    }
}
