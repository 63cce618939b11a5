// Stand-in for androidx.navigationevent's NavigationEventHandler: its info, and the four back-event callbacks.
package unnamed;

public abstract class NavigationEventHandler {
    public NavigationEventInfo info;
    public boolean usesDefault;

    public void onBackCancelled() {
    }

    public void onBackCompleted() {
    }

    public void onBackProgressed(NavigationEvent event) {
    }

    public void onBackStarted(NavigationEvent event) {
    }
}
