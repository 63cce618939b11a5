// Stand-in for the owner whose handle a kind-1 ScopedCollector disposes on completion (a registration's kotlinx DisposableHandle).
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public class HandleOwner {
    public DisposableHandle disposable;
}
