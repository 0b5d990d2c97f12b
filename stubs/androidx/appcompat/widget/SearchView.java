// Stand-in for androidx.appcompat.widget.SearchView: the query field and its go, voice and close
// buttons, with the visibility rules of updateSubmitButton (p), updateCloseButton (l) and
// updateSubmitArea (o). Fields keep the names callers use: m0 = mSearchSrcTextView, S0 = mUserQuery,
// R0 = mVoiceButtonEnabled, K0 = mIconified, r0 = mGoButton, t0 = mVoiceButton.
package androidx.appcompat.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    public final EditText m0;
    public CharSequence S0;
    public boolean R0;
    public boolean K0 = true;
    public final View r0;
    public final View t0;
    public final ImageView closeButton;
    public final LinearLayout submitArea;
    public boolean submitButtonEnabled;
    public boolean iconifiedByDefault = true;
    public boolean expandedInActionView;

    public SearchView(Context context) {
        super(context);
        m0 = new EditText(context);
        closeButton = new ImageView(context);
        submitArea = new LinearLayout(context);
        r0 = new ImageView(context);
        t0 = new ImageView(context);
        submitArea.addView(r0);
        submitArea.addView(t0);
        addView(m0);
        addView(closeButton);
        addView(submitArea);
    }

    private boolean isSubmitAreaEnabled() {
        return (submitButtonEnabled || R0) && !K0;
    }

    /** updateSubmitButton: the go button shows while the area is on, focused, and there is text or no voice button. */
    public void p(boolean hasText) {
        boolean show = submitButtonEnabled && isSubmitAreaEnabled() && hasFocus() && (hasText || !R0);
        r0.setVisibility(show ? VISIBLE : GONE);
    }

    /** updateCloseButton: the close button shows with text, or when iconified by default and not expanded. */
    public void l() {
        boolean hasText = !TextUtils.isEmpty(m0.getText());
        closeButton.setVisibility(hasText || (iconifiedByDefault && !expandedInActionView) ? VISIBLE : GONE);
    }

    /** updateSubmitArea: the area shows while enabled and the go or voice button shows. */
    public void o() {
        boolean show = isSubmitAreaEnabled() && (r0.getVisibility() == VISIBLE || t0.getVisibility() == VISIBLE);
        submitArea.setVisibility(show ? VISIBLE : GONE);
    }
}
