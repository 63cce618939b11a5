// Stand-in for kotlin.coroutines.Continuation (hands on to it).
package unnamed;

import kotlin.coroutines.Continuation;

public interface Resumable extends Continuation<Object> {
}
