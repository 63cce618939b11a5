// Stand-in for Compose UI's Modifier.Node: head is the owning node, parent and next link the chain, the masks are kind sets.
package unnamed;

public class TreeNode implements ComposeNode {
    public TreeNode head = this;
    public boolean attached;
    public TreeNode parent;
    public TreeNode next;
    public int kindMask;
    /** The kinds of this node and every node after it in the chain. */
    public int aggregateMask;
    /** The layout node whose chain holds this node (what requireLayoutNode returns). */
    public LayoutNode layoutNode;
}
