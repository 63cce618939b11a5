/*
 * The labels of the shelf's two chips: tag 0 the fitting installed packs, tag 1 the catalogue packs for the app.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CountTab implements Function2<Object, Object, Object> {
    public final List items;
    public final byte kind;

    public CountTab(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeRuntime c = ComposeRuntime.of(composer);
        if (!c.skips(flags)) TextCompose.text((kind == 0 ? "Fits · " : "Available · ") + items.size(), c);
        return Unit.INSTANCE;
    }
}
