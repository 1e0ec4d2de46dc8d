/*
 * Stand-in for Coil's Fetcher: fetches the data of one request, as the app's media loader
 * (SyncMediaLoader) fetches a Matrix media item.
 */
package unnamed

interface Loader {
    suspend fun fetch(): FetchKey?
}
