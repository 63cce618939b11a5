/*
 * Value holder pairing a density with a packed long of constraints, giving value-based equality, a
 * hash that mixes both fields and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DensityConstraints {
    public final Density density;
    public final long constraints;

    public DensityConstraints(SubcomposeMeasureScope density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    /**
     * The same instance is always equal. Otherwise the other object must be a DensityConstraints,
     * pass Intrinsics.areEqual on density and then pass Constraints.equal on constraints.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DensityConstraints) {
                DensityConstraints other = (DensityConstraints) obj;
                if (!Intrinsics.areEqual(this.density, other.density)) {
                    return false;
                }
                return Constraints.equal(this.constraints, other.constraints);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: a density hash of 1 with constraints 0 gives 1 * 31 + Long.hashCode(0) = 31.
        int hashCode = this.density.hashCode();
        return Long.hashCode(this.constraints) + (hashCode * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("BoxWithConstraintsScopeImpl(density=");
        String constraintsText = Constraints.toString(this.constraints);
        builder.append(this.density);
        builder.append(", constraints=");
        builder.append(constraintsText);
        builder.append(")");
        return builder.toString();
    }
}
