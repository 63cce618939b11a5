// Stand-in for Compose's Color value class (sRGB colours packed in the top 32 bits of a long): Color(r, g, b), copy(alpha),
// alpha, toArgb, luminance, compositeOver and Brush.linearGradient.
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

    /** Color(red, green, blue). */
    public static long rgb(int red, int green, int blue) {
        return pack(0xFF000000 | (red << 16) | (green << 8) | blue);
    }

    /** Relative luminance of an sRGB colour, as ColorKt.luminance. */
    public static float luminance(long color) {
        int argb = argb(color);
        return (float) (0.2126 * linear(argb >> 16) + 0.7152 * linear(argb >> 8) + 0.0722 * linear(argb));
    }

    private static double linear(int channel) {
        double c = (channel & 0xFF) / 255.0;
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    /** fg.compositeOver(bg). */
    public static long blend(long fg, long bg) {
        int f = argb(fg), b = argb(bg);
        float fa = (f >>> 24) / 255F, ba = (b >>> 24) / 255F;
        float a = fa + ba * (1 - fa);
        int out = Math.round(a * 255) << 24;
        for (int shift = 0; shift <= 16; shift += 8) {
            float c = a == 0 ? 0 : (((f >> shift) & 0xFF) * fa + ((b >> shift) & 0xFF) * ba * (1 - fa)) / a;
            out |= Math.round(c) << shift;
        }
        return pack(out);
    }

    /** Brush.linearGradient(listOf(from, to)). */
    public static long[] gradient(long from, long to) {
        return new long[]{from, to};
    }
}
