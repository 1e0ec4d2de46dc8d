/*
 * The state of a room's member list as RoomController publishes it. The screen that would read it
 * is not in the tree, so it carries nothing yet.
 */
package unnamed

class RoomMembersState
