/*
 * The calls a CheckCodeSender answers, as its wrapper implements them; a fake can implement them
 * too.
 */
package org.matrix.rustcomponents.sdk

interface CheckCodeSenderInterface {

    /**
     * Sends the check code the user read off the other device.
     */
    @Throws(HumanQrGrantLoginException::class)
    suspend fun `send`(`code`: kotlin.UByte)

    companion object
}
