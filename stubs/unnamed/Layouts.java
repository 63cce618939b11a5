// Stand-in for Compose's column MeasurePolicy.
package unnamed;

public final class Layouts extends CacheHolder {
}
