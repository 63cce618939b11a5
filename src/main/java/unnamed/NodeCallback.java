/*
 * The appearance sheet's confirmValueChange (tag 24): every sheet value change is allowed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeCallback implements Function1 {
    public final byte kind;

    public NodeCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Boolean.TRUE;
    }
}
