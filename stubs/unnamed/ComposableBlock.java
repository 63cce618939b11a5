// Stand-in for Compose's ComposableLambda: hands on to the runtime's real ComposableLambda.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public class ComposableBlock {
    public final ComposableLambda lambda;

    public ComposableBlock(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    public final void invoke(ComposeRuntime c, int changed) {
        lambda.invoke(c.composer, changed);
    }
}
