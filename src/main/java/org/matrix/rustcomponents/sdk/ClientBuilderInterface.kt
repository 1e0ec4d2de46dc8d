/*
 * The calls a ClientBuilder answers, as its wrapper implements them; a fake can implement them too.
 */
package org.matrix.rustcomponents.sdk

interface ClientBuilderInterface {

    /**
     * The server to connect to, by name or URL.
     */
    fun `serverNameOrHomeserverUrl`(`serverNameOrUrl`: kotlin.String): ClientBuilder

    /**
     * How to choose the sliding sync version.
     */
    fun `slidingSyncVersionBuilder`(`versionBuilder`: SlidingSyncVersionBuilder): ClientBuilder

    /**
     * Where the client keeps its stores: the data folder and the cache folder.
     */
    fun `sessionPaths`(`dataPath`: kotlin.String, `cachePath`: kotlin.String): ClientBuilder

    /**
     * The passphrase that encrypts the client's stores; null leaves them unencrypted.
     */
    fun `sessionPassphrase`(`passphrase`: kotlin.String?): ClientBuilder

    /**
     * The user agent the client sends with its requests.
     */
    fun `userAgent`(`userAgent`: kotlin.String): ClientBuilder

    /**
     * Discovers the server and builds the client.
     */
    @Throws(ClientBuildException::class)
    suspend fun `build`(): Client

    companion object
}
