/*
 * The More screen's two buttons: tag 0 opens the appearance sheet, tag 1 shows the tour again.
 */
package unnamed;

public final class ThemeRow implements r70 {
    public final r70 action;
    public final byte kind;

    public ThemeRow(r70 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
