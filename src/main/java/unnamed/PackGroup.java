/*
 * A parsed catalogue: its version, the suite apps' display names by app id, and its entries.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public final class PackGroup {
    public final String version;
    public final LinkedHashMap<String, String> appNames;
    public final List<PackInfo> packs;

    public PackGroup(String version, LinkedHashMap appNames, List packs) {
        this.version = version;
        this.appNames = appNames;
        this.packs = packs;
    }
}
