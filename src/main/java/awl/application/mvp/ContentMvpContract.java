package awl.application.mvp;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import awl.application.row.ContentData;
import awl.application.row.OnAdEventListener;
import awl.application.row.OnContentViewClickListener;
import awl.application.row.header.HeaderViewModel;
import awl.application.row.header.OnHeaderClickListener;
import awl.application.util.ContentRowType;

import java.util.List;

/**
 * In order to implement MVP support with the rendering of content provides generic interfaces.
 * Here we have one single contract with the View, parametrized for the HeaderViewModel and the ViewModel.
 * Note: The contract should specify the intent of the View methods (not the implementation). They should be
 * generic enough to accept multiple implementations (eg. for a standard WebView and an AndroidX WebView).
 */
public interface ContentMvpContract {

    /**
     * View should just render the data it is presented with, plus notify {@link OnContentViewClickListener} when
     * the user presses on the respective views presented.
     */
    interface View<HVM extends HeaderViewModel, VM> {

        void doOnPause();
        void doOnResume();
        void doOnDestroy();

        int getVisibility();
        /**
         * Uses the android.view.View visibility constants.
         */
        void setVisibility(int visibility);

        @LayoutRes
        int getHeaderLayoutResId();

        @LayoutRes
        int getContentLayoutResId();

        void setOnHeaderClickListener(OnHeaderClickListener onHeaderClickListener);
        void setOnContentViewClickListener(OnContentViewClickListener onContentViewClickListener);
        void setOnAdEventListener(OnAdEventListener onAdEventListener);

        void setHeaderViewModel(HVM headerViewModel);
        void setViewModel(VM viewModel);
        VM getViewModel();
    }

    /**
     * The view model of a collection view is the whole List<VM>. The methods below edit single
     * entries by index or by value.
     */
    interface CollectionView<HVM extends HeaderViewModel, VM> extends View<HVM, List<VM>> {

        void addViewModel(int index, VM viewModel);

        boolean addViewModel(VM viewModel);

        boolean addViewModels(List<VM> viewModels);

        void setViewModel(int index, VM viewModel);

        boolean removeViewModel(VM viewModel);

        boolean removeViewModel(int index);

        int getItemViewCount();

        void setFocus(int position);

    }

    interface Presenter<VM, T> {

        /**
         * inState may be null when there is no saved state, so implementations must handle null.
         */
        void onRestoreInstanceState(@Nullable Bundle inState);
        void onSaveInstanceState(Bundle outState);
        void onActivityResult(int requestCode, int resultCode, Intent data);

        // We receive a reference to the concrete View implementation
        void bind(Model model, View<HeaderViewModel, VM> view);

        void destroy();

        boolean isDestroyed();

        int getPosition();

        void setPosition(int position);

        ContentRowType getContentRowType();

        View<? extends HeaderViewModel, VM> getView();

        Model getModel();

        /**
         * T is the item type of the content data. It is separate from the view model type VM.
         */
        void setContentData(ContentData<T> contentData);

        void start();

        void stop();
    }

    interface Model {

        void start();

        void stop();
    }
}
