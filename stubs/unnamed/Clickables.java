// Stand-in for Compose's Modifier.semantics: the properties the block sets are kept on the modifier.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class Clickables {
    public static ComposeModifier semantics(ComposeModifier modifier, boolean mergeDescendants, NodeVisitor properties) {
        Map values = new HashMap();
        properties.invoke(values);
        return modifier.with("semantics", values);
    }
}
