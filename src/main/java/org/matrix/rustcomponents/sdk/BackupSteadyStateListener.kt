/*
 * Told how the upload of room keys to the backup goes while waiting for the backup to reach a
 * steady state.
 */
package org.matrix.rustcomponents.sdk

interface BackupSteadyStateListener {
    fun `onUpdate`(`status`: BackupUploadState)

    companion object
}
