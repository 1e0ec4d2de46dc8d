/*
 * The calls a HomeserverLoginDetails answers, as its wrapper implements them; a fake can implement
 * them too.
 */
package org.matrix.rustcomponents.sdk

interface HomeserverLoginDetailsInterface {

    /**
     * Whether the homeserver delegates logins to an OAuth server.
     */
    fun `supportsOauthLogin`(): kotlin.Boolean

    /**
     * Whether the homeserver offers the legacy single sign-on (m.login.sso).
     */
    fun `supportsSsoLogin`(): kotlin.Boolean

    companion object
}
