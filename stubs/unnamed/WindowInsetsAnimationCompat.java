// Stand-in for androidx.core's WindowInsetsAnimationCompat: impl keeps the fraction.
package unnamed;

import android.view.animation.Interpolator;

public final class WindowInsetsAnimationCompat {
    public final InsetsAnimationImpl impl;

    public WindowInsetsAnimationCompat(Interpolator interpolator) {
        this.impl = new InsetsAnimationImpl(interpolator);
    }
}
