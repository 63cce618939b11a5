/*
 * Collects upstream into the collector, then hands downstream.onComplete a wrapper of that
 * collector and the current context. The wrapper is released whether onComplete returns or throws.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GuardedCollector(private val upstream: Flow<Any?>, private val downstream: DownstreamCollector) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // An upstream failure goes to the failure handler and is rethrown, so onComplete never
        // runs after it.
        try { upstream.collect(collector) } catch (t: Throwable) { val failure = FailureSignal(t); CoreUtils.runFailureHandler(failure, downstream, t); throw t }
        val wrapper = SafeCollector(collector, coroutineContext)
        try { downstream.onComplete(wrapper, null) } catch (e: Throwable) { wrapper.release(); throw e }
        wrapper.release()
    }
}
