// Stand-in for androidx.navigationevent's NavigationEvent (the back event handed to a NavigationEventHandler).
package unnamed;

public class NavigationEvent {
}
