/*
 * Gives the matrix.to link of an event of the room (copy_link in the message sheet,
 * ActionCoroutine kind 9), or null when the event has none.
 */
package unnamed

fun interface PermalinkSource {
    suspend fun permalinkFor(eventId: String?): String?
}
