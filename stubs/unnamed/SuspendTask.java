// Stand-in for the owner of a compiled suspend function: execute(arg, frame) returns its result or COROUTINE_SUSPENDED.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendTask {
    Object execute(Object arg, Continuation<Object> frame);
}
