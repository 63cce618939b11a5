// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl20.
package unnamed;

public class InsetsBuilderBase extends InsetsBuilder {
    public InsetsBuilderBase() {
    }

    public InsetsBuilderBase(WindowInsetsCompat start) {
        super(start);
    }
}
