/*
 * The base insets implementation: it stores one insets state and answers every query with empty or
 * default values. The static block builds a builder for the running SDK level and derives CONSUMED
 * from its output. Several getters fall back to getSystemInsets, and equals and hashCode are built
 * from overridable getters. A subclass that overrides those getters therefore changes comparison
 * too.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.compose.runtime.PreconditionsKt;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InsetsCompat {
    /**
     * Shared result of withInsets. It is set once in the static initialiser and reused by every
     * instance.
     */
    public static final WindowInsetsCompat CONSUMED;
    public final WindowInsetsCompat insets;

    static {
        // The builder is chosen by SDK level, with the same thresholds the animation code uses, so
        // CONSUMED matches the running platform.
        InsetsBuilder builder;
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 36) {
            builder = new InsetsBuilder36();
        } else if (sdkVersion >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            builder = new InsetsBuilder35();
        } else if (sdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            builder = new InsetsBuilder34();
        } else if (sdkVersion >= Build.VERSION_CODES.S) {
            builder = new InsetsBuilder31();
        } else if (sdkVersion >= Build.VERSION_CODES.R) {
            builder = new InsetsBuilder30();
        } else if (sdkVersion >= Build.VERSION_CODES.Q) {
            builder = new InsetsBuilder29();
        } else {
            builder = new InsetsBuilderBase();
        }
        // Empty insets with every part consumed
        CONSUMED = builder.build().impl.getInsets().impl.getInsetsRoot().impl.getSourceInsets();
    }

    public InsetsCompat(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    /**
     * The setters and attach/detach hooks do nothing here, so calling them on a base instance has
     * no effect.
     */
    public void setBoundingRects(Rect[][] rects) {
    }

    public WindowInsetsCompat getInsets() {
        return this.insets;
    }

    public WindowInsetsCompat getInsetsRoot() {
        return this.insets;
    }

    public void detachFrom(View view) {
    }

    public List<Rect> getRectsAt(int index) {
        return Collections.emptyList();
    }

    public void attachTo(View view) {
    }

    public WindowInsetsCompat getSourceInsets() {
        return this.insets;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InsetsCompat)) return false;
        InsetsCompat otherCompat = (InsetsCompat) other;
        // Two instances are equal when consumed state, roundness, system and stable insets and
        // cutout all match. The stored insets field itself is not compared.
        return isConsumed() == otherCompat.isConsumed() &&
               isRound() == otherCompat.isRound() &&
               Objects.equals(getSystemInsets(), otherCompat.getSystemInsets()) &&
               Objects.equals(getStableInsets(), otherCompat.getStableInsets()) &&
               Objects.equals(getDisplayCutout(), otherCompat.getDisplayCutout());
    }

    public List<Rect> getRectsForType(int i) {
        return Collections.emptyList();
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    public Insets getInsetsForType(int i) {
        return Insets.NONE;
    }

    @Override
    public int hashCode() {
        return Objects.hash(Boolean.valueOf(isConsumed()), Boolean.valueOf(isRound()), getSystemInsets(), getStableInsets(), getDisplayCutout());
    }

    /**
     * Any type without bit 8 gives NONE. A type with bit 8 set is passed to throwIllegalArgumentException with
     * the message below instead.
     */
    public Insets getMaxInsets(int type) {
        if ((type & 8) == 0) {
            return Insets.NONE;
        }
        PreconditionsKt.throwIllegalArgumentException("Unable to query the maximum insets for IME");
        return null;
    }

    /**
     * Gesture, tappable and IME insets all return getSystemInsets, so overriding that one getter
     * changes all three.
     */
    public Insets getSystemGesturesInsets() {
        return getSystemInsets();
    }

    public Insets getStableInsets() {
        return Insets.NONE;
    }

    public Insets getTappableInsets() {
        return getSystemInsets();
    }

    public Insets getSystemInsets() {
        return Insets.NONE;
    }

    public Insets getImeInsets() {
        return getSystemInsets();
    }

    public void consume() {
    }

    /**
     * Every type reports visible in the base implementation.
     */
    public boolean isVisible(int i) {
        return true;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    /**
     * The four values are ignored; the shared CONSUMED state is always returned.
     */
    public WindowInsetsCompat withInsets(int l, int t, int r, int b) {
        return CONSUMED;
    }

    public void setConsumedBy(WindowInsetsCompat other) {
    }

    public void setTypes(int i) {
    }

    public void setCutout(CutoutSource cutout) {
    }

    public void setCutoutBounds(Rect[][] rects) {
    }

    public void setInsetsArray(Insets[] array) {
    }

    public void setSystemInsets(Insets insets) {
    }
}
