// Stand-in for Compose's MeasurePolicy (the stand-in measures nothing); Layouts and RowPolicy are the column and row policies.
package unnamed;

public class CacheHolder {
}
