/*
 * Sets up recovery for the session: enables it without waiting for the key backup's upload and
 * without a passphrase, reporting each step through RecoveryProgressListener, and gives the new
 * recovery key. (It shared MultiTaskCoroutine.kt in the first commit, whose other helpers wait in
 * pending.)
 */
package unnamed

suspend fun enableRecovery(client: ClientBridge): Any? {
    val encryption = client.session.client.encryption()
    return encryption.enableRecovery(false, null, RecoveryProgressListener())
}
