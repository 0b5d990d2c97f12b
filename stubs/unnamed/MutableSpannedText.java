// Stand-in for androidx.emoji2.text.UnprecomputeTextOnModificationSpannable: a spannable copy of
// the text that emoji spans are added to.
package unnamed;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

public final class MutableSpannedText extends SpannableStringBuilder {
    public MutableSpannedText(Spannable text) {
        super(text);
    }
}
