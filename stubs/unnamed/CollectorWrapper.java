// Stand-in for androidx.activity's BackEventCompat built from a NavigationEvent.
package unnamed;

public final class CollectorWrapper {
    public final Collector event;

    public CollectorWrapper(Collector event) {
        this.event = event;
    }
}
