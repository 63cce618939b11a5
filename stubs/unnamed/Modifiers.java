// Stand-in for Compose's modifiers fillMaxWidth, RowScope.weight, then, background and clickable, merged into one holder.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Modifiers {
    /** fillMaxWidth(). */
    public static final ComposeModifier fillWidth = Sizes.modifier.with("fill", "width");
    /** The nav tile's share of the bar width (RowScope.weight(1f)). */
    public static final ComposeModifier fillNavWidth = Sizes.modifier.with("weight", 1.0F);

    public static ComposeModifier then(ComposeModifier modifier, ComposeModifier other) {
        return modifier.then(other);
    }

    public static ComposeModifier background(ComposeModifier modifier, long color, Shape shape) {
        return modifier;
    }

    public static ComposeModifier background(ComposeModifier modifier, long[] brush, Shape shape) {
        return modifier;
    }

    /** Modifier.clickable(onClick): a tap calls onClick. */
    public static ComposeModifier clickable(ComposeModifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        return modifier.with("click", onClick);
    }

    public static ComposeModifier clickable(ComposeModifier modifier, MutableInteractionSource interactions, Object indication, boolean enabled, String onClickLabel, Role role, Function0 onClick, int defaults) {
        return modifier.with("click", onClick);
    }
}
