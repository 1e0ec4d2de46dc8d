/*
 * The call of a room list entries controller: setting the filter.
 */
package org.matrix.rustcomponents.sdk

interface RoomListDynamicEntriesControllerInterface {
    fun setFilter(kind: RoomListEntriesDynamicFilterKind): Boolean

    companion object
}
