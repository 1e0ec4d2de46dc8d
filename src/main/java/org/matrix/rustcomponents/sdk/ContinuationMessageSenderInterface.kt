/*
 * The calls a ContinuationMessageSender answers: confirm tells the new device that the user
 * authorized it, so that the grant goes on, and cancel ends the grant.
 */
package org.matrix.rustcomponents.sdk

interface ContinuationMessageSenderInterface {

    @Throws(HumanQrLoginException::class)
    suspend fun `cancel`()

    @Throws(HumanQrLoginException::class)
    suspend fun `confirm`()

    companion object
}
