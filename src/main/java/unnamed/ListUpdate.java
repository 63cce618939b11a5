/*
 * PackList's restart: runs it again with the same arguments.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListUpdate implements Function2<Object, Object, Object> {
    public final List packs;
    public final r70 onDismiss;
    public final NodeVisitor onApply;
    public final int changed;

    public ListUpdate(List packs, r70 onDismiss, NodeVisitor onApply, int changed) {
        this.packs = packs;
        this.onDismiss = onDismiss;
        this.onApply = onApply;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        PackUi.PackList(packs, onDismiss, onApply, ComposeRuntime.of(composer), changed | 1);
        return Unit.INSTANCE;
    }
}
