// Stand-in for Compose's row MeasurePolicy.
package unnamed;

public final class RowPolicy extends CacheHolder {
}
