// Stand-in for the ripple node's merged colour and alpha lambdas (built by TouchNode; nothing here calls them).
package unnamed;

public final class PressLambda {
    public final TouchNode node;
    public final byte kind;

    public PressLambda(TouchNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }
}
