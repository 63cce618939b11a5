// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl: Insets per type bit, empty or seeded from a state.
package unnamed;

import java.util.Arrays;

public class InsetsBuilder {
    final Insets[] types = new Insets[10];

    public InsetsBuilder() {
        Arrays.fill(types, Insets.NONE);
    }

    public InsetsBuilder(WindowInsetsCompat start) {
        for (int i = 0; i < types.length; i++) {
            types[i] = start.impl.getInsetsForType(1 << i);
        }
    }

    public void setInsets(int type, Insets insets) {
        for (int i = 0; i < types.length; i++) {
            if ((type & 1 << i) != 0) types[i] = insets;
        }
    }

    public WindowInsetsCompat build() {
        return new WindowInsetsCompat(types.clone());
    }
}
