// Stand-in for androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback: told of each emoji found
// in a text (applySpan = handleEmoji; false stops the scan), then asked for the result.
package unnamed;

public interface SpanCallback {
    boolean applySpan(CharSequence text, int start, int end, EmojiGlyph glyph);

    Object getSpannedText();
}
