// Stand-in for androidx.activity's BackEventCompat built from a NavigationEvent.
package unnamed;

public final class BackEventCompat {
    public final NavigationEvent event;

    public BackEventCompat(NavigationEvent event) {
        this.event = event;
    }
}
