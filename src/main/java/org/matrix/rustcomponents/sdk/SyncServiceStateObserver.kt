/*
 * Told each state the sync service goes through, from SyncService.state until the returned
 * TaskHandle is cancelled.
 */
package org.matrix.rustcomponents.sdk

interface SyncServiceStateObserver {
    fun onUpdate(state: SyncServiceState)

    companion object
}
