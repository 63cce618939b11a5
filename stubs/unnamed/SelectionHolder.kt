// Stand-in for the selection/scroll holder a SelectionUpdateJob updates (library unknown): states, item positions, scroll.
package unnamed

interface SelectionHolder {
    val state: MutableStateHolder
    val predicate: (Any?) -> Any?
    val scrollState: Scroller
    val layout: Layout
    val selectionState: MutableStateHolder
    val focusState: MutableStateHolder

    fun selection(): Positions

    fun interface Positions {
        fun position(value: Any?): Int
    }

    fun interface Scroller {
        suspend fun scrollTo(index: Int, count: Int)
    }

    fun interface Layout {
        fun size(): Int
    }
}
