/*
 * The user's sticker pack as the sticker coroutines name it: the EmotePackLoader that reads and
 * writes the emote pack in account data.
 */
package unnamed

typealias StickerStore = EmotePackLoader

// The sticker actions (ChatActionCoroutine kinds 8 and 11) reach the session as session and add
// a sticker to the pack through saveSticker, which is StickerUploadCoroutine's work.
val EmotePackLoader.session: MatrixSyncManager
    get() = clientWrapper

suspend fun EmotePackLoader.saveSticker(url: String, width: Int, height: Int, mimeType: String?, name: String) =
    kotlinx.coroutines.coroutineScope { StickerUploadCoroutine(url, this@saveSticker, width, height, mimeType, name).invoke(this) }
