/*
 * A surface style whose only field is mode, fixed to StyleMode.Inherit. Equality and hashing are
 * built around that field.
 */
package unnamed;

public final class SurfaceStyle {
    public final StyleMode mode = StyleMode.Inherit;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SurfaceStyle) {
                SurfaceStyle otherStyle = (SurfaceStyle) other;
                // Apart from mode, every operand here is a constant rather than a field, so mode
                // is the only state that equals reads.
                if (this.mode != otherStyle.mode || !DpMath.equal(Float.NaN, Float.NaN) || !DpMath.equal(Float.NaN, Float.NaN)) {
                    return false;
                }
                return (Float.isNaN(Float.NaN) && Float.isNaN(Float.NaN));
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every input other than mode.hashCode() is a constant, so two styles with the same mode
        // always hash alike.
        int head = Support.hashBool(Boolean.hashCode(true) * 31, 31, true);
        int withMode = Support.hashBool((this.mode.hashCode() + head) * 31, 31, true);
        return Support.hashFloat(Float.NaN, Support.hashFloat(Float.NaN, Support.hashFloat(Float.NaN, ((Boolean.hashCode(true) + withMode) * 31 + 2) * 961, 31), 31), 31);
    }
}
