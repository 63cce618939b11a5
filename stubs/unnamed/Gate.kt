// Stand-in for Compose foundation's PressGestureScope.tryAwaitRelease: true when released, false when cancelled.
package unnamed

fun interface Gate {
    suspend fun await(): Boolean
}
