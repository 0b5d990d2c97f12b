// Stand-in for androidx.compose.material3.TextFieldColors: the colours of a text field (kept, not drawn).
package unnamed;

/**
 * Only seven colours are kept; copy drops every other argument (indicator, selection and the
 * rest), which Compose's TextFieldColors keeps, and a colour equal to ColorValue.UNSPECIFIED keeps
 * the old one.
 */
public final class FieldColors {
    public final long focusedTextColor;
    public final long unfocusedTextColor;
    public final long disabledTextColor;
    public final long errorTextColor;
    public final long focusedContainerColor;
    public final long unfocusedContainerColor;
    public final long cursorColor;

    public FieldColors(long focusedTextColor, long unfocusedTextColor, long disabledTextColor, long errorTextColor,
            long focusedContainerColor, long unfocusedContainerColor, long cursorColor) {
        this.focusedTextColor = focusedTextColor;
        this.unfocusedTextColor = unfocusedTextColor;
        this.disabledTextColor = disabledTextColor;
        this.errorTextColor = errorTextColor;
        this.focusedContainerColor = focusedContainerColor;
        this.unfocusedContainerColor = unfocusedContainerColor;
        this.cursorColor = cursorColor;
    }

    private static long or(long value, long fallback) {
        return value == ColorValue.UNSPECIFIED ? fallback : value;
    }

    /** TextFieldColors.copy: the text, container and cursor colours are kept; Unspecified keeps the old one. */
    public FieldColors copy(long focusedText, long unfocusedText, long disabledText, long errorText, long focusedContainer,
            long unfocusedContainer, long disabledContainer, long errorContainer, long cursor, long errorCursor,
            Object selectionColors, long focusedIndicator, long unfocusedIndicator, long disabledIndicator,
            long errorIndicator, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22,
            long c23, long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31, long c32,
            long c33, long c34, long c35, long c36, long c37, long c38, long c39, long c40, long c41, long c42) {
        return new FieldColors(or(focusedText, focusedTextColor), or(unfocusedText, unfocusedTextColor),
                or(disabledText, disabledTextColor), or(errorText, errorTextColor),
                or(focusedContainer, focusedContainerColor), or(unfocusedContainer, unfocusedContainerColor),
                or(cursor, cursorColor));
    }
}
