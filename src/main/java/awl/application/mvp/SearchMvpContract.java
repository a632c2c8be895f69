/*
 * Contract for a search screen: a list-based content view that can also show an error, and a
 * presenter driven by query changes.
 */
package awl.application.mvp;

import awl.application.row.header.HeaderViewModel;

import java.util.List;

public interface SearchMvpContract {

    @SuppressWarnings("unused")
    interface View<HVM extends HeaderViewModel, VM>
            extends ContentMvpContract.View<HVM, List<VM>> {

        void showErrorMessage(String errorMessage);
    }

    interface Presenter {

        void cancel();

        void clearSearchResult();

        View getView();

        /**
         * Receives the new query text on each change.
         */
        void onQueryChange(String newQuery);
    }
}
