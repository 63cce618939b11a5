// Stand-in for Compose foundation's LazyLayoutItemProvider: the item count and the key at an index.
package unnamed;

import java.util.List;

public final class LazyLayoutItemProvider {
    public final List keys;

    public LazyLayoutItemProvider(List keys) {
        this.keys = keys;
    }

    public int getItemCount() {
        return keys.size();
    }

    public Object getKey(int index) {
        return keys.get(index);
    }
}
