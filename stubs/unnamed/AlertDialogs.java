// Stand-in for material3's AlertDialog.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AlertDialogs {
    /** AlertDialog: title, text and the buttons composed inline; onDismiss is what a back press or outside tap calls. */
    public static void dialog(Function0 onDismiss, ComposableBlock confirmButton, ComposeModifier modifier, ComposableBlock dismissButton,
                              ComposableBlock title, ComposableBlock text, Object shape, long containerColor, long iconColor,
                              long titleColor, long textColor, Object properties, ComposeRuntime c, int changed, int defaults) {
        LayoutNode.open(c, (modifier == null ? Sizes.modifier : modifier).with("dismiss", onDismiss), null);
        if (title != null) title.invoke(c, 0);
        if (text != null) text.invoke(c, 0);
        confirmButton.invoke(c, 0);
        if (dismissButton != null) dismissButton.invoke(c, 0);
        c.end(true);
    }
}
