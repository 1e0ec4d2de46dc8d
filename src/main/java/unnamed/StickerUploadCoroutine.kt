package unnamed

import com.raldevex.chatctrl.R
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

class StickerUploadCoroutine(val source: String, val client: EmotePackLoader, val width: Int, val height: Int, val mimeType: String?, val body: String) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (!source.startsWith("mxc://")) {
            throw IllegalStateException(StringResources.getString(arrayOf<Any>(), 0, AppContext.context, R.string.stickers_add_failed))
        }
        val emotes = client.loadUserEmotes()
        // A pack without an images object gets a new one, so the write-back includes it.
        val images = emotes.optJSONObject("images") ?: JSONObject().also { emotes.put("images", it) }
        for (key in images.keys()) {
            if (images.optJSONObject(key)?.optString("url") == source) {
                return
            }
        }
        val info = JSONObject()
        if (width > 0) {
            info.put("w", width)
        }
        if (height > 0) {
            info.put("h", height)
        }
        if (mimeType != null && !mimeType.isBlank()) {
            info.put("mimetype", mimeType)
        }

        val entry = JSONObject().put("url", source).put("body", StringUtils.truncate(100, body)).put("info", info).put("usage", JSONArray().put("sticker"))
        // The key is the body lowercased, with runs of other characters turned into underscores,
        // trimmed and passed through truncate(40), so "My Cat!" becomes "my_cat". An empty result
        // falls back to "sticker".
        val baseName = body.lowercase(Locale.ROOT).replace("[^a-z0-9_-]+".toRegex(), "_").trim('_').let { StringUtils.truncate(40, it) }.ifBlank { "sticker" }
        // Append the first free numeric suffix when the name is already taken.
        val name = if (images.has(baseName)) {
            var i = 2
            // If "cat" and "cat_2" both exist, the new key is "cat_3".
            while (images.has("${baseName}_$i")) {
                i++
            }
            "${baseName}_$i"
        } else {
            baseName
        }
        images.put(name, entry)
        client.clientWrapper.client.setAccountData("im.ponies.user_emotes", emotes.toString())
    }
}
