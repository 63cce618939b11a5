// Stand-in for ComposeUiNode.Companion (read only for a null check).
package unnamed;

public final class UiNodes {
    public static final UiNodes factory = new UiNodes();
}
