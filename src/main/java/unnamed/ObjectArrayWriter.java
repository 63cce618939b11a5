/*
 * A slot operation that appends every element of an object array to the tree applier.
 */
package unnamed;

public final class ObjectArrayWriter extends SlotOperation {
    public static final ObjectArrayWriter DEFAULT = new ObjectArrayWriter(0, 1, 1);

    @Override
    public final void write(OperationArgs reader, TreeApplier writer, SlotWriter state, RememberTracker rule, ItemProvider remote) {
        // Slot 0 of the arguments must hold an Object[]. Elements are appended in array order, and
        // an empty array appends nothing.
        Object[] values = (Object[]) reader.objectAt(0);
        for (Object value : values) {
            writer.append(value);
        }
    }

    public ObjectArrayWriter(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
