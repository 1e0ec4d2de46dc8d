/*
 * What a send handle offers: aborting the send, or trying it again.
 */
package org.gallarel.rustcomponents.sdk

interface SendHandleInterface {
    suspend fun `abort`(): kotlin.Boolean

    suspend fun `tryResend`()

    companion object
}
