// Stand-in for material3's FilterChip: a selectable node around its label.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Chips {
    public static void filterChip(boolean selected, Function0 onClick, ComposableBlock label, ComposeModifier modifier, boolean enabled, Object leadingIcon,
                                  Object colors, Object trailingIcon, Object border, Object shape, Object interactions, ComposeRuntime c,
                                  int changed, int defaults) {
        // This stub ignores enabled, icons, colours and border, which the library's FilterChip
        // applies.
        LayoutNode.emit(c, (modifier == null ? Sizes.modifier : modifier).with("click", onClick).with("selected", selected), null, label);
    }
}
