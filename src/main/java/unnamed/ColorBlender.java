/*
 * Combines three value vectors through a long key: computeKey reduces them to a key, and fromKey
 * or fromKeyOpaque builds the result.
 */
package unnamed;

public interface ColorBlender {
    /**
     * The default path always uses fromKey, never fromKeyOpaque, and passes it the same three
     * inputs that produced the key.
     */
    default ValueVector blend(ValueVector first, ValueVector second, ValueVector third) {
        return fromKey(computeKey(first, second, third), first, second, third);
    }

    boolean isOpaque();

    long computeKey(ValueVector first, ValueVector second, ValueVector third);

    ValueVector fromKey(long key, ValueVector first, ValueVector second, ValueVector third);

    ValueVector fromKeyOpaque(long key, ValueVector first, ValueVector second, ValueVector third);
}
