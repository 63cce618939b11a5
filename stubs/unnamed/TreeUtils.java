// Stand-in for Compose UI's node helpers: requireLayoutNode, MutableVector.pop, addLayoutNodeChildren and observeReads.
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TreeUtils {
    /** Tells observers at once when a snapshot change they read is applied. */
    static final SnapshotStateObserver observer = new SnapshotStateObserver(task -> task.invoke());

    static {
        observer.start();
    }

    public static LayoutNode layoutNodeOf(ComposeNode node) {
        return ((TreeNode) node).head.layoutNode;
    }

    public static TreeNode pop(NodeStack stack) {
        return stack == null || stack.size == 0 ? null : stack.removeAt(stack.size - 1);
    }

    /** Pushes the chain heads of node's child layout nodes, last child first, so the first is popped first. */
    public static void pushChildren(NodeStack stack, TreeNode node) {
        List<LayoutNode> children = layoutNodeOf(node).children;
        for (int i = children.size() - 1; i >= 0; i--) {
            stack.push(children.get(i).nodeHolder.head);
        }
    }

    /** Runs block, noting the snapshot state it reads; when one of them changes, node.onReset() is called. */
    public static void observe(ReadObserver node, Function0<Unit> block) {
        observer.observeReads(node, changed -> {
            changed.onReset();
            return Unit.INSTANCE;
        }, block);
    }
}
