/*
 * The calls of a room list's entries with dynamic adapters: their controller and their stream.
 */
package org.matrix.rustcomponents.sdk

interface RoomListEntriesWithDynamicAdaptersResultInterface {
    fun controller(): RoomListDynamicEntriesController

    fun entriesStream(): TaskHandle

    companion object
}
