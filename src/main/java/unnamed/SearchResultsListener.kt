/*
 * The results listener a search subscribes to its SDK search service with: SearchResultsObserver
 * bound to the search's updates, which forwards every batch of result changes to them.
 */
package unnamed

import org.matrix.rustcomponents.sdk.SearchServiceResultsListener

class SearchResultsListener(search: SearchController) :
    SearchServiceResultsListener by (SearchResultsObserver().apply { viewModel = SearchSession(search.updates) })
