/*
 * What sets recovery up again once the user's identity was reset (MatrixRoomActions kind 2): it
 * enables recovery of the session's secrets under the passphrase the user chose, or under a new key
 * when there is none (null).
 */
package unnamed

interface RecoveryHelper {
    suspend fun enableRecovery(passphrase: String?): Any?
}
