// Stand-in for the Compose runtime's Applier: append(node) = down(node).
package unnamed;

public interface TreeApplier {
    void append(Object node);
}
