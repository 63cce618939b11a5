/*
 * The confirm button of the store's "How packs fit" dialog (tag 1): closes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content for the confirm slot of the dialog, holding the visibility state that the button acts
 * on.
 */
public final class ToursDialog implements Function2<Object, Object, Object> {
    public final MutableStateHolder showTour;
    public final byte kind;

    public ToursDialog(MutableStateHolder showTour, byte kind) {
        this.showTour = showTour;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeRuntime c = ComposeRuntime.of(composer);
        // Nothing is emitted on a skipped pass; otherwise one unselected Got it button whose click
        // goes to a MutableStateAction of kind 6 built over showTour.
        if (!c.skips(flags)) Buttons.text("Got it", new MutableStateAction(showTour, (byte) 6), false, c);
        return Unit.INSTANCE;
    }
}
