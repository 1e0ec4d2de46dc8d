/*
 * Stand-in for Compose foundation text: the selection of a text as the text classification request
 * (RoomCoroutine2 kind 2) reads it. currentContent gives the text and its selection (a packed
 * TextRange), or null when there is none; repository is the source of the text's classifier, null
 * when the text has none.
 */
package unnamed

interface RoomInfoSource {
    fun currentContent(): Pair<Any?, Any?>?

    val repository: TextClassifierSource?
}
