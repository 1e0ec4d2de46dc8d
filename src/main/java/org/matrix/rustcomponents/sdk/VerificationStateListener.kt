/*
 * Told each time the verification state of this session changes.
 */
package org.matrix.rustcomponents.sdk

interface VerificationStateListener {
    fun `onUpdate`(`status`: VerificationState)

    companion object
}
