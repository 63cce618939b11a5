// Stand-in for the Compose runtime's changelist Operation: write applies it.
package unnamed;

public abstract class SlotOperation {
    /** (ints, objects, Kotlin default-argument mask), as Operation is built; nothing here reads them. */
    public SlotOperation(int ints, int objects, int defaults) {
    }

    public abstract void write(OperationArgs args, TreeApplier applier, SlotWriter slots, RememberTracker rememberManager, ItemProvider items);
}
