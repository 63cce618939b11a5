// Stand-in for Compose's throwIllegalArgumentException (Kotlin require).
package unnamed;

public final class ld0 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
