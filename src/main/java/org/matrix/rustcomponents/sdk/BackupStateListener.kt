/*
 * Told each time the state of the room key backup changes.
 */
package org.matrix.rustcomponents.sdk

interface BackupStateListener {
    fun `onUpdate`(`status`: BackupState)

    companion object
}
