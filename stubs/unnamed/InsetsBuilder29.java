// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl29.
package unnamed;

/**
 * Keeps the inherited array, unlike BuilderImpl29, which wraps a platform WindowInsets.Builder.
 */
public class InsetsBuilder29 extends InsetsBuilderBase {
    public InsetsBuilder29() {
    }

    public InsetsBuilder29(WindowInsetsCompat start) {
        super(start);
    }
}
