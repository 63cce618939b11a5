// Stand-in for material3's ripple(color): an indication that draws nothing.
package unnamed;

public final class Ripples {
    public static Object create(long color, Object radius, int defaults) {
        return color;
    }
}
