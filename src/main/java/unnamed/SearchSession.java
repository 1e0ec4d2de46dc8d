/*
 * A room's message search as the SDK's results listener (SearchResultsObserver) reaches it: results
 * is the channel that carries each batch of result changes on to the search screen. The search
 * itself is SearchController, which is this.
 */
package unnamed;

public abstract class SearchSession {
    public final SearchUpdates results = new SearchUpdates();
}
