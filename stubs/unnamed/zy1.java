// Stand-in for androidx.navigationevent.NavigationEventInfo (the base of OnBackPressedCallbackInfo);
// R8 merged Compose's mutableStateOf into it as r and TextFieldValue.getSelectedText as l.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public abstract class zy1 {
    public static j62 r(Object value) {
        return new j62(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static AnnotatedText l(EditorValue value) {
        int start = TextSpanRange.start(value.selection);
        int end = TextSpanRange.end(value.selection);
        return (AnnotatedText) value.text.subSequence(Math.min(start, end), Math.max(start, end));
    }
}
