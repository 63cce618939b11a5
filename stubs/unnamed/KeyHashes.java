// Stand-in for Updater.set(compositeKeyHash, SetCompositeKeyHash).
package unnamed;

public final class KeyHashes {
    public static void set(int hash, ComposeRuntime c, NodeSetter setter, ComposeRuntime same) {
        ComposerUtils.set(setter, c, hash);
    }
}
