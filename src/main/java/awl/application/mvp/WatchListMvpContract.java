/*
 * Contract for a watch list screen: a list-based content view with an error hook, and a presenter
 * started once.
 */
package awl.application.mvp;

import awl.application.row.header.HeaderViewModel;

import java.util.List;

public interface WatchListMvpContract {

    @SuppressWarnings("unused")
    interface View<HVM extends HeaderViewModel, VM> extends ContentMvpContract.View<HVM, List<VM>> {
        void showErrorMessage(String errorMessage);
    }

    interface Presenter {

        View getView();

        void start();
    }
}
