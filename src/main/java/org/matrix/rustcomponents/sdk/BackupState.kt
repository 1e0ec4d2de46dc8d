/*
 * Enumerates the backup states, from UNKNOWN through creating, enabling, resuming, downloading and
 * disabling.
 */
package org.matrix.rustcomponents.sdk

enum class BackupState {
    UNKNOWN,
    CREATING,
    ENABLING,
    RESUMING,
    ENABLED,
    DOWNLOADING,
    DISABLING;
    companion object
}
