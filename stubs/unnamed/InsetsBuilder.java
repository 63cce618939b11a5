// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl: Insets per type bit, empty or seeded from a state.
package unnamed;

import java.util.Arrays;

public class InsetsBuilder {
    final InsetValues[] types = new InsetValues[10];

    public InsetsBuilder() {
        Arrays.fill(types, InsetValues.NONE);
    }

    public InsetsBuilder(WindowInsetsState start) {
        for (int i = 0; i < types.length; i++) {
            types[i] = start.impl.getInsetsForType(1 << i);
        }
    }

    public void setInsets(int type, InsetValues insets) {
        for (int i = 0; i < types.length; i++) {
            if ((type & 1 << i) != 0) types[i] = insets;
        }
    }

    public WindowInsetsState build() {
        return new WindowInsetsState(types.clone());
    }
}
