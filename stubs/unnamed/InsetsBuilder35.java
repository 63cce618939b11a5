// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl35.
package unnamed;

public class InsetsBuilder35 extends InsetsBuilder34 {
    public InsetsBuilder35() {
    }

    public InsetsBuilder35(WindowInsetsCompat start) {
        super(start);
    }
}
