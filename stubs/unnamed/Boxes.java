// Stand-in for Compose's Box measure policy.
package unnamed;

public final class Boxes {
    static final MeasurePolicy box = new MeasurePolicy();

    public static MeasurePolicy boxPolicy(BoxAlign alignment, boolean propagateMinConstraints) {
        return box;
    }
}
