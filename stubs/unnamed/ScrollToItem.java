// Stand-in for Compose foundation's suspend lambda { state.scrollToItem(index) } of the lazy-layout scroll action.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScrollToItem implements Function2<Object, Object, Object> {
    public final LazyLayoutSemanticsModifierNode state;
    public final int index;

    public ScrollToItem(LazyLayoutSemanticsModifierNode state, int index, Continuation completion) {
        this.state = state;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Only records the index and returns at once, whereas the real scrollToItem suspends while
        // the layout scrolls.
        state.firstVisible = index;
        return Unit.INSTANCE;
    }
}
