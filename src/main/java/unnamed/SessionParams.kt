/*
 * What the app saves of a signed-in session so that it can open it again at the next start: the
 * account and device, the homeserver, the tokens, the OAuth registration (null after a password
 * login), the passphrase of the SDK's stores and the SDK version that wrote them.
 */
package unnamed

data class SessionParams(
    val userId: String,
    val deviceId: String,
    val homeserverUrl: String,
    val accessToken: String,
    val refreshToken: String?,
    val oauthData: String?,
    val sqliteStorePassphrase: String,
    val sdkVersion: String,
)
