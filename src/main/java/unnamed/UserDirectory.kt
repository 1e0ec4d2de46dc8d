/*
 * Who searches the homeserver's user directory through the room actions (MatrixRoomActions kind 0):
 * the session the search runs on, whose client searches and looks profiles up and whose own user is
 * left out of what it finds.
 */
package unnamed

interface UserDirectory {
    val clientBridge: MatrixSyncManager
}
