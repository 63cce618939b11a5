// Stand-in for Compose's MutableState: hands on to the runtime's real snapshot state.
package unnamed;

import androidx.compose.runtime.MutableState;

public final class MutableStateHolder extends StateHolder {
    public MutableStateHolder(MutableState state) {
        super(state);
    }

    public void setValue(Object value) {
        ((MutableState) state).setValue(value);
    }
}
