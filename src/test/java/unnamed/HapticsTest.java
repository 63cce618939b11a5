package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HapticsTest {
    final Context context = RuntimeEnvironment.getApplication();
    final ShadowVibrator vibrator = shadowOf(context.getSystemService(Vibrator.class));
    final SharedPreferences prefs = context.getSharedPreferences("dralenia_haptics", 0);

    float amplitude() {
        List<?> segments = ReflectionHelpers.getStaticField(ShadowVibrator.class, "vibrationEffectSegments");
        return ReflectionHelpers.callInstanceMethod(segments.get(segments.size() - 1), "getAmplitude");
    }

    @Test
    public void successIsOneBuzzWhoseStrengthFollowsIntensity() {
        CoreUtils.signalSuccess(context);
        assertEquals(30, vibrator.getMilliseconds());
        assertEquals(178 / 255F, amplitude(), 0.01);
        prefs.edit().putInt("intensity", 100).commit();
        CoreUtils.signalSuccess(context);
        assertEquals(1F, amplitude(), 0.01);
    }

    @Test
    public void failureBuzzesTwice() {
        CoreUtils.signalFailure(context);
        assertArrayEquals(new long[]{0, 40, 60, 40}, vibrator.getPattern());
    }

    @Test
    public void disabledOrZeroIntensityIsSilent() {
        prefs.edit().putBoolean("enabled", false).commit();
        CoreUtils.signalFailure(context);
        prefs.edit().putBoolean("enabled", true).putInt("intensity", 0).commit();
        CoreUtils.signalSuccess(context);
        assertFalse(vibrator.isVibrating());
        assertNull(vibrator.getPattern());
    }
}
