// Stand-in for the ripple node's focus interaction (a field type of TouchNode).
package unnamed;

public final class FocusTracker {
}
