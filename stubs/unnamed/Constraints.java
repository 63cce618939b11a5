// Stand-in for Compose UI's Constraints: equal and toString over the packed value (16 bits each: minWidth, maxWidth, minHeight, maxHeight from the low end).
package unnamed;

public final class Constraints {
    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static String toString(long c) {
        return "Constraints(minWidth = " + (c & 0xFFFF) + ", maxWidth = " + (c >>> 16 & 0xFFFF)
                + ", minHeight = " + (c >>> 32 & 0xFFFF) + ", maxHeight = " + (c >>> 48) + ')';
    }
}
