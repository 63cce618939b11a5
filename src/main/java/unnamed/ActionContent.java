/*
 * ActionButton's content (tag 2): title, subtitle and the optional detail; with an onClick the whole card is one button.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds ActionButton's arguments so that the content lambda can draw them again on each
 * recomposition.
 */
public final class ActionContent implements Function2<Object, Object, Object> {
    public final String title;
    public final String subtitle;
    public final String detail;
    public final Function0 onClick;
    public final byte kind;

    public ActionContent(String title, String subtitle, String detail, Function0 onClick, byte kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeRuntime c = ComposeRuntime.of(composer);
        // When the runtime reports that nothing changed, the whole card is skipped and its
        // previous output stays.
        if (c.skips(flags)) return Unit.INSTANCE;
        // A null onClick leaves the card as a plain container. Otherwise the same size modifier
        // gets a click handler, so the title, subtitle and detail form a single touch target.
        LayoutNode.open(c, onClick != null ? Modifiers.clickable(Sizes.modifier, false, null, onClick, 15) : Sizes.modifier, null);
        TextCompose.text(title, null, 0L, TextUnits.sp(14), FontWeight.semiBold, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        TextCompose.text(subtitle, c);
        // The group key depends on whether a detail is present, so the runtime keeps the
        // with-detail and without-detail shapes apart instead of reusing a slot from the other
        // shape.
        c.startReplaceGroup(detail != null ? 0x0AC1 : 0x0AC0);
        if (detail != null) TextCompose.text(detail, c);
        // The first end closes the detail group and the second closes the layout opened above; the
        // ends must mirror the opens.
        c.end(false);
        c.end(true);
        return Unit.INSTANCE;
    }
}
