/*
 * PackHeading's restart: runs it again with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds PackHeading's arguments so the composer can rerun that call on its own.
 */
public final class HeadingUpdate implements Function2<Object, Object, Object> {
    public final Pack pack;
    public final long accent;
    public final Function0 onClick;
    public final int changed;

    public HeadingUpdate(Pack pack, long accent, Function0 onClick, int changed) {
        this.pack = pack;
        this.accent = accent;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is ignored. ORing in bit 0 sets the flag Compose uses to make a
        // restarted call run instead of skip.
        PackUi.PackHeading(pack, accent, onClick, ComposeRuntime.of(composer), changed | 1);
        return Unit.INSTANCE;
    }
}
