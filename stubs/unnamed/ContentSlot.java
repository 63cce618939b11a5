// Stand-in for androidx.navigationevent's NavigationEventInfo (the value an AbstractSource carries).
package unnamed;

public class ContentSlot {
}
