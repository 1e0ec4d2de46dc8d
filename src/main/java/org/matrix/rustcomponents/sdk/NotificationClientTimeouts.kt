/*
 * How long the notification client waits: for a sync poll and its network request, for a
 * decryption, and for the poll and network request of the encryption sync.
 */
package org.matrix.rustcomponents.sdk

data class NotificationClientTimeouts (
    var `syncPollTimeout`: java.time.Duration,
    var `syncNetworkTimeout`: java.time.Duration,
    var `decryptionDeadline`: java.time.Duration,
    var `encryptionSyncPollTimeout`: java.time.Duration,
    var `encryptionSyncNetworkTimeout`: java.time.Duration
) {
    companion object
}
