// Stand-in for the remembered measure policy of a childless layout (Placeholder's).
package unnamed;

public final class EmptyProvider {
    public static final MeasurePolicy instance = new MeasurePolicy();
}
