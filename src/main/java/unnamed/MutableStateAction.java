/*
 * Click actions that write one state holder. Tag 3 and 4 pick the shelf's first or second tab; 5, 6 and 13 close the
 * settings dialog, the tour dialog and the appearance sheet; 11 closes the open pack; 12 returns to the store;
 * 14 writes the value given with the holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MutableStateAction implements Function0 {
    public final MutableStateHolder state;
    public final Object value;
    public final byte kind;

    public MutableStateAction(MutableStateHolder state, byte kind) {
        this(state, null, kind);
    }

    public MutableStateAction(MutableStateHolder state, Object value, byte kind) {
        this.state = state;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                state.setValue(0);
                break;
            case 4:
                state.setValue(1);
                break;
            case 5:
            case 6:
            case 13:
                state.setValue(Boolean.FALSE);
                break;
            case 12:
                state.setValue(Section.STORE);
                break;
            default:
                state.setValue(value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
