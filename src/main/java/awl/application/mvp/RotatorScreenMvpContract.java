/*
 * Declares the roles for a rotator screen built from a generic item type T. The presenter binds a
 * model, a view that shows a list of T through an adapter, and a secondary navigation view with
 * logo, title, genres and links. The presenter also gives access to the content presenter of each
 * row and can start the presenters of one row type.
 */
package awl.application.mvp;

import android.content.Intent;

import awl.application.app.base.NetworkComponent;
import awl.application.screen.AbstractRotatorScreenAdapter;
import awl.application.screen.OnSecondaryNavLinkClickListener;
import awl.application.util.ContentRowType;
import awl.application.widget.genre.GenreHorizontalScrollView;
import awl.application.widget.genre.OnGenreClickedListener;

import java.util.List;

public interface RotatorScreenMvpContract {

    interface Model<T> {

        /**
         * Interface fields are implicitly public static final, so this namespace string is shared
         * by every model implementation.
         */
        String CONTENTID_NAMESPACE = "contentid";

        void destroy();
        /**
         * Lets callers check whether the model has been cancelled.
         */
        boolean isCancelled();

        void start();
        void stop();
    }

    interface SecondaryNavView {

        void setGenres(List<GenreHorizontalScrollView.ViewModel> genreViewModels);
        void setLogo(String logoUrl);
        void setOnGenreTitleClickListener(OnGenreClickedListener onGenreClickedListener);
        /**
         * The secondary navigation has separate visibility controls for one section and for the
         * whole bar.
         */
        void setSecondaryNavSectionVisibility(int visibility);
        void setSecondaryNavVisibility(int visibility);
        void setOnSecondaryNavLinkClickListener(OnSecondaryNavLinkClickListener onSecondaryNavLinkClickListener);
        void setTitle(String title);
    }

    interface View<T> {

        AbstractRotatorScreenAdapter<T> getAdapter();
        void setData(List<T> data);
        void setVisibility(int visibility);
        /**
         * Replaces a single item at a given position instead of resetting all the data.
         */
        void updateData(T data, int position);
    }

    /**
     * Extends NetworkComponent, so the presenter also takes on that component's network contract.
     */
    interface Presenter<T> extends NetworkComponent {

        void bind(Model<T> model, View<T> view, SecondaryNavView secondaryNavView);

        void destroy();

        /**
         * Returns the raw content presenter of the row at the given position.
         */
        ContentMvpContract.Presenter getContentPresenter(int position);

        Model<T> getModel();

        View<T> getView();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void start();

        /**
         * Starts only the content presenters that match the given row type.
         */
        void startContentPresenters(ContentRowType rowType);

        void stop();

        void cancelInlineError();
    }
}
