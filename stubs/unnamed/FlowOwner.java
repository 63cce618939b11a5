// Stand-in for the owner whose handle a kind-1 ScopedCollector disposes on release (a registration's DisposableHandle).
package unnamed;

public class FlowOwner {
    public DisposableHandle disposable;
}
