/*
 * The push queue's rules, through PushQueue and its "push_queue" prefs: one entry per event, at
 * most 100 (the oldest kept), a day's lifetime, failed attempts counted, and the JSON it keeps.
 */
package com.raldevex.chatctrl.notify

import android.app.Application
import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushQueueTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use fetches the "push_queue" preferences anew; the tests read and write
     * the queue's key "q" there directly.
     */
    private val prefs get() = context.getSharedPreferences("push_queue", Context.MODE_PRIVATE)

    @Test
    fun aRepeatedEventKeepsItsEntryAndTheQueueKeepsTheOldestHundred() {
        PushQueue.add(context, "!a:hs", "\$e0")
        // failed gives the entry's attempt count after counting this failure, so one failure on a
        // fresh entry gives 1.
        assertEquals(1, PushQueue.failed(context, "\$e0"))
        // The same event id from another room changes nothing: the entry keeps its first room
        // "!a:hs" and its one attempt.
        PushQueue.add(context, "!b:hs", "\$e0")
        assertEquals(listOf("!a:hs" to 1), PushQueue.pending(context).map { it.roomId to it.attempts })

        // With $e0 already queued, this makes 105 events; the queue keeps the first 100 ($e0 to
        // $e99) and drops the five newest.
        for (i in 1..104) PushQueue.add(context, "!a:hs", "\$e$i")
        val ids = PushQueue.pending(context).map { it.eventId }
        assertEquals((0..99).map { "\$e$it" }, ids)
    }

    @Test
    fun entriesExpireAfterADayAndBrokenOnesAreDropped() {
        val now = System.currentTimeMillis()
        // The stored shape of an entry: "r" room id, "e" event id, "t" time added in milliseconds,
        // "n" failed attempts.
        fun entry(room: String, event: String, age: Long) = JSONObject().put("r", room).put("e", event).put("t", now - age).put("n", 0)
        val day = 24 * 60 * 60 * 1000L
        // Only $fresh should survive: $old is a minute past a day, $noRoom has an empty room, and
        // the bare string is not an object.
        prefs.edit().putString("q", JSONArray()
            .put(entry("!a:hs", "\$old", day + 60_000))
            .put(entry("!a:hs", "\$fresh", day - 60_000))
            .put(entry("", "\$noRoom", 0))
            .put("not an entry")
            .toString()).commit()
        assertEquals(listOf("\$fresh"), PushQueue.pending(context).map { it.eventId })

        // Stored text that is not JSON gives an empty queue instead of an exception.
        prefs.edit().putString("q", "{broken").commit()
        assertTrue(PushQueue.pending(context).isEmpty())
    }

    @Test
    fun failuresAreCountedInTheStoredJsonUntilRemovedOrCleared() {
        PushQueue.add(context, "!a:hs", "\$e")
        PushQueue.failed(context, "\$e")
        assertEquals(2, PushQueue.failed(context, "\$e"))
        // An event that is not queued reports Int.MAX_VALUE attempts.
        assertEquals(Int.MAX_VALUE, PushQueue.failed(context, "\$unknown"))
        val stored = JSONArray(prefs.getString("q", null)).getJSONObject(0)
        assertEquals(listOf("!a:hs", "\$e", 2), listOf(stored.getString("r"), stored.getString("e"), stored.getInt("n")))

        PushQueue.add(context, "!a:hs", "\$f")
        PushQueue.remove(context, "\$e")
        assertEquals(listOf("\$f"), PushQueue.pending(context).map { it.eventId })
        PushQueue.clear(context)
        // Clearing removes the key itself, leaving no preferences at all rather than an empty
        // list.
        assertTrue(prefs.all.isEmpty())
    }
}
