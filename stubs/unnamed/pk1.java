// Stand-in for kotlin.text.StringsKt.take.
package unnamed;

import kotlin.text.StringsKt;

public final class pk1 {
    public static String J(String text, int n) {
        return StringsKt.take(text, n);
    }
}
