// Stand-in for Compose's LazyListScope: collects the items a lazy list's content declares.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListScope {
    final List<Object[]> items = new ArrayList<>();

    /** item(key) { content }: content is a (composer, changed) function. */
    public void item(Object key, Object content) {
        items.add(new Object[]{key, content});
    }
}
