/*
 * The calls of a sync service: start, stop, the expiry of its sessions, its room list service and
 * the observation of its state.
 */
package org.matrix.rustcomponents.sdk

interface SyncServiceInterface {
    suspend fun expireSessions()

    fun roomListService(): RoomListService

    suspend fun start()

    fun state(listener: SyncServiceStateObserver): TaskHandle

    suspend fun stop()

    companion object
}
