// Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl: the raw fraction and its interpolated value.
package unnamed;

import android.view.animation.Interpolator;

public final class InsetsAnimationImpl {
    final Interpolator interpolator;
    float fraction;

    public InsetsAnimationImpl(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public float interpolatedFraction() {
        return interpolator == null ? fraction : interpolator.getInterpolation(fraction);
    }
}
