// Stand-in for Kotlin's IntProgression: hands on to the real one.
package unnamed;

import kotlin.ranges.IntProgression;

public final class IndexRange {
    public final IntProgression range;

    public IndexRange(int first, int last, int step) {
        this.range = IntProgression.Companion.fromClosedRange(first, last, step);
    }

    public IndexIterator iterator() {
        return new IndexIterator(range.iterator());
    }
}
