/*
 * What a send handle offers: aborting the send, or trying it again.
 */
package org.matrix.rustcomponents.sdk

interface SendHandleInterface {
    suspend fun `abort`(): kotlin.Boolean

    suspend fun `tryResend`()

    companion object
}
