// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl30.
package unnamed;

/**
 * Keeps the inherited array rather than a platform WindowInsets.Builder.
 */
public class InsetsBuilder30 extends InsetsBuilder29 {
    public InsetsBuilder30() {
    }

    public InsetsBuilder30(WindowInsetsCompat start) {
        super(start);
    }
}
