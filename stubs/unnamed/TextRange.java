// Stand-in for Compose UI's TextRange: start in the high 32 bits, end in the low 32.
package unnamed;

public final class TextRange {
    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }
}
