/*
 * Suite broadcast contract versions this app understands, the one it sends first.
 */
package unnamed;

public final class ContractVersions {
    public static final int[] SUPPORTED = {3, 2, 1};
}
