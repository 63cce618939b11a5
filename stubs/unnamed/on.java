// Stand-in for the kotlin.collections.CollectionsKt functions the code calls.
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class on {
    public static Object P(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List Z(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List b0(Collection items) {
        return CollectionsKt.toList(items);
    }

    public static Set d0(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
