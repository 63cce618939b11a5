// Stand-in for kotlinx.coroutines.flow.Flow.
package unnamed

interface ValueFlow {
    suspend fun collect(collector: ValueFlowCollector)
}
