/*
 * Declares the roles for a mixed collections screen: the view shows a title and a list of tab view
 * models.
 */
package awl.application.mvp;

import awl.application.collections.mixed.MixedCollectionsTabLayout;

import java.util.List;

public interface MixedCollectionsMvpContract {

    interface Model {

        void destroy();

        /**
         * Unlike the presenter's start, the model's start needs an id and a collections URL.
         */
        void start(String id, String collectionsUrl);

        void stop();
    }

    interface Presenter {

        void destroy();

        void bind(Model model, View view);

        void start();
    }

    interface View {

        void setTitle(String title);

        void setViewModel(List<MixedCollectionsTabLayout.ViewModel> viewModels);
    }
}
