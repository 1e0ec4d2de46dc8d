/*
 * The calls a GrantLoginWithQrCodeTask answers, as its wrapper implements them; a fake can
 * implement them too.
 */
package org.matrix.rustcomponents.sdk

interface GrantLoginWithQrCodeTaskInterface {

    /**
     * Suspends until the grant finished.
     */
    @Throws(HumanQrGrantLoginException::class)
    suspend fun `wait`()

    /**
     * Cancels the grant.
     */
    fun `cancel`()

    companion object
}
