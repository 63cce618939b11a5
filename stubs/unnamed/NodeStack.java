// Stand-in for the Compose runtime's MutableVector<Modifier.Node>: a growable stack.
package unnamed;

import java.util.Arrays;

public final class NodeStack {
    public TreeNode[] content;
    public int size;

    public NodeStack(TreeNode[] content) {
        this.content = content;
    }

    public void push(TreeNode node) {
        // Grows 3 to 7, where MutableVector doubles to 6.
        if (size == content.length) content = Arrays.copyOf(content, size * 2 + 1);
        content[size++] = node;
    }

    public TreeNode removeAt(int index) {
        TreeNode node = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return node;
    }
}
