/*
 * Walks a chain of indices starting at state.startIndex. For each index it sets output.position
 * and then emits the value stored there.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TimestampIterJob(val initialSource: BufferState, val initialOutput: OutputCursor) {
    var source: BufferState = initialSource
    var output: OutputCursor = initialOutput

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val state = source.state
        val times = state.times
        var index = state.startIndex
        while (index != Int.MAX_VALUE) {
            // The next index sits in bits 31 to 61 of times[index]; for example, (5L shl 31)
            // yields 5. Int.MAX_VALUE ends the chain.
            val next = ((times[index] shr 31) and 0x7fffffffL).toInt()
            output.position = index
            collector.emit(source.state.values[index])
            index = next
        }
    }
}
