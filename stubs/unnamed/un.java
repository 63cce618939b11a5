// Stand-in for Compose's Color value class (sRGB colours packed in the top 32 bits of a long).
package unnamed;

public final class un {
    public final long a;

    public un(long value) {
        this.a = value;
    }

    static long pack(int argb) {
        return ((long) argb) << 32;
    }

    static int argb(long color) {
        return (int) (color >>> 32);
    }

    /** Color.copy(alpha = alpha). */
    public static long b(long color, float alpha) {
        int a = (int) (Math.max(0F, Math.min(1F, alpha)) * 255.0F + 0.5F);
        return pack((argb(color) & 0xFFFFFF) | (a << 24));
    }
}
