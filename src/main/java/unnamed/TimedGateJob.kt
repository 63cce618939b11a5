/*
 * Records the gate and timestamp, then launches a status update. It suspends until the gate yields
 * a Boolean, and finally launches a notification carrying that Boolean on the same scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TimedGateJob(val scope: CoroutineScope, val status: MutableStateHolder, val handler: StatusHandler) {
    var gate: Gate? = null
    var timestamp: Long = 0L

    suspend operator fun invoke(gate: Gate, timestamp: Long) {
        this.gate = gate
        this.timestamp = timestamp
        scope.launch { updateStatus(status, timestamp, handler) }
        val released = gate.await()
        scope.launch { notifyGate(status, released, handler) }
    }
}
