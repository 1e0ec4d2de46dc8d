/*
 * The calls a SsoHandler answers, as its wrapper implements them; a fake can implement them too.
 */
package org.gallarel.rustcomponents.sdk

interface SsoHandlerInterface {

    /**
     * The URL of the SSO login page to open.
     */
    fun `url`(): kotlin.String

    companion object
}
