// Stand-in for Compose's State: hands on to the runtime's real snapshot state.
package unnamed;

import androidx.compose.runtime.State;

public class StateHolder {
    public final State state;

    public StateHolder(State state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StateHolder && ((StateHolder) other).state == state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }
}
