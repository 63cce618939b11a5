// Stand-in for Arrangement.spacedBy's alignment lambda (tag 1).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SpacedByAlignment implements Function2<Object, Object, Object> {
    public final byte kind;

    public SpacedByAlignment(byte kind) {
        this.kind = kind;
    }

    /** Tag 1: the arrangement's (size, layoutDirection) alignment; a stand-in layout places nothing, so offset 0. */
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
