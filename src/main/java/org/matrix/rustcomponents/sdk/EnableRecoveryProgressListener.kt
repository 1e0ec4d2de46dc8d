/*
 * Told each step of enabling recovery as it happens.
 */
package org.matrix.rustcomponents.sdk

interface EnableRecoveryProgressListener {
    fun `onUpdate`(`status`: EnableRecoveryProgress)

    companion object
}
