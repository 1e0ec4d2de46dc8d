/*
 * Something that ends later, which SuspendStateLambda kind 4 waits on through AwaitSupport.
 */
package unnamed

interface Awaitable {
    suspend fun await()
}
