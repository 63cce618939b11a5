/*
 * The screen sections: the store, the three suite apps' shelves (each with the app id its packs must list) and More.
 * navOrder is the bottom bar's order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Section {
    STORE(null, "Store"),
    POLYQON("polyqon-app", "PolyQon"),
    MANAGER("polyqon-manager", "Manager"),
    HOME("polyqon-home", "Home"),
    MORE(null, "More");

    public static final EnumEntries<Section> navOrder = EnumEntriesKt.enumEntries(values());
    public final String appId;
    public final String label;

    Section(String appId, String label) {
        this.appId = appId;
        this.label = label;
    }
}
