/*
 * PackBadge's restart: runs it again with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures PackBadge's arguments so the runtime can rerun that call on its own.
 */
public final class BadgeUpdate implements Function2<Object, Object, Object> {
    public final PackInfo pack;
    public final boolean compatible;
    public final boolean themed;
    public final String label;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    /**
     * compatible comes before themed here, matching the order PackBadge takes them in on the
     * restart call below.
     */
    public BadgeUpdate(PackInfo pack, boolean compatible, boolean themed, String label, Function0 onClick, int changed, int defaults) {
        this.pack = pack;
        this.compatible = compatible;
        this.themed = themed;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // OR-ing 1 into changed forces PackBadge to run instead of skipping; defaults is passed
        // through unchanged.
        PackUi.PackBadge(pack, compatible, themed, label, onClick, ComposeRuntime.of(composer), changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
