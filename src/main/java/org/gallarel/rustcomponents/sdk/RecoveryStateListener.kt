/*
 * Told each time the recovery state of the account changes.
 */
package org.gallarel.rustcomponents.sdk

interface RecoveryStateListener {
    fun `onUpdate`(`status`: RecoveryState)

    companion object
}
