/*
 * The pack was verified, written and read back.
 */
package unnamed;

public final class InstallSucceeded extends InstallResult {
    public final Pack pack;

    public InstallSucceeded(Pack pack) {
        this.pack = pack;
    }
}
