// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl34.
package unnamed;

public class InsetsBuilder34 extends InsetsBuilder31 {
    public InsetsBuilder34() {
    }

    public InsetsBuilder34(WindowInsetsCompat start) {
        super(start);
    }
}
