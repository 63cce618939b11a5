// Stand-in for Compose's Row measure policy.
package unnamed;

public final class RowPolicies {
    static final RowMeasurePolicy row = new RowMeasurePolicy();

    public static RowMeasurePolicy create(SpacedBy arrangement, BoxAlign alignment, ComposeRuntime c, int changed) {
        return row;
    }
}
