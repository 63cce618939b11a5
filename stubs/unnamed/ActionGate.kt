// Stand-in for the wait before a selection update applies (library unknown).
package unnamed

object ActionGate {
    suspend fun await(holder: SelectionHolder, action: SelectionAction) = action.ready(holder)
}
