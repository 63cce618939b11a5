// Stand-in for kotlinx.coroutines' launch and material3's AlertDialog, merged into one holder.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Panels {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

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
