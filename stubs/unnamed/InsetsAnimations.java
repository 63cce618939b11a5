// Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl21 statics: the IME interpolator and dispatchOnProgress.
package unnamed;

import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.List;
import java.util.WeakHashMap;

public final class InsetsAnimations {
    public static final PathInterpolator interpolator = new PathInterpolator(0.0F, 1.1F, 0.0F, 1.0F);
    /** The insets-animation callback set on each view. */
    public static final WeakHashMap<View, Callback> callbacks = new WeakHashMap<>();

    public static void dispatchProgress(View view, WindowInsetsCompat insets, List running) {
        Callback callback = callbacks.get(view);
        if (callback != null) callback.onProgress(insets, running);
    }

    public interface Callback {
        void onProgress(WindowInsetsCompat insets, List running);
    }
}
