/*
 * The user's sticker pack as the sticker coroutines name it: the EmotePackLoader that reads and
 * writes the emote pack in account data.
 */
package unnamed

typealias StickerStore = EmotePackLoader
