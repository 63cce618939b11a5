// Stand-in for androidx.collection's ordered-set wrapper: state is the set's linked node table.
package unnamed;

public final class BufferState {
    public final Table state;

    public BufferState(long[] times, int startIndex, Object[] values) {
        this.state = new Table(times, startIndex, values);
    }

    /** OrderedScatterSet's nodes (next index in bits 31-61), head and elements. */
    public static final class Table {
        public final long[] times;
        public final int startIndex;
        public final Object[] values;

        Table(long[] times, int startIndex, Object[] values) {
            this.times = times;
            this.startIndex = startIndex;
            this.values = values;
        }
    }
}
