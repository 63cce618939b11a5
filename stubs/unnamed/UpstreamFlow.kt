// Stand-in for kotlinx.coroutines.flow.Flow as the receiver of onCompletion.
package unnamed

fun interface UpstreamFlow {
    suspend fun collect(collector: ValueFlowCollector)
}
