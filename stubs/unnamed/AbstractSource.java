// Stand-in for androidx.navigationevent's NavigationEventHandler: info value, and the four event callbacks.
package unnamed;

public abstract class AbstractSource {
    public ContentSlot value;
    public boolean usesDefault;

    public void cancel() {
    }

    public void release() {
    }

    public void collect(Collector collector) {
    }

    public void subscribe(Collector collector) {
    }
}
