/*
 * The calls a SsoHandler answers, as its wrapper implements them; a fake can implement them too.
 */
package org.matrix.rustcomponents.sdk

interface SsoHandlerInterface {

    /**
     * The URL of the SSO login page to open.
     */
    fun `url`(): kotlin.String

    /**
     * Signs the client in with the URL the browser returned to (the redirect URL with the
     * server's login token).
     */
    @Throws(SsoException::class)
    suspend fun `finish`(`callbackUrl`: kotlin.String)

    companion object
}
