// Stand-in for Compose foundation's press-interaction emits: updateStatus (Press) and notifyGate (Release or Cancel).
package unnamed

fun updateStatus(status: MutableStateHolder, timestamp: Long, handler: StatusHandler) = status.setValue(handler.pressed(timestamp))

fun notifyGate(status: MutableStateHolder, released: Boolean, handler: StatusHandler) = status.setValue(handler.released(released))
