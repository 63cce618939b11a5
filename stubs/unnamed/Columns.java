// Stand-in for Compose's Column measure policy.
package unnamed;

public final class Columns {
    static final Layouts column = new Layouts();

    public static Layouts columnPolicy(SpacedBy arrangement, StartAlign alignment, ComposeRuntime c, int changed) {
        return column;
    }
}
