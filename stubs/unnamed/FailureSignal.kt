// Stand-in for kotlinx.coroutines' ThrowingCollector: any emission rethrows the failure.
package unnamed

class FailureSignal(private val e: Throwable) : ValueFlowCollector {
    override suspend fun emit(value: Any?) = throw e
}
