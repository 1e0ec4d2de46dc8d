/*
 * The call of a room list entries controller: setting the filter.
 */
package org.gallarel.rustcomponents.sdk

interface RoomListDynamicEntriesControllerInterface {
    fun setFilter(kind: RoomListEntriesDynamicFilterKind): Boolean

    companion object
}
