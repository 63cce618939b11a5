// Stand-in for Compose's Color value class (sRGB colours packed in the top 32 bits of a long): copy(alpha), alpha and toArgb.
package unnamed;

public final class Color {
    public final long value;

    public Color(long value) {
        this.value = value;
    }

    static long pack(int argb) {
        return ((long) argb) << 32;
    }

    static int argb(long color) {
        return (int) (color >>> 32);
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(long color, float alpha) {
        int a = (int) (Math.max(0F, Math.min(1F, alpha)) * 255.0F + 0.5F);
        return pack((argb(color) & 0xFFFFFF) | (a << 24));
    }

    public static float alpha(long color) {
        return (argb(color) >>> 24) / 255.0F;
    }

    /** The packed colour's ARGB int (the sRGB form keeps it in the top 32 bits). */
    public static int toArgb(long color) {
        return argb(color);
    }
}
