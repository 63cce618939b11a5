/*
 * Tag 1 restarts ThemedSurface and tag 2 PackIcon with the same arguments; the untagged form is PackList's dismiss
 * button, which calls the dialog's onDismiss.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpdateAction implements Function2<Object, Object, Object> {
    public final Function0 action;
    public final int changed;
    public final byte kind;

    public UpdateAction(Function0 action, int changed, byte kind) {
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Shorthand for the dismiss form: changed is 0 and kind is 0, so invoke takes the default
     * branch.
     */
    public UpdateAction(Function0 action) {
        this(action, 0, (byte) 0);
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeRuntime c = ComposeRuntime.of(composer);
        // Kinds 1 and 2 rerun a composable with the stored action and changed | 1; any other kind,
        // including 0, draws the Close button.
        switch (kind) {
            case 1:
                // The restart branches run without checking the flags; only the button branch
                // calls skips.
                PackUi.ThemedSurface(action, c, changed | 1);
                break;
            case 2:
                PackUi.PackIcon(action, c, changed | 1);
                break;
            default:
                if (!c.skips(flags)) Buttons.text("Close", action, false, c);
                break;
        }
        return Unit.INSTANCE;
    }
}
