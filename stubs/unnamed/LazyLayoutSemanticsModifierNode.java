// Stand-in for Compose foundation's LazyLayoutSemanticsModifierNode: its item-provider lambda and the node's coroutine scope.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LazyLayoutSemanticsModifierNode {
    public final Function0 itemProviderLambda;
    public final CoroutineScope scope;
    /** The first visible index, which scrollToItem moves. */
    public volatile int firstVisible;

    public LazyLayoutSemanticsModifierNode(Function0 itemProviderLambda, CoroutineScope scope) {
        this.itemProviderLambda = itemProviderLambda;
        this.scope = scope;
    }

    public CoroutineScope getCoroutineScope() {
        return scope;
    }
}
