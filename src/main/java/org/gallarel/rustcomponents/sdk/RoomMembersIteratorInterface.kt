/*
 * The members of a room as Room.members fetches them.
 */
package org.gallarel.rustcomponents.sdk

interface RoomMembersIteratorInterface {
    companion object
}
