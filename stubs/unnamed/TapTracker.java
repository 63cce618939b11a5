// Stand-in for the ripple node's tap job (a field type of TouchNode).
package unnamed;

public final class TapTracker {
}
