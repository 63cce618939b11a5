// Stand-in for the ripple node's merged lambdas: tag 0 (the observeReads block) attaches the indication in the current colour, tag 1 removes it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NodeLambda implements Function0<Unit> {
    public final TouchNode node;
    public final byte kind;

    public NodeLambda(TouchNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                node.indication = new IndicationDrawer(node.color.invoke());
                break;
            default:
                node.indication = null;
        }
        return Unit.INSTANCE;
    }
}
