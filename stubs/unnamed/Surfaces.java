// Stand-in for Compose's border modifier, material3's Card and CardDefaults.cardColors.
package unnamed;

public final class Surfaces {
    public static ComposeModifier border(ComposeModifier modifier, float width, long color, Shape shape) {
        return modifier;
    }

    public static ComposeModifier border(ComposeModifier modifier, float width, long[] brush, Shape shape) {
        return modifier;
    }

    /** Card: a node holding the content. */
    public static void card(ComposeModifier modifier, Shape shape, long colors, Object border, ComposableBlock content, ComposeRuntime c, int changed) {
        LayoutNode.emit(c, modifier, null, content);
    }

    /** CardDefaults.cardColors(containerColor). */
    public static long cardColors(long container, ComposeRuntime c) {
        return container;
    }
}
