// Stand-in for the action of kotlinx.coroutines.flow.onCompletion: suspend FlowCollector.(Throwable?) -> Unit.
package unnamed

fun interface DownstreamCollector {
    suspend fun onComplete(collector: ValueFlowCollector, cause: Throwable?)
}
