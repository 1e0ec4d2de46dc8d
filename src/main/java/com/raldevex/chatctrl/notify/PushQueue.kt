/*
 * Keeps a persisted, deduplicated list of room and event id pairs that still need a fetch. Every
 * public call holds one lock and rewrites the whole JSON array stored under key "q", so each call
 * is one read-modify-write. Every read also drops entries that are older than a day or lack an id,
 * so expiry happens on whatever call comes next.
 */
package com.raldevex.chatctrl.notify

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONObject

/**
 * Events awaiting a fetch. This FIFO is persisted in shared preferences: events are
 * enqueued on every push, successful fetches remove them, and failed ones are counted
 * so a drain can retry the rest.
 */
object PushQueue {

    /** Bounded: truncating keeps the first (oldest) entries of the list. */
    private const val MAX_ITEMS = 100

    /** Entries older than this are dropped on read. */
    private const val MAX_AGE_MS = 24 * 60 * 60 * 1000L

    /** @param attempts prior failed fetches. */
    data class Pending(
        val roomId: String,
        val eventId: String,
        val receivedAt: Long,
        val attempts: Int,
    )

    /**
     * The one monitor for the queue; read and write take no lock themselves and are only called
     * from blocks holding it.
     */
    private val lock = Any()
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("push_queue", Context.MODE_PRIVATE)

    /**
     * Robust to a corrupt blob (failure → empty), so a malformed payload can't throw on every
     * read. Also drops entries without a room or event id and entries older than [MAX_AGE_MS].
     */
    private fun read(context: Context): MutableList<Pending> {
        val arr = runCatching {
            JSONArray(prefs(context).getString("q", "[]") ?: "[]")
        }.getOrElse { JSONArray() }
        /**
         * Every entry is measured against this one instant, so an entry exactly MAX_AGE_MS old is
         * dropped.
         */
        val now = System.currentTimeMillis()
        /**
         * Non-object elements are skipped; a missing "t" reads as 0, which is far past MAX_AGE_MS,
         * so such entries are filtered out.
         */
        return (0 until arr.length()).mapNotNull { i ->
            // A missing field reads as "" and is filtered out below.
            val o = arr.optJSONObject(i) ?: return@mapNotNull null
            Pending(
                roomId = o.optString("r"),
                eventId = o.optString("e"),
                receivedAt = o.optLong("t"),
                attempts = o.optInt("n"),
            )
        }.filter {
            it.roomId.isNotEmpty() && it.eventId.isNotEmpty() &&
                now - it.receivedAt < MAX_AGE_MS
        }.toMutableList()
    }

    private fun write(context: Context, list: List<Pending>) {
        // Bound the persisted queue, keeping the oldest entries when it overflows.
        val arr = JSONArray()
        for (p in list.take(MAX_ITEMS)) {
            arr.put(
                JSONObject()
                    .put("r", p.roomId)
                    .put("e", p.eventId)
                    .put("t", p.receivedAt)
                    .put("n", p.attempts),
            )
        }
        // commit writes synchronously, so the next read under the lock sees this list.
        prefs(context).edit().putString("q", arr.toString()).commit()
    }

    fun add(context: Context, roomId: String, eventId: String) = synchronized(lock) {
        val list = read(context)
        // Dedup is by event id only: a repeated push keeps the original timestamp and attempt
        // count, and the write still persists read's pruning.
        if (list.none { it.eventId == eventId })
            list.add(Pending(roomId, eventId, System.currentTimeMillis(), 0))
        write(context, list)
    }

    fun remove(context: Context, eventId: String) = synchronized(lock) {
        // An unknown id changes nothing except the expiry pruning done by read.
        val list = read(context).filter { it.eventId != eventId }
        write(context, list)
    }

    /**
     * Counts a failed fetch and RETURNS the new attempt count ([Int.MAX_VALUE] if unknown).
     * Read+write are under [lock] so this is a single coherent mutation per event.
     */
    fun failed(context: Context, eventId: String): Int = synchronized(lock) {
        val list = read(context)
        val idx = list.indexOfFirst { it.eventId == eventId }
        // A removed or expired entry reports MAX_VALUE, which compares above any finite attempt
        // limit.
        if (idx < 0) Int.MAX_VALUE
        else {
            // Example: attempts 2 becomes 3, is persisted, and 3 is returned.
            list[idx] = list[idx].copy(attempts = list[idx].attempts + 1)
            write(context, list); list[idx].attempts
        }
    }

    /** Oldest first, with attempt counts so one bad item can be backed off. */
    fun pending(context: Context): List<Pending> = synchronized(lock) { read(context) }
    /**
     * Clears the whole preferences file, not just the "q" key.
     */
    fun clear(context: Context) {
        synchronized(lock) { prefs(context).edit().clear().commit() }
    }
}
