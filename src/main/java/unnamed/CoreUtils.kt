/*
 * Two unrelated helpers under one name: the app's haptic cue after an install, and kotlinx's
 * invokeSafely for GuardedCollector. The cue honours the dralenia_haptics preferences that the
 * More screen shows: nothing when "enabled" is false, otherwise a short vibration whose strength
 * follows "intensity" (0-100); a failure buzzes twice so it feels different from a success.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

object CoreUtils {
    private val FAILURE_PATTERN = longArrayOf(0, 40, 60, 40)

    /** Runs the completion action for a failure; an error the action throws carries that failure as suppressed. */
    @JvmStatic
    suspend fun runFailureHandler(collector: FailureSignal, action: DownstreamCollector, cause: Throwable) {
        try {
            action.onComplete(collector, cause)
        } catch (e: Throwable) {
            if (e !== cause) e.addSuppressed(cause)
            throw e
        }
    }

    @JvmStatic
    fun signalSuccess(context: Context) = signal(context, false)

    @JvmStatic
    fun signalFailure(context: Context) = signal(context, true)

    private fun signal(context: Context, failure: Boolean) {
        val prefs = context.getSharedPreferences("dralenia_haptics", Context.MODE_PRIVATE)
        // Intensity 0 (or less) is silent; 100 is full strength (amplitude 255).
        val amplitude = prefs.getInt("intensity", 70).coerceIn(0, 100) * 255 / 100
        if (!prefs.getBoolean("enabled", true) || amplitude == 0) return
        val vibrator = context.getSystemService(Vibrator::class.java) ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                if (failure) VibrationEffect.createWaveform(FAILURE_PATTERN, intArrayOf(0, amplitude, 0, amplitude), -1)
                else VibrationEffect.createOneShot(30, amplitude)
            )
        } else if (failure) {
            @Suppress("DEPRECATION") vibrator.vibrate(FAILURE_PATTERN, -1)
        } else {
            @Suppress("DEPRECATION") vibrator.vibrate(30)
        }
    }
}
