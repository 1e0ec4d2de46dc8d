/*
 * The calls a HomeserverLoginDetails answers, as its wrapper implements them; a fake can implement
 * them too.
 */
package org.gallarel.rustcomponents.sdk

interface HomeserverLoginDetailsInterface {

    /**
     * Whether the homeserver delegates logins to an OAuth server.
     */
    fun `supportsOauthLogin`(): kotlin.Boolean

    companion object
}
