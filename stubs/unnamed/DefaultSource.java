// Stand-in for androidx.navigationevent's NavigationEventInfo.None.
package unnamed;

public final class DefaultSource {
    public static final ContentSlot EMPTY = new ContentSlot();
}
