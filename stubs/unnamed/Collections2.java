// Stand-in for the kotlin.collections.CollectionsKt joinToString and sorted the verifier calls.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class Collections2 {
    // prefix and postfix are null for their defaults; the mask is joinToString$default's.
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static List sorted(Iterable items) {
        return CollectionsKt.sorted(items);
    }
}
