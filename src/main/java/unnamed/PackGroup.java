/*
 * A parsed catalogue: its version, the suite apps' display names by app id, and its entries.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public final class PackGroup {
    public final String a;
    public final LinkedHashMap<String, String> b;
    public final List<PackInfo> packs;

    public PackGroup(String version, LinkedHashMap appNames, List packs) {
        this.a = version;
        this.b = appNames;
        this.packs = packs;
    }
}
