// Stand-in for Compose's RowScope.weight.
package unnamed;

public final class Weights {
    public static ComposeModifier weighted(float weight) {
        return Sizes.modifier.with("weight", weight);
    }
}
