// Stand-in for androidx.core's WindowInsetsCompat: impl answers the per-type insets its builder set.
package unnamed;

public final class WindowInsetsCompat {
    public final InsetsCompat impl;

    WindowInsetsCompat(Insets[] types) {
        this.impl = new Typed(this, types);
    }

    /** insetInsets: each edge less the amount, not below 0. */
    public static Insets insetBy(Insets insets, int left, int top, int right, int bottom) {
        return new Insets(Math.max(0, insets.left - left), Math.max(0, insets.top - top),
                Math.max(0, insets.right - right), Math.max(0, insets.bottom - bottom));
    }

    /** The built Impl: one Insets per type bit 1..512; several bits give the largest edge of each. */
    static final class Typed extends InsetsCompat {
        final Insets[] types;

        Typed(WindowInsetsCompat state, Insets[] types) {
            super(state);
            this.types = types;
        }

        @Override
        public Insets getInsetsForType(int type) {
            int l = 0, t = 0, r = 0, b = 0;
            for (int i = 0; i < types.length; i++) {
                if ((type & 1 << i) != 0) {
                    Insets v = types[i];
                    l = Math.max(l, v.left);
                    t = Math.max(t, v.top);
                    r = Math.max(r, v.right);
                    b = Math.max(b, v.bottom);
                }
            }
            return new Insets(l, t, r, b);
        }

        /** systemBars(): status bars, navigation bars and caption bar. */
        @Override
        public Insets getSystemInsets() {
            return getInsetsForType(7);
        }
    }
}
