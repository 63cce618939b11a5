// Stand-in for Compose foundation's LazyLayoutSemanticsModifierNode: s gives the item provider, C0() the node's scope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class qj0 {
    public final Items s;
    public final CoroutineScope scope;
    /** The first visible index, which scrollToItem moves. */
    public volatile int firstVisible;

    public qj0(Items s, CoroutineScope scope) {
        this.s = s;
        this.scope = scope;
    }

    public CoroutineScope C0() {
        return scope;
    }

    /** The item-provider lambda (its invoke renamed a). */
    public interface Items {
        Object a();
    }
}
