/*
 * ActionButton's restart: runs it again with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures ActionButton's arguments so the runtime can rerun just that call when its inputs
 * change.
 */
public final class ActionUpdate implements Function2<Object, Object, Object> {
    public final String title;
    public final String subtitle;
    public final String detail;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ActionUpdate(String title, String subtitle, String detail, Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // OR-ing 1 into changed marks the call as forced, so ActionButton runs instead of
        // skipping. defaults is passed on unchanged, telling it which arguments took their default
        // values.
        PackUi.ActionButton(title, subtitle, detail, onClick, ComposeRuntime.of(composer), changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
