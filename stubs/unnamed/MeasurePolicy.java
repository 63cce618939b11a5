// Stand-in for Compose's MeasurePolicy (the stand-in measures nothing); ColumnMeasurePolicy and RowMeasurePolicy are the column and row policies.
package unnamed;

public class MeasurePolicy {
}
