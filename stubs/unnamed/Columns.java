// Stand-in for Compose's Column measure policy.
package unnamed;

public final class Columns {
    static final ColumnMeasurePolicy column = new ColumnMeasurePolicy();

    public static ColumnMeasurePolicy columnPolicy(SpacedBy arrangement, StartAlign alignment, ComposeRuntime c, int changed) {
        return column;
    }
}
