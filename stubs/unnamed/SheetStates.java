// Stand-in for material3's rememberModalBottomSheetState.
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class SheetStates {
    public static SheetState rememberSheet(Set values, Function1 confirmValueChange, ComposeRuntime c, int changed, int defaults) {
        Object state = c.rememberedValue();
        if (state == EmptySlot.empty) {
            state = new SheetState(confirmValueChange);
            c.updateRememberedValue(state);
        }
        return (SheetState) state;
    }
}
