/*
 * Resume frame for a SuspendTask: it stores the value it is resumed with and runs the owner's
 * execute again with itself as the frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final SuspendTask owner;
    public Object result;
    public int resultState;

    public SuspendContinuation(SuspendTask owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed
        this.resultState |= Integer.MIN_VALUE;
        // execute is re-entered with this frame, so it can read result and the flagged resultState
        // to continue where it stopped.
        return this.owner.execute(null, this);
    }
}
