/*
 * Tests InsetsCompat's value behaviour and the per-frame update that InsetsAnimationUpdater drives
 * from a ValueAnimator. The frame test registers a callback for a view in
 * InsetsAnimations.callbacks. It then steps one animator through set fractions and inspects the
 * insets and the running-animation list delivered at each step.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InsetsTest {
    @Test
    public void withInsetsGivesConsumedAndEqualityReadsTheGetters() {
        WindowInsetsCompat consumed = InsetsCompat.CONSUMED;
        // Asking a null-backed instance for reduced insets returns the shared CONSUMED object
        // itself.
        assertSame(consumed, new InsetsCompat(null).withInsets(1, 2, 3, 4));
        // The stored state is not compared, only what the getters answer.
        assertEquals(new InsetsCompat(consumed), new InsetsCompat(null));
        assertEquals(new InsetsCompat(consumed).hashCode(), new InsetsCompat(null).hashCode());
        assertEquals(Insets.NONE, new InsetsCompat(null).getMaxInsets(7));
        // Type mask 7 answers Insets.NONE, while 8 is refused with an IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new InsetsCompat(null).getMaxInsets(8));
    }

    @Test
    public void eachFrameInterpolatesTheAnimatedTypesAndDispatchesThem() {
        InsetsBuilder from = new InsetsBuilder35();
        from.setInsets(1, new Insets(0, 40, 0, 0));
        from.setInsets(8, new Insets(0, 0, 0, 100));
        View view = new View(RuntimeEnvironment.getApplication());
        List<WindowInsetsCompat> frames = new ArrayList<>();
        List<List> running = new ArrayList<>();
        // The callback records every dispatched insets object and the list of animations running
        // at that moment.
        InsetsAnimations.callbacks.put(view, (insets, animations) -> {
            frames.add(insets);
            running.add(animations);
        });
        WindowInsetsAnimationCompat animation = new WindowInsetsAnimationCompat(null);
        // Updater for one animation between the built insets and CONSUMED, limited to type mask 8
        // and dispatching to this view.
        InsetsAnimationUpdater updater = new InsetsAnimationUpdater(animation, from.build(), InsetsCompat.CONSUMED, 8, view);
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        // With a null interpolator ValueAnimator uses a linear one, so each animated fraction
        // equals the fraction set below.
        animator.setInterpolator(null);
        for (float fraction : new float[]{0, 0.25F, 1}) {
            animator.setCurrentFraction(fraction);
            updater.onAnimationUpdate(animator);
        }
        // IME bottom: 100 - (100 - 0) * (1 - fraction), rounded half up; status bars keep their value.
        int[] bottoms = {0, 25, 100};
        for (int i = 0; i < 3; i++) {
            assertEquals(new Insets(0, 0, 0, bottoms[i]), frames.get(i).impl.getInsetsForType(8));
            assertEquals(new Insets(0, 40, 0, 0), frames.get(i).impl.getInsetsForType(1));
            // Every frame reports the single animation as running.
            assertEquals(Collections.singletonList(animation), running.get(i));
        }
    }
}
