// Stand-in for Compose UI's TailModifierNode (the last node of a chain).
package unnamed;

public final class NodeParent extends TreeNode {
}
