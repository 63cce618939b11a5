// Stand-in for Compose UI's TraversableNode: key() = traverseKey.
package unnamed;

public interface KeyedNode extends ComposeNode {
    Object key();
}
