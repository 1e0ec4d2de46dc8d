/*
 * Leaves or joins the Matrix room named by the request's roomId, depending on kind: kind 1 joins,
 * and every other kind leaves. Before the SDK call, the found room is stored in room and started
 * is set. The use block then releases the room handle once the call finishes.
 */
package unnamed

import org.matrix.rustcomponents.sdk.Room

public class RoomMembershipCoroutine
    public constructor(
        client: MatrixSyncManager,
        request: RoomSummary,
        kind: Byte,
    ) {
        public var started: Boolean = false
        public var room: Room? = null

        private val client: MatrixSyncManager = client
        private val request: RoomSummary = request
        private val kind: Byte = kind

        public suspend fun run() {
            when (kind) {
                0.toByte() -> {
                    runCatching {
                        // If no room is found, return exits run entirely. A failure in findRoom or
                        // leave is swallowed by runCatching, and run still completes normally.
                        val room = client.findRoom(roomId = request.roomId) ?: return
                        this.room = room
                        this.started = true
                        room.use {
                            it.leave()
                        }
                    }
                }
                1.toByte() -> {
                    val roomId = request.roomId
                    runCatching {
                        val roomListRoom = client.findRoom(roomId)
                        if (roomListRoom != null) {
                            room = roomListRoom
                            started = true
                            roomListRoom.use {
                                it.join()
                            }
                        }
                    }
                    // This call sits outside runCatching, so it runs after every join attempt.
                    // That covers a room that was not found, a join that failed and a join that
                    // succeeded.
                    client.requestRoomSubscription(roomId)
                }
                else -> {
                    // Any kind other than 0 or 1 takes the same leave path as kind 0.
                    runCatching {
                        val room = client.findRoom(roomId = request.roomId) ?: return
                        this.room = room
                        this.started = true
                        room.use {
                            it.leave()
                        }
                    }
                }
            }
        }
    }
