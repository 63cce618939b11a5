// Stand-in for kotlin.collections.MapsKt.mapCapacity.
package unnamed;

import kotlin.collections.MapsKt;

public final class MapCapacity {
    public static int forSize(int size) {
        return MapsKt.mapCapacity(size);
    }
}
