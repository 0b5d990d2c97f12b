package unnamed;

public final class IndexRangeMatcher implements RangeCallback {
    public int matchStart = -1;
    public int matchEnd = -1;
    public final int index;

    public IndexRangeMatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object resolve() {
        return this;
    }

    @Override
    public final boolean matchRange(CharSequence text, int startIndex, int endIndex, GlyphData accumulator) {
        if (startIndex <= index && index < endIndex) {
            matchStart = startIndex;
            matchEnd = endIndex;
            return false;
        } else {
            return endIndex <= index;
        }
    }
}
