// Stand-in for Kotlin's error() and Compose's throwIllegalStateException.
package unnamed;

public final class Preconditions {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
