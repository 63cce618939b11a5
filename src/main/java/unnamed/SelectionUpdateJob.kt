/*
 * Stores the value and waits on ActionGate. Only if the predicate accepts the value does it scroll
 * to the value's position and set selection and focus to it.
 */
package unnamed

class SelectionUpdateJob(
    val holder: SelectionHolder,
    val value: Any?,
    val action: SelectionAction,
) {
    suspend operator fun invoke() {
        holder.state.value = value
        ActionGate.await(holder, action)
        if (holder.predicate(value) as Boolean) {
            val position = holder.selection().position(value)
            holder.scrollState.scrollTo(position, holder.layout.size())
            holder.selectionState.value = value
            holder.focusState.value = value
        }
    }
}
