// Stand-in for kotlinx.coroutines' ThrowingCollector: any emission rethrows the failure.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FailureSignal(private val e: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw e
}
