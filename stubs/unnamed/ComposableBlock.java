// Stand-in for Compose's ComposableLambda: hands on to the runtime's real ComposableLambda; remember is rememberComposableLambda.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public class ComposableBlock {
    public final ComposableLambda lambda;

    public ComposableBlock(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    public final void invoke(ComposeRuntime c, int changed) {
        lambda.invoke(c.composer, changed);
    }

    /** rememberComposableLambda(key, true, block). */
    public static ComposableBlock remember(int key, Object block, ComposeRuntime c) {
        return new ComposableBlock(ComposableLambdaKt.rememberComposableLambda(key, true, block, c.composer, 0));
    }
}
