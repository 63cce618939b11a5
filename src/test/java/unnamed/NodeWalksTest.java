/*
 * Builds small LayoutNode trees by hand, each with a linked node chain and aggregate kind masks.
 * It then drives ComposeHelpers' ancestor and subtree walks with a recording visitor. The tests
 * check the visiting order, stopping on the visitor's answer, matching by key or by exact class,
 * pruning by aggregate mask, and the refusal to walk from a detached node.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.junit.Test;

/** The four node-chain walks of ComposeHelpers over stand-in layout nodes and chains. */
public class NodeWalksTest {
    /**
     * Kind bit set on every Keyed node and container so the walks consider them; the aggregate
     * masks are built from it.
     */
    static final int TRAVERSABLE = 262144;

    /**
     * Tree node carrying a key for the key-based walks; an anonymous subclass gives the same key
     * with a different class.
     */
    static class Keyed extends TreeNode implements KeyedNode {
        final Object key;

        Keyed(Object key) {
            this.key = key;
            kindMask = TRAVERSABLE;
        }

        public Object key() {
            return key;
        }
    }

    /** A layout node under parent whose chain is nodes plus a tail, attached, aggregates built from the tail. */
    static LayoutNode layout(LayoutNode parent, TreeNode... nodes) {
        LayoutNode layout = new LayoutNode();
        if (parent != null) {
            layout.parent = parent;
            parent.children.add(layout);
        }
        NodeHolder holder = new NodeHolder();
        holder.parent = new NodeParent();
        // The holder's parent node is appended as the chain's tail, so every layout's chain ends
        // in it.
        TreeNode[] chain = Arrays.copyOf(nodes, nodes.length + 1);
        chain[nodes.length] = holder.parent;
        int aggregate = 0;
        // Walking from tail to head lets each node's aggregate include its own bit and those of
        // every later node: in a chain of one Keyed plus the tail, the tail gets its own mask and
        // the Keyed gets TRAVERSABLE OR'd with it.
        for (int i = chain.length - 1; i >= 0; i--) {
            TreeNode node = chain[i];
            node.attached = true;
            node.layoutNode = layout;
            // Within a chain, parent points toward the head and next toward the tail.
            node.parent = i > 0 ? chain[i - 1] : null;
            node.next = i + 1 < chain.length ? chain[i + 1] : null;
            node.aggregateMask = aggregate |= node.kindMask;
        }
        holder.head = chain[0];
        layout.nodeHolder = holder;
        return layout;
    }

    static ContainerNode container(TreeNode first, TreeNode second) {
        ContainerNode container = new ContainerNode();
        container.kindMask = TRAVERSABLE;
        // Only the container is marked; its two delegates are reached through firstChild and then
        // next.
        container.firstChild = first;
        first.next = second;
        return container;
    }

    /**
     * Logs every visited node and answers stopResult at stopAt and otherwise the default, so one
     * helper serves both the Boolean ancestor walks and the TraversalResult subtree walks.
     */
    static Function1 record(List<Object> seen, Object stopAt, Object stopResult, Object otherwise) {
        return node -> {
            seen.add(node);
            return node == stopAt ? stopResult : otherwise;
        };
    }

    @Test
    public void ancestorsAreVisitedUpTheChainThenThroughParentLayouts() {
        Keyed rootK = new Keyed("k"), first = new Keyed("k"), second = new Keyed("k"), childK = new Keyed("k");
        Keyed self = new Keyed("k"), sub = new Keyed("k") {};
        LayoutNode root = layout(null, rootK, container(first, second), new Keyed("x"), sub);
        layout(root, childK, self);
        List<Object> seen = new ArrayList<>();
        // From self the walk reaches childK earlier in the same chain, then goes through the
        // parent layout from its tail toward its head and passes over the x key.
        ComposeHelpers.visitAncestors(self, "k", record(seen, null, false, true));
        // A container's two qualifying delegates are stacked and popped last first.
        assertEquals(Arrays.asList(childK, sub, second, first, rootK), seen);

        seen.clear();
        // Answering false at the first match stops the walk there.
        ComposeHelpers.visitAncestors(self, "k", record(seen, childK, false, true));
        assertEquals(Arrays.asList(childK), seen);

        // By node: same key and exactly the same class, so the subclass instance does not match.
        seen.clear();
        ComposeHelpers.visitAncestorsByNode(self, record(seen, null, false, true));
        assertEquals(Arrays.asList(childK, second, first, rootK), seen);

        // A layout whose head aggregate lacks the bit is passed over.
        root.nodeHolder.head.aggregateMask = 0;
        seen.clear();
        ComposeHelpers.visitAncestors(self, "k", record(seen, null, false, true));
        assertEquals(Arrays.asList(childK), seen);

        self.attached = false;
        assertEquals("visitAncestors called on an unattached node",
                assertThrows(IllegalStateException.class, () -> ComposeHelpers.visitAncestors(self, "k", record(seen, null, false, true))).getMessage());
    }

    @Test
    public void subtreeIsVisitedDepthFirstAndSkipOrCancelCutItShort() {
        Keyed origin = new Keyed("k"), a1 = new Keyed("k"), a2 = new Keyed("k"), g1 = new Keyed("k"), b1 = new Keyed("k");
        Keyed sub = new Keyed("k") {};
        LayoutNode root = layout(null, origin);
        LayoutNode a = layout(root, a1, a2, sub, new Keyed("x"));
        layout(a, g1);
        layout(root, b1);
        List<Object> seen = new ArrayList<>();
        TraversalResult go = TraversalResult.ContinueTraversal;
        // The origin itself is not visited, and a child layout's chain comes before its own
        // children: first a's chain, then g1, then b1.
        ComposeHelpers.visitSubtreeIfKey(origin, "k", record(seen, null, go, go));
        assertEquals(Arrays.asList(a1, a2, sub, g1, b1), seen);

        // Skipping a1 drops the rest of its chain and its children; cancelling ends the walk.
        seen.clear();
        ComposeHelpers.visitSubtreeIfKey(origin, "k", record(seen, a1, TraversalResult.SkipSubtreeAndContinueTraversal, go));
        assertEquals(Arrays.asList(a1, b1), seen);
        seen.clear();
        ComposeHelpers.visitSubtreeIfKey(origin, "k", record(seen, a2, TraversalResult.CancelTraversal, go));
        assertEquals(Arrays.asList(a1, a2), seen);

        // By node: only nodes of origin's exact class with an equal key.
        seen.clear();
        ComposeHelpers.visitSubtreeIfNode(origin, record(seen, null, go, go));
        assertEquals(Arrays.asList(a1, a2, g1, b1), seen);

        origin.attached = false;
        // The by-node subtree walk also refuses to start from a detached node.
        assertThrows(IllegalStateException.class, () -> ComposeHelpers.visitSubtreeIfNode(origin, record(seen, null, go, go)));
    }
}
