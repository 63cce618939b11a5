/*
 * A text field's onValueChange: writes the typed text into its state holder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueChange implements Function1 {
    public final MutableStateHolder state;

    public ValueChange(MutableStateHolder state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object text) {
        state.setValue(text);
        return kotlin.Unit.INSTANCE;
    }
}
