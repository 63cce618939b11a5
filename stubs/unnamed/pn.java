// Stand-in for kotlin.collections.CollectionsKt.listOf(element).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class pn {
    public static List v(Object element) {
        return CollectionsKt.listOf(element);
    }
}
