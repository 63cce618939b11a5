// Stand-in for the Compose runtime's RememberManager (a parameter type of SlotOperation.write).
package unnamed;

public interface RememberTracker {
}
