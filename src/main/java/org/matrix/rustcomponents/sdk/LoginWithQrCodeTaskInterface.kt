/*
 * The calls a LoginWithQrCodeTask answers, as its wrapper implements them; a fake can implement
 * them too.
 */
package org.matrix.rustcomponents.sdk

interface LoginWithQrCodeTaskInterface {

    /**
     * Suspends until the login finished.
     */
    @Throws(HumanQrLoginException::class)
    suspend fun `wait`()

    /**
     * Cancels the login.
     */
    fun `cancel`()

    companion object
}
