// Stand-in for androidx.compose.ui.text.MultiParagraph: the laid-out lines of a text. Measuring is a
// plain stand-in: every character is charWidth wide, every line lineHeight high; lines end after a
// '\n' or where the next character would pass width.
package unnamed

import java.text.BreakIterator

class MultiParagraph(
    @JvmField val text: String,
    val width: Float,
    @JvmField val charWidth: Float,
    @JvmField val lineHeight: Float,
) {
    /** Start offsets of the lines, and the offset after the last one. */
    private val lineStarts: IntArray

    init {
        val starts = ArrayList<Int>()
        starts.add(0)
        val perLine = if (charWidth > 0f) maxOf(1, (width / charWidth).toInt()) else Int.MAX_VALUE
        var lineStart = 0
        var i = 0
        while (i < text.length) {
            if (text[i] == '\n') {
                lineStart = i + 1
                starts.add(lineStart)
            } else if (i - lineStart + 1 > perLine) {
                lineStart = i
                starts.add(lineStart)
            }
            i++
        }
        starts.add(text.length)
        lineStarts = starts.toIntArray()
    }

    val lineCount: Int get() = lineStarts.size - 1

    fun getLineStart(line: Int): Int = lineStarts[line]

    /** The end of the line; with visibleEnd a trailing '\n' is left out. */
    fun getLineEnd(line: Int, visibleEnd: Boolean): Int {
        val end = lineStarts[line + 1]
        return if (visibleEnd && end > lineStarts[line] && text[end - 1] == '\n') end - 1 else end
    }

    fun getLineTop(line: Int): Float = line * lineHeight

    fun getLineBottom(line: Int): Float = (line + 1) * lineHeight

    fun getLineForVerticalPosition(vertical: Float): Int =
        (vertical / lineHeight).toInt().coerceIn(0, lineCount - 1)

    fun getLineForOffset(offset: Int): Int {
        for (line in 0 until lineCount) {
            if (offset < lineStarts[line + 1] || line == lineCount - 1) {
                return line
            }
        }
        return 0
    }

    /** The character offset nearest a packed Offset (x and y as float bits, x high). */
    fun getOffsetForPosition(position: Long): Int {
        val x = Float.fromBits((position shr 32).toInt())
        val y = Float.fromBits(position.toInt())
        val line = getLineForVerticalPosition(y)
        val column = Math.round(x / charWidth)
        return (lineStarts[line] + column).coerceIn(lineStarts[line], getLineEnd(line, true))
    }

    fun getBoundingBox(offset: Int): Rect {
        val line = getLineForOffset(offset)
        val left = (offset - lineStarts[line]) * charWidth
        return Rect(left, getLineTop(line), left + charWidth, getLineBottom(line))
    }

    /**
     * The range (packed TextRange) of the characters the strategy counts inside rect, widened to
     * whole words for granularity 1 (TextGranularity.Word); the zero range when there are none.
     */
    fun getRangeForRect(rect: Rect, granularity: Int, strategy: TextInclusionStrategy): Long {
        var start = -1
        var end = -1
        for (offset in text.indices) {
            if (text[offset] != '\n' && strategy.isIncluded(getBoundingBox(offset), rect)) {
                if (start == -1) {
                    start = offset
                }
                end = offset + 1
            }
        }
        if (start == -1) {
            return TextSpanRange.zero
        }
        if (granularity == 1) {
            val words = BreakIterator.getWordInstance()
            words.setText(text)
            start = if (words.isBoundary(start)) start else words.preceding(start)
            end = if (words.isBoundary(end)) end else words.following(end)
        }
        return TextSpanRange.b(start, end)
    }
}
