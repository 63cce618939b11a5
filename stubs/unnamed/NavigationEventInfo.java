// Stand-in for androidx.navigationevent's NavigationEventInfo (the value a NavigationEventHandler carries); NONE is NavigationEventInfo.None.
package unnamed;

public class NavigationEventInfo {
    public static final NavigationEventInfo NONE = new NavigationEventInfo();
}
