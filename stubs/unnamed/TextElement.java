// Stand-in for androidx.compose.foundation.text.modifiers.TextStringSimpleElement: the text a Text or
// text field node shows, with the SetText action when it is editable.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextElement implements SemanticsModifier {
    public final String text;
    public final Function1 onValueChange;

    public TextElement(String text, Function1 onValueChange) {
        this.text = text;
        this.onValueChange = onValueChange;
    }

    @Override
    public void applySemantics(SemanticsConfiguration config) {
        if (onValueChange == null) {
            config.onResult(SemanticsProperties.TEXT, text);
        } else {
            config.onResult(SemanticsProperties.EDITABLE_TEXT, text);
            SemanticsProperties.setText(config, onValueChange);
        }
    }
}
