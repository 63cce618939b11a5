// Stand-in for Compose's TextStyle (only letter spacing and size are kept).
package unnamed;

public final class TextStyle {
    public final long fontSize;
    public final long letterSpacing;

    public TextStyle(long fontSize, long letterSpacing) {
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
    }

    /** copy$default: mask bits set mean keep the style's own value. */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight weight, Object fontStyle, long letterSpacing, long lineHeight, Object decoration, int defaults) {
        return new TextStyle((defaults & 2) != 0 ? style.fontSize : fontSize, (defaults & 128) != 0 ? style.letterSpacing : letterSpacing);
    }
}
