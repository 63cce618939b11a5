/*
 * Read-only view of packed constraints, a Density and a LayoutDirection.
 */
package unnamed;

public interface ConstraintsScope {
    long getConstraints();

    Density getDensity();

    LayoutDirection getLayoutDirection();
}
