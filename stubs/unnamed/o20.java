// Stand-in for Kotlin's EmptySet object.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class o20 {
    public static final Set e = SetsKt.emptySet();
}
