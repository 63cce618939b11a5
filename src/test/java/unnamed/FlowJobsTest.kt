/*
 * Exercises the coroutine and flow helper classes on their own. Covered are a back-event collector
 * that forwards to a callback or a handle owner, a collector wrapper that runs a completion action
 * and then stops accepting values, selection and press jobs that update state around a suspending
 * gate, and a walk over a linked buffer. Tests run under runBlocking, and the gates are
 * CompletableDeferred values the test completes by hand. A yield lets a launched job run up to its
 * suspension, so the state both before and after the gate can be checked.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: Kotlin's addSuppressed reads android.os.Build, which fails outside the sandbox.
@RunWith(RobolectricTestRunner::class)
class FlowJobsTest {
    /**
     * Runs a suspending block to completion and returns whatever it throws; assertThrows fails the
     * test if nothing is thrown.
     */
    private fun fails(block: suspend () -> Unit): Throwable = assertThrows(Throwable::class.java) { runBlocking { block() } }

    /**
     * Collector that records each emitted value in order; it serves as the downstream target and
     * also as a log of handler causes.
     */
    private class Sink(val got: MutableList<Any?> = mutableListOf()) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) { got += value }
    }

    @Test
    fun scopedCollectorRoutesByKind() {
        val calls = mutableListOf<Any>()
        val holder = object : OnBackPressedCallback {
            override fun handleOnBackCancelled() { calls += "cancel" }
            override fun handleOnBackPressed() { calls += "release" }
            override fun handleOnBackProgressed(event: BackEventCompat) { calls += event.event }
            override fun handleOnBackStarted() { calls += "subscribe" }
        }
        val event = NavigationEvent()
        val toHolder = ScopedCollector(holder, NavigationEventInfo())
        // Each callback logs something different, so the list shows the routing: cancelled goes to
        // cancelled, progressed passes the event itself, started goes to started, and completed
        // goes to the pressed handler.
        toHolder.onBackCancelled(); toHolder.onBackProgressed(event); toHolder.onBackStarted(event); toHolder.onBackCompleted()
        assertEquals(listOf("cancel", event, "subscribe", "release"), calls)
        // A null event on start is rejected with a NullPointerException rather than forwarded.
        assertThrows(NullPointerException::class.java) { toHolder.onBackStarted(null) }

        // Kind 1 only disposes the owner's handle on completion, and a missing handle is fine.
        val owner = HandleOwner()
        val toOwner = ScopedCollector(owner)
        toOwner.onBackCompleted()
        var disposed = 0
        owner.disposable = DisposableHandle { disposed++ }
        toOwner.onBackCancelled(); toOwner.onBackProgressed(event); toOwner.onBackStarted(event); toOwner.onBackCompleted()
        assertEquals(1, disposed)
    }

    @Test
    fun guardedCollectorCompletesThenReleasesItsWrapper() {
        val sink = Sink()
        var wrapper: FlowCollector<Any?>? = null
        runBlocking {
            // The flow's 1 and 2 pass through the guard, then the completion action runs with a
            // null cause and the wrapping collector, whose emit still reaches the sink; the
            // wrapper is saved so it can be tested after collection.
            GuardedCollector(flow { emit(1); emit(2) }, { c, cause -> assertNull(cause); c.emit("done"); wrapper = c }).collect(sink)
        }
        assertEquals(listOf(1, 2, "done"), sink.got)
        // Once collect has returned the wrapper is released, so a late emit on it throws.
        fails { wrapper!!.emit(3) }

        // onComplete throwing still releases the wrapper.
        val oops = IllegalStateException("oops")
        // The action's own exception leaves collect as the same instance, not wrapped.
        assertSame(oops, fails { GuardedCollector(flow {}, { c, _ -> wrapper = c; throw oops }).collect(sink) })
        fails { wrapper!!.emit(4) }
    }

    @Test
    fun upstreamFailureGoesToTheHandlerAndIsRethrown() {
        val boom = IllegalStateException("boom")
        val causes = Sink()
        // An upstream throw reaches the action as its cause and is then rethrown unchanged from
        // collect.
        assertSame(boom, fails { GuardedCollector(flow { throw boom }, { _, cause -> causes.emit(cause) }).collect(Sink()) })
        assertEquals(listOf(boom), causes.got)
        // The failure collector rethrows on emit; an action's own error carries the failure as suppressed.
        assertSame(boom, fails { GuardedCollector(flow { throw boom }, { c, _ -> c.emit(0) }).collect(Sink()) })
        // When the action throws an error of its own, that error propagates instead and carries
        // the upstream failure as its only suppressed exception.
        val other = fails { GuardedCollector(flow { throw boom }, { _, _ -> error("handler") }).collect(Sink()) }
        assertEquals("handler", other.message)
        assertSame(boom, other.suppressed.single())
    }

    @Test
    fun selectionUpdateWaitsForTheGateThenAppliesAcceptedValues() = runBlocking {
        val scrolled = mutableListOf<Pair<Int, Int>>()
        val holder = object : SelectionHolder {
            override val state = ComposerUtils.mutableStateOf(null)
            override val predicate: (Any?) -> Any? = { it != "z" }
            override val scrollState = SelectionHolder.Scroller { index, count -> scrolled += index to count }
            override val layout = SelectionHolder.Layout { 3 }
            override val selectionState = ComposerUtils.mutableStateOf(null)
            override val focusState = ComposerUtils.mutableStateOf(null)
            override fun selection() = SelectionHolder.Positions { listOf("a", "b", "c").indexOf(it) }
        }
        val gate = CompletableDeferred<Unit>()
        // The holder maps a, b and c to positions 0 to 2, reports a count of 3 and rejects z; the
        // action suspends on the gate until the test completes it.
        val job = launch { SelectionUpdateJob(holder, "b", SelectionAction { gate.await() })() }
        yield()
        // After one yield the job has set state and is parked on the gate, so selection is still
        // unset.
        assertEquals("b", holder.state.value)
        assertNull(holder.selectionState.value)
        gate.complete(Unit)
        job.join()
        // Once the gate opens, the accepted value b scrolls to index 1 of 3 and is written to both
        // selection and focus state.
        assertEquals(listOf(1 to 3), scrolled)
        assertEquals("b", holder.selectionState.value)
        assertEquals("b", holder.focusState.value)
        // A value the predicate rejects still sets state but leaves selection and scrolling
        // untouched.
        SelectionUpdateJob(holder, "z", SelectionAction {})()
        assertEquals("z", holder.state.value)
        assertEquals("b", holder.selectionState.value)
        assertEquals(1, scrolled.size)
    }

    @Test
    fun timedGatePressesThenReportsWhatTheGateYields() = runBlocking {
        val status = ComposerUtils.mutableStateOf(null)
        val handler = object : StatusHandler {
            override fun pressed(timestamp: Long) = "press@$timestamp"
            override fun released(released: Boolean) = if (released) "release" else "cancel"
        }
        val gate = CompletableDeferred<Boolean>()
        // The press status is written before the gate is awaited; the gate's Boolean then picks
        // released(true) or released(false), so false ends as cancel.
        val run = launch { TimedGateJob(CoroutineScope(Dispatchers.Unconfined), status, handler)(Gate { gate.await() }, 42L) }
        yield()
        assertEquals("press@42", status.value)
        gate.complete(false)
        run.join()
        assertEquals("cancel", status.value)
    }

    @Test
    fun timestampIterFollowsTheLinkChain() = runBlocking {
        // Slots in the order 2, 0, 1; the low 31 bits (the back links) are ignored.
        val times = longArrayOf(1L shl 31 or 2, Int.MAX_VALUE.toLong() shl 31, 5)
        val cursor = OutputCursor()
        val seen = mutableListOf<Pair<Any?, Int>>()
        // BufferState starts at slot 2, and each slot's value shifted right by 31 names the next
        // slot: 5 leads to 0, then 1 shl 31 or 2 leads to 1, and 1's Int.MAX_VALUE ends the chain.
        // The cursor holds the current slot at each emit.
        TimestampIterJob(BufferState(times, 2, arrayOf("a", "b", "c")), cursor)(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                seen += value to cursor.position
            }
        })
        assertEquals(listOf("c" to 2, "a" to 0, "b" to 1), seen)
    }
}
