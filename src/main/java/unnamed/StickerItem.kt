/*
 * One sticker of a pack, under the name the sticker coroutines (StickerSendCoroutine) give it; see
 * MessageContent3. Its id is its key in the pack.
 */
package unnamed

typealias StickerItem = MessageContent3
