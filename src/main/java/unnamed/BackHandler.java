/*
 * BackHandler: while enabled, the activity's back press calls onBack (the most recently composed enabled handler wins).
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class BackHandler {
    public static void backHandler(boolean enabled, Function0 onBack, ComposeRuntime c, int changed) {
        Context context = (Context) c.consume(LocalKeys.context);
        Object back = c.rememberedValue();
        if (back == EmptySlot.empty) {
            back = context instanceof ComponentActivity ? new ComponentActivity.Back((ComponentActivity) context) : null;
            c.updateRememberedValue(back);
        }
        if (back != null) {
            ((ComponentActivity.Back) back).enabled = enabled;
            ((ComponentActivity.Back) back).onBack = onBack;
        }
    }
}
