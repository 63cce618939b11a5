// Stand-in for Compose's Color.alpha.
package unnamed;

public final class Color {
    public static float alpha(long color) {
        return (un.argb(color) >>> 24) / 255.0F;
    }
}
