/*
 * The local store one SDK client runs on: its data and cache folders, the passphrase of its
 * encrypted database and the SDK version that created it. A login stages one before the account
 * is known, and a signed-in session keeps the one its client was built on.
 */
package unnamed

import java.io.File

class ClientState(
    val dataDir: File,
    val cacheDir: File,
    val sqliteStorePassphrase: String,
    val sdkVersion: String,
)
