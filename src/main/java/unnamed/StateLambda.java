/*
 * The tour's Next click (tag 1): on the last page it finishes the tour, otherwise it moves to the next page.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateLambda implements Function0 {
    public final boolean isLast;
    public final Function0 handle;
    public final IntHolder pageState;
    public final byte kind;

    public StateLambda(boolean isLast, Function0 handle, IntHolder pageState, byte kind) {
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
