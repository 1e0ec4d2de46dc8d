/*
 * The credentials of a logged-in client, as the app saves them to restore the session later: the
 * access token (and refresh token when the server issues one), the user and device it belongs to,
 * the homeserver URL, and for an OAuth login the serialized OAuth client data.
 */
package org.matrix.rustcomponents.sdk

data class Session (
    var `accessToken`: kotlin.String,
    var `refreshToken`: kotlin.String?,
    var `userId`: kotlin.String,
    var `deviceId`: kotlin.String,
    var `homeserverUrl`: kotlin.String,
    /**
     * The OAuth client registration and issuer, serialized; null for a password login.
     */
    var `oauthData`: kotlin.String?
) {
    companion object
}
