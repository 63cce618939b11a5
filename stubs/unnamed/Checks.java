// Stand-in for Arrangement.spacedBy's alignment lambda (tag 1) and Kotlin's NoWhenBranchMatchedException thrower.
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

public final class Checks implements Function2<Object, Object, Object> {
    public final byte kind;

    public Checks(byte kind) {
        this.kind = kind;
    }

    /** Tag 1: the arrangement's (size, layoutDirection) alignment; a stand-in layout places nothing, so offset 0. */
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
