// Stand-in for androidx.collection's ordered-set iterator: position is the current index (for remove).
package unnamed;

public class OutputCursor {
    public int position;
}
