// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (hands on to it).
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendFrame extends ContinuationImpl {
    public SuspendFrame(Resumable completion) {
        super(completion);
    }
}
