/*
 * Supplies a list of items for a given count, which may be null as it is boxed, and reports
 * whether there are none.
 */
package unnamed;

import java.util.List;

public interface ItemProvider {
    List getItems(Integer count);

    boolean isEmpty();
}
