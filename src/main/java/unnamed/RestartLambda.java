/*
 * The tour's restart (tag 26): runs showTour again with the same pages and finish action.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the arguments of one showTour call so the same call can be made again; pages and handle
 * are the same references, so the restarted tour gets the same page list and finish action.
 */
public final class RestartLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final int changed;
    public final List pages;
    public final Function0 handle;

    public RestartLambda(byte kind, int changed, List pages, Function0 handle) {
        this.kind = kind;
        this.changed = changed;
        this.pages = pages;
        this.handle = handle;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 is set on the stored flags before the call; force is not read.
        TourScreen.showTour(pages, handle, ComposeRuntime.of(composer), changed | 1);
        return Unit.INSTANCE;
    }
}
