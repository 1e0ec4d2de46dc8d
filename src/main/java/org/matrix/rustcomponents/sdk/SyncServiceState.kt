/*
 * The state of the sync service: idle before it starts, running, terminated after a stop,
 * error after a failure, and offline while the homeserver cannot be reached.
 */
package org.matrix.rustcomponents.sdk

enum class SyncServiceState {
    IDLE,
    RUNNING,
    TERMINATED,
    ERROR,
    OFFLINE;
    companion object
}
