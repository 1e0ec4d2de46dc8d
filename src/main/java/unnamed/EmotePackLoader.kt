/*
 * Reads the user's emote pack from account data and turns its images into sticker entries.
 * loadUserEmotes returns an empty object when the data is absent or any step throws, so
 * parseEmotes always gets a JSONObject. parseEmotes then filters entries by URL and usage.
 * sendSticker sends one of them into a room.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.coroutineContext
import org.matrix.rustcomponents.sdk.Room
import org.json.JSONArray
import org.json.JSONObject

class EmotePackLoader(
    val clientWrapper: MatrixSyncManager
) {
    /**
     * Sends sticker into room as an m.sticker event, body and url as given, through the sticker
     * send (StickerSendCoroutine label 12, with no thread and no reply).
     */
    suspend fun sendSticker(sticker: MessageContent3, url: String, body: String, room: Room) {
        val item = MessageContent3().also { it.key = sticker.key; it.url = url; it.body = body; it.info = sticker.info }
        CoroutineLauncher.withContext(coroutineContext, StickerSendCoroutine(item, null, null, room, null, 12.toByte()))
    }

    /**
     * Puts the picture at uri into the user's pack, as the sticker upload (addStickerPack) calls
     * it: ChatActionCoroutine kind 11.
     */
    suspend fun fetch(context: Context, uri: Uri): Any? = coroutineScope { ChatActionCoroutine(context, uri, this@EmotePackLoader).invoke(this) }

    suspend fun loadUserEmotes(): JSONObject {
        return runCatching {
            val raw = clientWrapper.client.accountData(USER_EMOTES_EVENT_TYPE)
            raw?.let { JSONObject(it) }
        }.getOrNull() ?: JSONObject()
    }

    companion object {
        private const val USER_EMOTES_EVENT_TYPE = "im.ponies.user_emotes"

        fun parseEmotes(userEmotes: JSONObject): List<MessageContent3> {
            val images = userEmotes.optJSONObject("images") ?: return emptyList()
            val packUsage = userEmotes.optJSONObject("pack")?.optJSONArray("usage")
            val defaultUsage = packUsage.toUsageList()
            val results = mutableListOf<MessageContent3>()
            val keys = images.keys()
            // At most 500 entries are returned. Skipped entries do not count toward the cap.
            while (keys.hasNext() && results.size < 500) {
                val key = keys.next()
                val emote = images.optJSONObject(key) ?: continue
                val url = emote.optString("url")
                // Only mxc URLs of at most 512 characters are kept. A missing url reads as an
                // empty string and is skipped.
                if (!url.startsWith("mxc://") || url.length > 512) continue
                // An emote without its own usage list inherits the pack's usage.
                val usage = emote.optJSONArray("usage").toUsageList().ifEmpty { defaultUsage }
                // An empty usage means no restriction. Otherwise "sticker" must appear:
                // ["emoticon"] is skipped, while ["emoticon","sticker"] is kept.
                if (usage.isNotEmpty() && !usage.contains("sticker")) continue
                // A missing or blank body falls back to the image key.
                val body = emote.optString("body").ifBlank { key }
                val info = emote.optJSONObject("info")?.toString()
                results.add(
                    MessageContent3().apply {
                        this.key = key
                        this.url = url
                        this.body = body
                        this.info = info
                    }
                )
            }
            return results
        }

        /**
         * Returns an empty list for a null array and drops blank entries, so a pack listing only
         * blanks counts as unrestricted.
         */
        fun JSONArray?.toUsageList(): List<String> {
            if (this == null) return emptyList()
            val values = mutableListOf<String>()
            for (i in 0 until length()) {
                val value = optString(i)
                if (value.isNotBlank()) values.add(value)
            }
            return values
        }
    }
}
