// Stand-in for Compose's LazyColumn: composes every item inline, each in a group keyed by the item's key.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyLists {
    public static void list(ComposeModifier modifier, Object state, Padding contentPadding, SpacedBy arrangement, Object horizontalAlignment,
                            Object flingBehavior, boolean reverseLayout, Object overscroll, Object userScroll, Function1 content,
                            ComposeRuntime c, int changed, int defaults) {
        ListScope scope = new ListScope();
        content.invoke(scope);
        LayoutNode.open(c, modifier, null);
        for (Object[] item : scope.items) {
            c.startMovableGroup(0x11E5, item[0]);
            ((Function2) item[1]).invoke(c.composer, 0);
            c.endMovableGroup();
        }
        c.end(true);
    }
}
