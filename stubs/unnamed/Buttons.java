// Stand-in for material3's TextButton { Text(label) } and OutlinedTextField(value, onValueChange, label).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Buttons {
    public static void text(String label, Function0 onClick, boolean selected, ComposeRuntime c) {
        LayoutNode.open(c, Sizes.modifier.with("click", onClick).with("selected", selected), null);
        TextCompose.text(label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        c.end(true);
    }

    /** A field showing value; typing hands the new text to onValueChange. */
    public static void field(String label, String value, Function1 onValueChange, ComposeRuntime c) {
        LayoutNode.emit(c, Sizes.modifier.with("field", label).with("valueChange", onValueChange), value, null);
    }
}
