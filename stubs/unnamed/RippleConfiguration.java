// Stand-in for material3's ripple configuration passed to the ripple node.
package unnamed;

public final class RippleConfiguration {
}
