// Stand-in for material3's FilterChip: a selectable node around its label.
package unnamed;

public final class Chips {
    public static void filterChip(boolean selected, r70 onClick, ComposableBlock label, ComposeModifier modifier, boolean enabled, Object leadingIcon,
                                  Object colors, Object trailingIcon, Object border, Object shape, Object interactions, ComposeRuntime c,
                                  int changed, int defaults) {
        LayoutNode.emit(c, (modifier == null ? Sizes.modifier : modifier).with("click", onClick).with("selected", selected), null, label);
    }
}
