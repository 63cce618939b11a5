// Stand-in for Compose's CompositionLocalMap: wraps the runtime's current map.
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public final class ComposeScope {
    public final CompositionLocalMap map;

    public ComposeScope(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComposeScope && ((ComposeScope) other).map.equals(map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
