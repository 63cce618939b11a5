/*
 * The launch splash, drawn over the content on the first launch in a process. Invalidating it while armed starts it:
 * it fades the app's name out over DURATION_MS, then disarms and calls onDone.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class SplashView extends View {
    public static final long DURATION_MS = 900L;
    public boolean armed;
    public Function0 onDone;
    long startedAt;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SplashView(Context context) {
        super(context);
    }

    @Override
    public void invalidate() {
        super.invalidate();
        if (armed && startedAt == 0L) {
            startedAt = SystemClock.uptimeMillis();
            postDelayed(this::finish, DURATION_MS);
        }
    }

    void finish() {
        armed = false;
        Log.i("BoltSplash", "done");
        if (onDone != null) onDone.invoke();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!armed) return;
        float left = Math.max(0F, 1F - (SystemClock.uptimeMillis() - startedAt) / (float) DURATION_MS);
        paint.setColor(android.graphics.Color.argb((int) (255 * left), 10, 12, 20));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(android.graphics.Color.argb((int) (255 * left), 242, 245, 255));
        paint.setTextSize(getHeight() / 16F);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("Unpaq", getWidth() / 2F, getHeight() / 2F, paint);
        postInvalidateOnAnimation();
    }
}
