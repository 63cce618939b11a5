// Stand-in for Compose foundation's UnionInsets(first, second).
package unnamed;

/**
 * Only holds both insets, unlike Compose, which answers each edge as the larger of the two.
 */
public final class UnionInsets implements InsetsSpec {
    public final InsetsSpec first;
    public final InsetsSpec second;

    public UnionInsets(InsetsSpec first, InsetsSpec second) {
        this.first = first;
        this.second = second;
    }
}
