/*
 * The calls a SyncServiceBuilder answers, as its wrapper implements them; a fake can implement
 * them too.
 */
package org.matrix.rustcomponents.sdk

interface SyncServiceBuilderInterface {

    /**
     * Builds the sync service of the signed-in client.
     */
    @Throws(ClientException::class)
    suspend fun `finish`(): SyncService

    companion object
}
