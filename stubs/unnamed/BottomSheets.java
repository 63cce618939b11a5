// Stand-in for material3's rememberModalBottomSheetState and ModalBottomSheet.
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BottomSheets {
    public static SheetState rememberSheet(Set values, Function1 confirmValueChange, ComposeRuntime c, int changed, int defaults) {
        Object state = c.rememberedValue();
        if (state == EmptySlot.empty) {
            state = new SheetState(confirmValueChange);
            c.updateRememberedValue(state);
        }
        return (SheetState) state;
    }

    /** ModalBottomSheet: the sheet content composed inline; onDismiss is what a swipe or scrim tap calls. */
    public static void sheet(Function0 onDismiss, ComposeModifier modifier, SheetState state, float maxWidth, boolean gesturesEnabled, Object shape,
                             long containerColor, long contentColor, long tonalElevation, Object scrim, Object dragHandle, Object insets,
                             ComposableBlock content, ComposeRuntime c, int changed) {
        Function0 dismiss = () -> {
            if (Boolean.TRUE.equals(state.confirmValueChange.invoke(SheetValue.Hidden))) onDismiss.invoke();
            return Unit.INSTANCE;
        };
        // Content is emitted inline here, while the library's ModalBottomSheet shows it in a
        // separate window and animates the hide.
        LayoutNode.emit(c, (modifier == null ? Sizes.modifier : modifier).with("dismiss", dismiss), null, content);
    }
}
