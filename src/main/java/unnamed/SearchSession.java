/*
 * A room's message search as the SDK's results listener (SearchResultsObserver) reaches it: results
 * is the channel that carries each batch of result changes on to the search screen, the search's
 * updates (see SearchController).
 */
package unnamed;

public final class SearchSession {
    public final SearchUpdates results;

    public SearchSession(SearchUpdates results) {
        this.results = results;
    }
}
