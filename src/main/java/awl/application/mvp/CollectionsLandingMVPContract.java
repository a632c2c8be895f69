/*
 * Extends the generic content contract for a collections landing screen, adding a session-based
 * collection load to the model and an error message to the view.
 */
package awl.application.mvp;

import awl.application.row.header.HeaderViewModel;

import evdanix.awl.core.session.SessionManager;

import java.util.List;

public interface CollectionsLandingMVPContract {

    interface Model extends ContentMvpContract.Model {

        void loadCollection(SessionManager sessionManager);
    }

    /**
     * VM is wrapped in a list, so the inherited setViewModel takes and getViewModel returns
     * List<VM>.
     */
    interface View<HVM extends HeaderViewModel, VM> extends ContentMvpContract.View<HVM, List<VM>> {

        void showErrorMessage(String errorMessage);
    }

    interface Presenter<VM> {

        void getBrandScreenData(String brandId, String title);

        void getCollectionsContent(String collectionsId, String title, boolean useCallbackFeature);

        View getView();

        void start();
    }
}
