// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl36.
package unnamed;

public class InsetsBuilder36 extends InsetsBuilder35 {
    public InsetsBuilder36() {
    }

    public InsetsBuilder36(WindowInsetsCompat start) {
        super(start);
    }
}
