/*
 * The name the chat actions give the room's TimelinePresenter when they forward one of its events
 * to another room (ChatActionCoroutine kind 9): forward is ForwardMessageCoroutine's run for that
 * event and target room.
 */
package unnamed

typealias MessageForwarder = TimelinePresenter

suspend fun TimelinePresenter.forward(eventId: String, roomId: String) =
    ForwardMessageCoroutine(this, eventId, roomId).run()
