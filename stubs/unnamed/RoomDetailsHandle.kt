/*
 * Stand-in for material3: the name of SnackbarHostState that the room list keeps for its directory
 * rows. See ErrorReporter.
 */
package unnamed

open class RoomDetailsHandle : RoomDetails()
