// Stand-in for ComposeUiNode.Constructor, the LayoutNode factory.
package unnamed;

public final class uh0 {
    public static final Callback T = new Callback((byte) 0);
}
