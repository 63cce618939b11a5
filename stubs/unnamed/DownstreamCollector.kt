// Stand-in for the action of kotlinx.coroutines.flow.onCompletion: suspend FlowCollector.(Throwable?) -> Unit.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

fun interface DownstreamCollector {
    suspend fun onComplete(collector: FlowCollector<Any?>, cause: Throwable?)
}
