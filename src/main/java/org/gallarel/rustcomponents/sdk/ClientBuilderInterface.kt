/*
 * The calls a ClientBuilder answers, as its wrapper implements them; a fake can implement them too.
 */
package org.gallarel.rustcomponents.sdk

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
     * Discovers the server and builds the client.
     */
    @Throws(ClientBuildException::class)
    suspend fun `build`(): Client

    companion object
}
