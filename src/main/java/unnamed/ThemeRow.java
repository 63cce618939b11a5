/*
 * The More screen's two buttons: tag 0 opens the appearance sheet, tag 1 shows the tour again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ThemeRow implements Function0 {
    public final Function0 action;
    public final byte kind;

    public ThemeRow(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
