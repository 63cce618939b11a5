// Stand-in for Compose foundation's LazyLayoutItemProvider: c() the item count, d(i) the key at i.
package unnamed;

import java.util.List;

public final class vj0 {
    public final List keys;

    public vj0(List keys) {
        this.keys = keys;
    }

    public int c() {
        return keys.size();
    }

    public Object d(int index) {
        return keys.get(index);
    }
}
