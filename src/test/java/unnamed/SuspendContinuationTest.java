/*
 * Checks that resuming a SuspendContinuation calls its owning SuspendTask's execute again with
 * itself as the frame, and passes that call's result on to the completion it wraps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;

public class SuspendContinuationTest {
    @Test
    public void resumingReentersTheOwnerWithTheResult() {
        Object[] done = new Object[1];
        SuspendContinuation[] pending = new SuspendContinuation[1];
        Continuation completion = new Continuation() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                done[0] = result;
            }
        };
        // A compiled suspend function: the first call parks a frame, the resumed frame finishes.
        SuspendTask task = new SuspendTask() {
            public Object execute(Object arg, Continuation<Object> frame) {
                // The sign bit of resultState marks a resumed frame. The first call sees the plain
                // completion, and the second sees the parked SuspendContinuation with result set.
                if (frame instanceof SuspendContinuation && (((SuspendContinuation) frame).resultState & Integer.MIN_VALUE) != 0) {
                    return "resumed with " + ((SuspendContinuation) frame).result;
                }
                pending[0] = new SuspendContinuation(this, (Continuation) frame);
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        };
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), task.execute(null, completion));
        // resumeWith(5) must re-run execute and deliver its string to the completion.
        pending[0].resumeWith(5);
        assertEquals("resumed with 5", done[0]);
    }
}
