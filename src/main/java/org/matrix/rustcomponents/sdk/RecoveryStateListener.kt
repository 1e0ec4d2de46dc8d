/*
 * Told each time the recovery state of the account changes.
 */
package org.matrix.rustcomponents.sdk

interface RecoveryStateListener {
    fun `onUpdate`(`status`: RecoveryState)

    companion object
}
