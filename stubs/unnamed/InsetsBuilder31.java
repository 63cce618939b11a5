// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl31.
package unnamed;

public class InsetsBuilder31 extends InsetsBuilder30 {
    public InsetsBuilder31() {
    }

    public InsetsBuilder31(WindowInsetsCompat start) {
        super(start);
    }
}
