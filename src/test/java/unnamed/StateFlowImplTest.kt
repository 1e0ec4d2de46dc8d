/*
 * Two coroutine tests on StateFlowImpl. A collector that starts before any write gets the current
 * value and then each distinct change, and writing an equal value again emits nothing new. publish
 * with an expected value that no longer holds returns false, and a collector cancelled at once
 * leaves every entry of slots without state.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

// The app's state flow, as MainActivity hands links to the screens through it.
class StateFlowImplTest {
    @Test
    fun aCollectorSeesTheValueThenEachChangeAndAnEqualWriteIsMerged() = runBlocking {
        val flow = StateFlowImpl(null)
        // UNDISPATCHED starts collecting before the first write, so take(3) also receives the
        // initial null.
        val seen = async(start = CoroutineStart.UNDISPATCHED) { flow.take(3).toList() }
        flow.handle("!a:hs")
        yield()
        flow.handle("!a:hs")
        yield()
        flow.publish(null, "!b:hs")
        assertEquals(listOf(null, "!a:hs", "!b:hs"), withTimeout(5_000) { seen.await() })
        // The value is now "!b:hs", not the expected "!a:hs", so publish returns false and leaves
        // it unchanged.
        assertFalse(flow.publish("!a:hs", "!c:hs"))
        assertEquals("!b:hs", flow.value)
    }

    @Test
    fun aCancelledCollectorGivesItsSlotBack() = runBlocking {
        val flow = StateFlowImpl("x")
        val job = launch(start = CoroutineStart.UNDISPATCHED) { flow.collect { } }
        job.cancel()
        job.join()
        // slots has two entries here, and once the job is cancelled neither holds a state.
        assertEquals(listOf<Any?>(null, null), flow.slots!!.map { (it as StateFlowSlot?)?.state?.get() })
    }
}
