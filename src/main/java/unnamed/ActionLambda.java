/*
 * The tour's Skip click (tag 4): hands over to the tour's finish action.
 */
package unnamed;

public final class ActionLambda implements r70 {
    public final r70 handle;
    public final byte kind;

    public ActionLambda(r70 handle, byte kind) {
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return handle.invoke();
    }
}
