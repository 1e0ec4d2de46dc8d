/*
 * y7, the name one group of coroutines gives the merged coroutine class of the library's blocks,
 * is StickerSendCoroutine: its label 0 opens a text input session, 3 streams a query as its tables
 * change, and 10 runs a recomposer.
 */
package unnamed

typealias y7 = StickerSendCoroutine
