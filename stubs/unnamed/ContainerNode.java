// Stand-in for Compose UI's DelegatingNode: firstChild heads the delegate chain; onDetach and onReset are node callbacks.
package unnamed;

public class ContainerNode extends TreeNode {
    public TreeNode firstChild;

    public void onDetach() {
    }

    public void onReset() {
    }
}
