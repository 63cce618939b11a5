// Stand-in for Compose UI's colour, modifier, brush and card helpers, merged into one holder.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Texts {
    /** RectangleShape. */
    public static final Shape rectangle = new Shape();
    /** fillMaxWidth(). */
    public static final ComposeModifier fillWidth = Sizes.modifier.with("fill", "width");
    /** The nav tile's share of the bar width (RowScope.weight(1f)). */
    public static final ComposeModifier fillNavWidth = Sizes.modifier.with("weight", 1.0F);

    /** Color(red, green, blue). */
    public static long rgb(int red, int green, int blue) {
        return Color.pack(0xFF000000 | (red << 16) | (green << 8) | blue);
    }

    /** Relative luminance of an sRGB colour, as ColorKt.luminance. */
    public static float luminance(long color) {
        int argb = Color.argb(color);
        return (float) (0.2126 * linear(argb >> 16) + 0.7152 * linear(argb >> 8) + 0.0722 * linear(argb));
    }

    private static double linear(int channel) {
        double c = (channel & 0xFF) / 255.0;
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    /** fg.compositeOver(bg). */
    public static long blend(long fg, long bg) {
        int f = Color.argb(fg), b = Color.argb(bg);
        float fa = (f >>> 24) / 255F, ba = (b >>> 24) / 255F;
        float a = fa + ba * (1 - fa);
        int out = Math.round(a * 255) << 24;
        for (int shift = 0; shift <= 16; shift += 8) {
            float c = a == 0 ? 0 : (((f >> shift) & 0xFF) * fa + ((b >> shift) & 0xFF) * ba * (1 - fa)) / a;
            out |= Math.round(c) << shift;
        }
        return Color.pack(out);
    }

    /** Brush.linearGradient(listOf(from, to)). */
    public static long[] gradient(long from, long to) {
        return new long[]{from, to};
    }

    /** CardDefaults.cardColors(containerColor). */
    public static long surfaceColors(long container, ComposeRuntime c) {
        return container;
    }

    public static ComposeModifier withLayout(ComposeModifier modifier, ComposeModifier other) {
        return modifier.then(other);
    }

    public static ComposeModifier background(ComposeModifier modifier, long color, Shape shape) {
        return modifier;
    }

    public static ComposeModifier background(ComposeModifier modifier, long[] brush, Shape shape) {
        return modifier;
    }

    /** Modifier.clickable(onClick): a tap calls onClick. */
    public static ComposeModifier clickable(ComposeModifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        return modifier.with("click", onClick);
    }

    public static ComposeModifier clickable(ComposeModifier modifier, MutableInteractionSource interactions, Object indication, boolean enabled, String onClickLabel, Insets role, Function0 onClick, int defaults) {
        return modifier.with("click", onClick);
    }
}
