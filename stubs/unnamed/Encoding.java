// Stand-in for kotlin.collections.ArraysKt.asList over a byte array.
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class Encoding {
    public static List asList(byte[] bytes) {
        return ArraysKt.asList(bytes);
    }
}
