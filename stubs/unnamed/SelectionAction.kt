// Stand-in for the action a selection update waits on (library unknown): returns once the holder may be updated.
package unnamed

fun interface SelectionAction {
    suspend fun ready(holder: SelectionHolder)
}
