// Stand-in for androidx.compose.ui.text.TextLayoutResult: a text's paragraph layout and the bidi
// directions of its characters (java.text.Bidi over each paragraph, as the platform resolves them).
package unnamed

import java.text.Bidi

class TextLayoutResult(@JvmField val multiParagraph: MultiParagraph) {
    private val text: String get() = multiParagraph.text

    fun getLineStart(line: Int): Int = multiParagraph.getLineStart(line)

    /** The base direction of the paragraph (text between '\n's) holding offset. */
    fun getParagraphDirection(offset: Int): TextDirection =
        if (paragraphBidi(offset).second.baseIsLeftToRight()) TextDirection.Ltr else TextDirection.Rtl

    /** The direction of the bidi run holding offset: odd embedding levels run right to left. */
    fun getBidiRunDirection(offset: Int): TextDirection {
        val (start, bidi) = paragraphBidi(offset)
        return if (bidi.getLevelAt(offset - start) % 2 == 1) TextDirection.Rtl else TextDirection.Ltr
    }

    private fun paragraphBidi(offset: Int): Pair<Int, Bidi> {
        val at = offset.coerceIn(0, text.length)
        val start = if (at == 0) 0 else text.lastIndexOf('\n', at - 1) + 1
        var end = text.indexOf('\n', at)
        if (end < 0) {
            end = text.length
        }
        return Pair(start, Bidi(text.substring(start, end), Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT))
    }

    /** The word around offset (packed TextRange): from the word start at or before it to the word end after it. */
    fun getWordBoundary(offset: Int): Long {
        val words = java.text.BreakIterator.getWordInstance()
        words.setText(text)
        val at = offset.coerceIn(0, text.length)
        val start = if (words.isBoundary(at)) at else words.preceding(at)
        val end = if (at == text.length) at else words.following(at)
        return TextSpanRange.b(start, end)
    }
}
