/*
 * PackBadge's content: one button with the pack's name, its label (version, installed, applied or installing) and
 * whether it fits an installed app, then the description.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BadgeContent implements Function2<Object, Object, Object> {
    public final PackInfo pack;
    public final boolean themed;
    public final String label;
    public final boolean compatible;
    public final Function0 onClick;

    public BadgeContent(PackInfo pack, boolean themed, String label, boolean compatible, Function0 onClick) {
        this.pack = pack;
        this.themed = themed;
        this.label = label;
        this.compatible = compatible;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeRuntime c = ComposeRuntime.of(composer);
        if (c.skips(flags)) return Unit.INSTANCE;
        Buttons.text(pack.name + " · " + label + (compatible ? " · fits" : " · no fitting app"), onClick, false, c);
        TextCompose.text(pack.description, c);
        return Unit.INSTANCE;
    }
}
