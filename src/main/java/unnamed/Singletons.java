/*
 * The lambdas behind ComposableSingletons: tag 0 the palette tile's word, tag 1 the library dialog's title, tag 2 the
 * "How packs fit" dialog's title.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Singletons implements Function2<Object, Object, Object> {
    public final byte kind;

    public Singletons(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeRuntime c = ComposeRuntime.of(composer);
        if (!c.skips(flags)) TextCompose.text(kind == 0 ? "Palette" : kind == 1 ? "Your library" : "How packs fit", c);
        return Unit.INSTANCE;
    }
}
