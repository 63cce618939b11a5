/*
 * The activity's content: tag 0 is AppTheme around tag 1, the pack manager screen for the requested pack.
 */
package unnamed;

import com.dralenia.unpaq.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A single class backs two composable lambdas, chosen by kind; both read from the same activity.
 */
public final class AppContent implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final byte kind;

    public AppContent(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeRuntime c = ComposeRuntime.of(composer);
        if (c.skips(flags)) return Unit.INSTANCE;
        if (kind == 0) {
            // Kind 0 wraps a fresh kind 1 instance in a block remembered under a fixed key, so the
            // same block is reused across recompositions.
            ComposeHelpers.AppTheme(ComposableBlock.remember(-1596013073, new AppContent(activity, (byte) 1), c), c, 0);
        } else {
            // Kind 1 passes the id the activity holds at this recomposition, which may be null.
            PackUi.PackManagerScreen((String) activity.requestedPackId.getValue(), c, 0);
        }
        return Unit.INSTANCE;
    }
}
