// Stand-in for Compose's padding and clip modifiers and AnimatedContent, merged into one holder.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Sizing {
    public static ComposeModifier padding(ComposeModifier modifier, float all) {
        return modifier;
    }

    public static ComposeModifier padding(ComposeModifier modifier, float horizontal, float vertical) {
        return modifier;
    }

    public static ComposeModifier padding(ComposeModifier modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    public static ComposeModifier padding(ComposeModifier modifier, float start, float top, float end, float bottom) {
        return modifier;
    }

    public static ComposeModifier clip(ComposeModifier modifier, Shape shape) {
        return modifier;
    }

    /** AnimatedContent: composes the content for the target state inline, under a key group per state. */
    public static void animatedContent(Object target, ComposeModifier modifier, Function1 transitionSpec, BoxAlign alignment, String label,
                                       Function1 contentKey, ComposableBlock content, ComposeRuntime c, int changed) {
        c.startMovableGroup(0x0A11, target);
        LayoutNode.open(c, (modifier == null ? Sizes.modifier : modifier).with("transition", transitionSpec.invoke(target)), null);
        content.lambda.invoke(null, target, c.composer, 0);
        c.end(true);
        c.endMovableGroup();
    }
}
