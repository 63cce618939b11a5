// Stand-in for Compose's Modifier.semantics: the properties the block sets are kept on the modifier.
package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class Semantics {
    public static ComposeModifier semantics(ComposeModifier modifier, boolean mergeDescendants, Function1 properties) {
        Map values = new HashMap();
        properties.invoke(values);
        return modifier.with("semantics", values);
    }
}
