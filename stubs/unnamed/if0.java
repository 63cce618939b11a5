// Stand-in for Compose's Color.toArgb.
package unnamed;

public final class if0 {
    /** The packed colour's ARGB int (the sRGB form keeps it in the top 32 bits). */
    public static int R(long color) {
        return (int) (color >>> 32);
    }
}
