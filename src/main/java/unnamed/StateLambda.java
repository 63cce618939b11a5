/*
 * The tour's Next click (tag 1): on the last page it finishes the tour, otherwise it moves to the next page.
 */
package unnamed;

public final class StateLambda implements r70 {
    public final boolean isLast;
    public final r70 handle;
    public final IntHolder pageState;
    public final byte kind;

    public StateLambda(boolean isLast, r70 handle, IntHolder pageState, byte kind) {
        this.isLast = isLast;
        this.handle = handle;
        this.pageState = pageState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (isLast) {
            return handle.invoke();
        }
        pageState.setIntValue(pageState.intValue() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
