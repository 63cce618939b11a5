/*
 * The appearance sheet's confirmValueChange (tag 24): every sheet value change is allowed.
 */
package unnamed;

public final class NodeCallback implements NodeVisitor {
    public final byte kind;

    public NodeCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Boolean.TRUE;
    }
}
