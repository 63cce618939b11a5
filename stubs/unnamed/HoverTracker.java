// Stand-in for the ripple node's hover interaction (a field type of TouchNode).
package unnamed;

public final class HoverTracker {
}
