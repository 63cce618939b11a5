/*
 * Read-only view of packed constraints, a qw density and a dh0 layout direction.
 */
package unnamed;

public interface ConstraintsScope {
    long getConstraints();

    qw getDensity();

    dh0 getLayoutDirection();
}
