// Stand-in for Compose's Row measure policy.
package unnamed;

public final class RowPolicies {
    static final RowPolicy row = new RowPolicy();

    public static RowPolicy create(SpacedBy arrangement, BoxAlign alignment, ComposeRuntime c, int changed) {
        return row;
    }
}
