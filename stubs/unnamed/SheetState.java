// Stand-in for material3's SheetState: asks confirmValueChange before the sheet hides.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SheetState {
    public final Function1 confirmValueChange;

    public SheetState(Function1 confirmValueChange) {
        this.confirmValueChange = confirmValueChange;
    }
}
