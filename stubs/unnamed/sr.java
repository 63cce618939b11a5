// Stand-in for Compose UI's Constraints: b = equals, k = toString (16 bits each: minWidth, maxWidth, minHeight, maxHeight from the low end).
package unnamed;

public final class sr {
    public static boolean b(long a, long b) {
        return a == b;
    }

    public static String k(long c) {
        return "Constraints(minWidth = " + (c & 0xFFFF) + ", maxWidth = " + (c >>> 16 & 0xFFFF)
                + ", minHeight = " + (c >>> 32 & 0xFFFF) + ", maxHeight = " + (c >>> 48) + ')';
    }
}
