/*
 * The name the chat actions give a room of the room list (RoomSummary): a forward's target room,
 * an entry of the session's list. They know the room's id as id.
 */
package unnamed

typealias RoomEntry = RoomSummary

val RoomSummary.id: String
    get() = roomId
