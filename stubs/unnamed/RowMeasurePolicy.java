// Stand-in for Compose's row MeasurePolicy.
package unnamed;

public final class RowMeasurePolicy extends MeasurePolicy {
}
