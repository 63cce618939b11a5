// Stand-in for the ripple node's press interaction (a field type of TouchNode).
package unnamed;

public final class InteractionTracker {
}
