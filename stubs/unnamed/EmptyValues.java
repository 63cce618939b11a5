// Stand-in for Kotlin's EmptyMap object.
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyValues {
    public static final Map EMPTY_MAP = MapsKt.emptyMap();
}
