/*
 * Tag 1 restarts AboutScreen and tag 3 NavItem with the same arguments. Tag 2 is the scaffold's bottom bar: one
 * navigation tile per section; choosing one shows that section and closes an open pack.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AboutUpdate implements Function2<Object, Object, Object> {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;

    public AboutUpdate(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    public AboutUpdate(MutableStateHolder section, MutableStateHolder selectedPack, byte kind) {
        this(kind, 0, section, selectedPack);
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeRuntime c = ComposeRuntime.of(composer);
        if (kind == 1) {
            PackUi.AboutScreen((Function0) first, (Function0) second, c, changed | 1);
        } else if (kind == 3) {
            PackUi.NavItem((Section) first, (Function1) second, c, changed | 1);
        } else if (!c.skips(flags)) {
            LayoutNode.open(c, Modifiers.fillWidth, null);
            SectionPick pick = new SectionPick((MutableStateHolder) first, (MutableStateHolder) second);
            for (Section section : Section.navOrder) {
                PackUi.NavItem(section, pick, c, 0);
            }
            c.end(true);
        }
        return Unit.INSTANCE;
    }
}
