// Stand-in for Compose's column MeasurePolicy.
package unnamed;

public final class ColumnMeasurePolicy extends MeasurePolicy {
}
