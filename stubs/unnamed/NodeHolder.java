// Stand-in for Compose UI's NodeChain: head is the first node, parent the tail node that ancestor walks start from.
package unnamed;

public final class NodeHolder {
    public TreeNode head;
    public NodeParent parent;
}
