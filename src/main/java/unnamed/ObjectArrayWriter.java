/*
 * A slot operation that appends every element of an object array to the tree applier.
 */
package unnamed;

public final class ObjectArrayWriter extends SlotOperation {
    public static final ObjectArrayWriter DEFAULT = new ObjectArrayWriter(0, 1, 1);

    @Override
    public final void write(OperationArgs args, TreeApplier applier, SlotWriter slots, RememberTracker rememberManager, ItemProvider items) {
        // Slot 0 of the arguments must hold an Object[]. Elements are appended in array order, and
        // an empty array appends nothing.
        Object[] values = (Object[]) args.objectAt(0);
        for (Object value : values) {
            applier.append(value);
        }
    }

    public ObjectArrayWriter(int ints, int objects, int defaults) {
        super(ints, objects, defaults);
    }
}
