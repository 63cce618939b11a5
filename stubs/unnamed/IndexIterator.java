// Stand-in for Kotlin's IntProgressionIterator, whose hasNext is read as the field hasMore.
package unnamed;

import java.util.Iterator;

import kotlin.collections.IntIterator;

public final class IndexIterator implements Iterator<Integer> {
    final IntIterator ints;
    public boolean hasMore;

    IndexIterator(IntIterator ints) {
        this.ints = ints;
        this.hasMore = ints.hasNext();
    }

    public int nextInt() {
        int value = ints.nextInt();
        hasMore = ints.hasNext();
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
