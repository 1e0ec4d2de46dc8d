/*
 * The members of a room as Room.members fetches them.
 */
package org.matrix.rustcomponents.sdk

interface RoomMembersIteratorInterface {
    companion object
}
