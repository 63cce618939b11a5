/*
 * Function object over a LazyLayoutSemanticsModifierNode state whose byte kind chooses between finding a key's index among the
 * current items and handing off a scroll to a given index.
 */
package unnamed;

import androidx.compose.runtime.PreconditionsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LazyListIndexOp implements Function1 {
    public final byte kind;
    public final LazyLayoutSemanticsModifierNode state;

    public LazyListIndexOp(LazyLayoutSemanticsModifierNode state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    // Kind 0 looks up the index of a key; any other kind scrolls to the given index.
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Linear scan of the items read from state.itemProviderLambda. The first position whose item equals
                // obj wins, and a key that is not found yields -1.
                LazyLayoutItemProvider items = (LazyLayoutItemProvider) state.itemProviderLambda.invoke();
                int count = items.getItemCount();
                for (int index = 0; index < count; index++) {
                    if (items.getKey(index).equals(obj)) {
                        return Integer.valueOf(index);
                    }
                }
                return -1;
            default:
                int index = ((Integer) obj).intValue();
                LazyLayoutItemProvider scrollItems = (LazyLayoutItemProvider) state.itemProviderLambda.invoke();
                if (index < 0 || index >= scrollItems.getItemCount()) {
                    PreconditionsKt.throwIllegalArgumentException("Can't scroll to index " + index + ", it is out of bounds [0, " + scrollItems.getItemCount() + ')');
                }
                // The index goes to launch inside a ScrollToItem together with the state, and TRUE is
                // returned after that call.
                BuildersKt.launch(state.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToItem(state, index, null));
                return Boolean.TRUE;
        }
    }
}
