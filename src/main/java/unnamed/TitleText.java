/*
 * SectionTitle's content: the title text and, when there is an action, a Refresh button for it. With no action it is
 * plain text (the pack details dialog uses it so).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleText implements Function2<Object, Object, Object> {
    public final Function0 onAction;
    public final String title;

    public TitleText(Function0 onAction, String title) {
        this.onAction = onAction;
        this.title = title;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeRuntime c = ComposeRuntime.of(composer);
        if (c.skips(flags)) return Unit.INSTANCE;
        TextCompose.text(title, c);
        c.startReplaceGroup(onAction != null ? 0x717E : 0x717D);
        if (onAction != null) Buttons.text("Refresh", onAction, false, c);
        c.end(false);
        return Unit.INSTANCE;
    }
}
