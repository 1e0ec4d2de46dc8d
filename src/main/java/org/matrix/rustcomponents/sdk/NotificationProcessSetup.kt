/*
 * How the app's processes share the client when fetching notifications: several processes (the
 * notification one runs its own sync), or a single process whose running sync service the
 * notification client uses.
 */
package org.matrix.rustcomponents.sdk

sealed class NotificationProcessSetup: Disposable {
    object MultipleProcesses : NotificationProcessSetup()

    data class SingleProcess(
        val `syncService`: SyncService,
    ) : NotificationProcessSetup() {
        companion object
    }

    override fun destroy() {
        when (this) {
            is MultipleProcesses -> Unit
            is SingleProcess -> {
                Disposable.destroy(this.`syncService`)
            }
        }
    }

    companion object
}
