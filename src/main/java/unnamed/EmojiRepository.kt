/*
 * Where SuspendStateLambda kind 18 loads the account's recent emojis from: the session's client.
 */
package unnamed

interface EmojiRepository {
    val session: MatrixSyncManager
}
