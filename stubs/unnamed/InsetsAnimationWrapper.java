// Stand-in for androidx.core's WindowInsetsAnimationCompat: impl keeps the fraction.
package unnamed;

import android.view.animation.Interpolator;

public final class InsetsAnimationWrapper {
    public final InsetsAnimationImpl impl;

    public InsetsAnimationWrapper(Interpolator interpolator) {
        this.impl = new InsetsAnimationImpl(interpolator);
    }
}
