/*
 * Orders installed packs by name, ignoring case, then by id (kind 9).
 */
package unnamed;

import java.util.Comparator;

public final class PackOrder implements Comparator {
    public final byte kind;

    public PackOrder(byte kind) {
        this.kind = kind;
    }

    public final int compare(Object a, Object b) {
        Pack left = (Pack) a;
        Pack right = (Pack) b;
        int byName = left.name.compareToIgnoreCase(right.name);
        return byName != 0 ? byName : left.id.compareTo(right.id);
    }
}
