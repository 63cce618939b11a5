// Stand-in for Compose's TextStyle (only letter spacing and size are kept).
package unnamed;

public final class uq1 {
    public final long fontSize;
    public final long letterSpacing;

    public uq1(long fontSize, long letterSpacing) {
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
    }

    /** copy$default: mask bits set mean keep the style's own value. */
    public static uq1 a(uq1 style, long color, long fontSize, k70 weight, Object fontStyle, long letterSpacing, long lineHeight, Object decoration, int defaults) {
        return new uq1((defaults & 2) != 0 ? style.fontSize : fontSize, (defaults & 128) != 0 ? style.letterSpacing : letterSpacing);
    }
}
