// Stand-in for Compose's isSystemInDarkTheme and material3's ModalBottomSheet, merged into one holder.
package unnamed;

import android.content.res.Configuration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SystemDarkCheck {
    public static boolean isDark(ComposeRuntime c) {
        return (((Configuration) c.consume(LocalKeys.owner)).uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /** ModalBottomSheet: the sheet content composed inline; onDismiss is what a swipe or scrim tap calls. */
    public static void sheet(Function0 onDismiss, ComposeModifier modifier, SheetState state, float maxWidth, boolean gesturesEnabled, Object shape,
                             long containerColor, long contentColor, long tonalElevation, Object scrim, Object dragHandle, Object insets,
                             ComposableBlock content, ComposeRuntime c, int changed) {
        Function0 dismiss = () -> {
            if (Boolean.TRUE.equals(state.confirmValueChange.invoke(SheetValue.Hidden))) onDismiss.invoke();
            return Unit.INSTANCE;
        };
        LayoutNode.emit(c, (modifier == null ? Sizes.modifier : modifier).with("dismiss", dismiss), null, content);
    }
}
