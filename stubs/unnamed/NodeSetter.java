// Stand-in for ComposeUiNode's property setters (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier) plus the text setter of the text stand-in.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stores each value on the LayoutNode field chosen by kind and does nothing else, whereas
 * Compose's real setters also invalidate the node, so a new measure policy requests a remeasure.
 */
public final class NodeSetter implements Function2<Object, Object, Object> {
    public final byte kind;

    public NodeSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target, Object value) {
        LayoutNode node = (LayoutNode) target;
        switch (kind) {
            case 0:
                node.measurePolicy = (MeasurePolicy) value;
                break;
            case 1:
                node.locals = (ComposeScope) value;
                break;
            case 2:
                node.keyHash = (Integer) value;
                break;
            case 3:
                node.modifier = (ComposeModifier) value;
                break;
            default:
                node.text = (String) value;
                break;
        }
        return Unit.INSTANCE;
    }
}
