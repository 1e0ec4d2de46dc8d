/*
 * Told each time the verification state of this session changes.
 */
package org.gallarel.rustcomponents.sdk

interface VerificationStateListener {
    fun `onUpdate`(`status`: VerificationState)

    companion object
}
