/*
 * The tour's Skip click (tag 4): hands over to the tour's finish action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    public final Function0 handle;
    public final byte kind;

    public ActionLambda(Function0 handle, byte kind) {
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return handle.invoke();
    }
}
