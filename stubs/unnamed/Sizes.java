// Stand-in for Compose's Modifier companion and size modifiers.
package unnamed;

public final class Sizes {
    /** Modifier (the empty chain). */
    public static final ModifierChain modifier = new ModifierChain(null, null, null);
    /** fillMaxSize(). */
    public static final ModifierChain fillSize = new ModifierChain(null, "fill", "size");

    public static ComposeModifier height(ComposeModifier modifier, float dp) {
        return modifier;
    }

    public static ComposeModifier size(float dp) {
        return modifier;
    }
}
