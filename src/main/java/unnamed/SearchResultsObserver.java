/*
 * Passes each search result list from the SDK listener to viewModel.results through n(list). A
 * null list throws at getClass() first.
 */
package unnamed;

import java.util.List;

import org.matrix.rustcomponents.sdk.SearchServiceResultsListener;

public final class SearchResultsObserver implements SearchServiceResultsListener {

    public SearchSession viewModel;

    @Override
    public final void onUpdate(List list) {
        list.getClass();
        this.viewModel.results.n(list);
    }

}
