/*
 * PackList's restart: runs it again with the same arguments.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds PackList's arguments so the composer can rerun that call on its own.
 */
public final class ListUpdate implements Function2<Object, Object, Object> {
    public final List packs;
    public final Function0 onDismiss;
    public final Function1 onApply;
    public final int changed;

    public ListUpdate(List packs, Function0 onDismiss, Function1 onApply, int changed) {
        this.packs = packs;
        this.onDismiss = onDismiss;
        this.onApply = onApply;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is ignored. ORing in bit 0 marks the restarted call as forced, so
        // PackList runs rather than skipping.
        PackUi.PackList(packs, onDismiss, onApply, ComposeRuntime.of(composer), changed | 1);
        return Unit.INSTANCE;
    }
}
