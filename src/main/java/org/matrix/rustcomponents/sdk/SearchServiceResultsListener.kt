/*
 * Told each batch of changes to the results of a message search, until the TaskHandle from
 * SearchService.subscribeToResults is cancelled.
 */
package org.matrix.rustcomponents.sdk

interface SearchServiceResultsListener {
    fun onUpdate(updates: List<SearchServiceResultsUpdate>)

    companion object
}
