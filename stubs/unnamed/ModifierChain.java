// Stand-in for Compose's modifier element chain; Sizes.modifier is the empty chain (Modifier itself).
package unnamed;

public final class ModifierChain extends ComposeModifier {
    ModifierChain(ComposeModifier outer, String key, Object value) {
        super(outer, key, value);
    }
}
