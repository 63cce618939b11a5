/*
 * HeaderCard's content: the title in the tint, the body line and up to two buttons.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A composable lambda whose captured fields are the HeaderCard arguments it renders.
 */
public final class HeaderContent implements Function2<Object, Object, Object> {
    /**
     * The tint is a packed Compose color and colours only the title.
     */
    public final long tint;
    public final HeaderData header;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    public HeaderContent(long tint, HeaderData header, Function0 onPrimary, Function0 onSecondary) {
        this.tint = tint;
        this.header = header;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeRuntime c = ComposeRuntime.of(composer);
        if (c.skips(flags)) return Unit.INSTANCE;
        TextCompose.text(header.title, null, tint, TextUnits.sp(18), FontWeight.bold, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        TextCompose.text(header.body, c);
        // Present and absent buttons use different group keys, so when a label appears or
        // disappears the composer replaces the group instead of reusing mismatched slots. The
        // group is opened and closed even when no button is drawn.
        c.startReplaceGroup(header.primary != null ? 0x4EA1 : 0x4EA0);
        if (header.primary != null) Buttons.text(header.primary, onPrimary, false, c);
        c.end(false);
        // The secondary button follows the same pattern with its own pair of keys.
        c.startReplaceGroup(header.secondary != null ? 0x4EA3 : 0x4EA2);
        if (header.secondary != null) Buttons.text(header.secondary, onSecondary, false, c);
        c.end(false);
        return Unit.INSTANCE;
    }
}
