/*
 * Function object over a qj0 state whose byte kind chooses between finding a key's index among the
 * current items and handing off a scroll to a given index.
 */
package unnamed;

import androidx.compose.runtime.PreconditionsKt;

import kotlin.jvm.functions.Function1;

public final class LazyListIndexOp implements Function1 {
    public final byte kind;
    public final qj0 state;

    public LazyListIndexOp(qj0 state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    // Kind 0 looks up the index of a key; any other kind scrolls to the given index.
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        qj0 state = this.state;
        switch (kind) {
            case 0:
                // Linear scan of the items read from state.s. The first position whose item equals
                // obj wins, and a key that is not found yields -1.
                vj0 items = (vj0) state.s.a();
                int count = items.c();
                for (int index = 0; index < count; index++) {
                    if (items.d(index).equals(obj)) {
                        return Integer.valueOf(index);
                    }
                }
                return -1;
            default:
                int intValue = ((Integer) obj).intValue();
                vj0 scrollItems = (vj0) state.s.a();
                if (intValue < 0 || intValue >= scrollItems.c()) {
                    PreconditionsKt.throwIllegalArgumentException("Can't scroll to index " + intValue + ", it is out of bounds [0, " + scrollItems.c() + ')');
                }
                // The index goes to Panels.launch inside a pj0 together with the state, and TRUE is
                // returned after that call.
                Panels.launch(state.C0(), null, new pj0(state, intValue, null), 3);
                return Boolean.TRUE;
        }
    }
}
