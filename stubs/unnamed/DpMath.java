// Stand-in for Compose UI's Dp.equals-impl0 (Float.compare, so NaN equals NaN).
package unnamed;

public final class DpMath {
    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
