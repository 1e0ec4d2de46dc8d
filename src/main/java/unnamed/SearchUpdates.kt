/*
 * The batches of search result changes on their way from the SDK listener's thread to the search
 * screen: unbounded, so the listener never waits, and read in the order they came. n is the send
 * the listener makes; once the channel is closed a batch is dropped.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import org.matrix.rustcomponents.sdk.SearchServiceResultsUpdate

class SearchUpdates : Channel<List<SearchServiceResultsUpdate>> by Channel(Channel.UNLIMITED) {
    fun n(batch: List<SearchServiceResultsUpdate>) {
        trySend(batch)
    }
}
