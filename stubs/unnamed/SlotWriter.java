// Stand-in for the Compose runtime's SlotWriter (a parameter type of SlotOperation.write).
package unnamed;

public final class SlotWriter {
}
