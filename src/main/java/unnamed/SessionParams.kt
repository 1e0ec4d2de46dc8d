/*
 * A saved session: the account and device, the homeserver, the tokens the SDK restores the client
 * from, and the passphrase and SDK version of the session's local store.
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
