/*
 * PackManagerScreen's restart: runs it again with the same requested pack.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Only the requested pack id and the flags are needed to repeat the screen call.
 */
public final class ScreenUpdate implements Function2<Object, Object, Object> {
    public final String requestedApp;
    public final int changed;

    public ScreenUpdate(String requestedApp, int changed) {
        this.requestedApp = requestedApp;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 is set on the stored flags; force is not read.
        PackUi.PackManagerScreen(requestedApp, ComposeRuntime.of(composer), changed | 1);
        return Unit.INSTANCE;
    }
}
