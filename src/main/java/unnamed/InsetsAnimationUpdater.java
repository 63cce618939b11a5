/*
 * Drives a window-insets animation frame by frame. On each animator tick it updates the
 * animation's fraction and builds a new insets state for the platform version. For every type bit
 * it either copies the start insets or moves them toward the end insets by the interpolated
 * fraction. The result is sent to the target view with this single animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final WindowInsetsAnimationCompat animation;
    public final WindowInsetsCompat startInsets;
    public final WindowInsetsCompat endInsets;
    public final int types;
    public final View targetView;

    public InsetsAnimationUpdater(WindowInsetsAnimationCompat animation, WindowInsetsCompat startInsets, WindowInsetsCompat endInsets, int types, View view) {
        this.animation = animation;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.types = types;
        this.targetView = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int i;
        float rawFraction = animator.getAnimatedFraction();
        InsetsAnimationImpl animationState = animation.impl;
        // The raw fraction must be stored before interpolatedFraction is read, so the eased value
        // belongs to the current frame.
        animationState.setFraction(rawFraction);
        float fraction = animationState.interpolatedFraction();
        int sdk = Build.VERSION.SDK_INT;
        WindowInsetsCompat start = this.startInsets;
        InsetsBuilder builder;
        // The builder matches the running SDK level and is seeded with the start insets, so
        // anything not set below keeps its start value.
        if (sdk >= 36) {
            builder = new InsetsBuilder36(start);
        } else if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            builder = new InsetsBuilder35(start);
        } else if (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            builder = new InsetsBuilder34(start);
        } else if (sdk >= Build.VERSION_CODES.S) {
            builder = new InsetsBuilder31(start);
        } else if (sdk >= Build.VERSION_CODES.R) {
            builder = new InsetsBuilder30(start);
        } else if (sdk >= Build.VERSION_CODES.Q) {
            builder = new InsetsBuilder29(start);
        } else {
            builder = new InsetsBuilderBase(start);
        }

        // Each bit is one inset type; animated types move from the start insets toward the end insets
        for (i = 1; i <= 512; i <<= 1) {
            int animatedTypes = this.types;
            WindowInsetsCompat end = this.endInsets;
            InsetsCompat startImpl = start.impl;
            if ((animatedTypes & i) == 0) {
                builder.setInsets(i, startImpl.getInsetsForType(i));
            } else {
                Insets startInset = startImpl.getInsetsForType(i);
                Insets endInset = end.impl.getInsetsForType(i);
                // Each side gets the remaining part of the start-to-end difference, rounded half
                // up. For example, start bottom 100, end 0 and fraction 0.25 give (100 − 0) × 0.75
                // + 0.5 = 75.5, which becomes 75; at fraction 1 it becomes 0.
                int left = (int) (((startInset.left - endInset.left) * (1.0F - fraction)) + 0.5D);
                int top = (int) (((startInset.top - endInset.top) * (1.0F - fraction)) + 0.5D);
                int right = (int) (((startInset.right - endInset.right) * (1.0F - fraction)) + 0.5D);
                int bottom = (int) (((startInset.bottom - endInset.bottom) * (1.0F - fraction)) + 0.5D);
                builder.setInsets(i, WindowInsetsCompat.insetBy(startInset, left, top, right, bottom));
            }
        }

        WindowInsetsCompat updated = builder.build();
        List list = Collections.singletonList(animation);
        InsetsAnimations.dispatchProgress(this.targetView, updated, list);
    }
}
