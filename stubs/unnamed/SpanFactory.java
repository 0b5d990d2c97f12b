// Stand-in for androidx.emoji2.text.EmojiCompat.SpanFactory, the maker of emoji spans handed to
// the span-adding callback.
package unnamed;

public class SpanFactory {
}
