// Stand-in for Compose UI's ColorProducer: the current colour as a packed Color long.
package unnamed;

public interface ColorSupplier {
    long invoke();
}
