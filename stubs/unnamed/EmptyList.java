// Stand-in for Kotlin's EmptyList object.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List instance = CollectionsKt.emptyList();
}
