// Stand-in for Compose's Box measure policy.
package unnamed;

public final class Boxes {
    static final CacheHolder box = new CacheHolder();

    public static CacheHolder boxPolicy(BoxAlign alignment, boolean propagateMinConstraints) {
        return box;
    }
}
