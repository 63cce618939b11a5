/*
 * The scaffold's snackbar host (tag 6): shows the message the refresher is showing, if any.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws at most one text: the message the refresher holds at the time of the pass.
 */
public final class Tabs implements Function2<Object, Object, Object> {
    public final Refresher refresher;
    public final byte kind;

    public Tabs(Refresher refresher, byte kind) {
        this.refresher = refresher;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeRuntime c = ComposeRuntime.of(composer);
        // A skipped pass draws nothing new and does not read the message.
        if (c.skips(flags)) return Unit.INSTANCE;
        String message = refresher.getCurrent().getValue();
        // The group key tells a shown message from none; a null message leaves the group empty.
        c.startReplaceGroup(message != null ? 0x5AC1 : 0x5AC0);
        if (message != null) TextCompose.text(message, c);
        c.end(false);
        return Unit.INSTANCE;
    }
}
