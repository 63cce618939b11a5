// Stand-in for ComposeUiNode.Constructor, the LayoutNode factory.
package unnamed;

public final class ComposeUiNode {
    public static final Callback constructor = new Callback((byte) 0);
}
