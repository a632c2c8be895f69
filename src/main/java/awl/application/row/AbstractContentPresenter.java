/*
 * Base presenter for one content row that owns the row's view, model, content data and header view
 * model, plus the window's navigation helpers. Callers bind a model and view, set content data,
 * then drive start, stop and destroy. start checks that a view is bound and the presenter is not
 * destroyed before forwarding lifecycle calls to the view and model. destroy runs stop, notifies
 * the view and drops the references, after which start throws.
 */
package awl.application.row;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import awl.application.app.base.WindowComponent;
import awl.application.app.navigation.ActivityNavigation;
import awl.application.app.navigation.BrowserNavigation;
import awl.application.app.navigation.FragmentNavigation;
import awl.application.collections.presenter.BaseCollectionPresenter;
import awl.application.mvp.ContentMvpContract;
import awl.application.row.header.HeaderViewModel;
import awl.application.row.header.OnHeaderClickListener;

import evdanix.awl.core.util.BundleExtraKey;

public abstract class AbstractContentPresenter<VM, T> implements ContentMvpContract.Presenter<VM, T>, OnContentViewClickListener, BundleExtraKey, OnHeaderClickListener {
    protected ContentData<T> contentData;
    protected ContentMvpContract.View<HeaderViewModel, VM> view;
    protected ContentMvpContract.Model model;

    /**
     * Bound to the main looper, so work that subclasses post runs on the UI thread no matter which
     * thread posts it.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());

    protected HeaderViewModel headerViewModel = new HeaderViewModel();

    /**
     * Stays -1 until setPosition is called.
     */
    private int position = -1;
    protected boolean isDestroyed;

    protected WindowComponent windowComponent;
    protected ActivityNavigation activityNavigation;
    protected FragmentNavigation fragmentNavigation;
    protected BrowserNavigation browserNavigation;

    /**
     * A null window component is rejected up front because all three navigation helpers are read
     * from it.
     */
    protected AbstractContentPresenter(WindowComponent t_windowComponent) {
        if (t_windowComponent == null) {
            throw new RuntimeException("Presenter must be tied to a window activity.");
        }
        windowComponent = t_windowComponent;
        activityNavigation = windowComponent.getActivityNavigation();
        fragmentNavigation = windowComponent.getFragmentNavigation();
        browserNavigation = windowComponent.getBrowserNavigation();
    }

    @Override
    public void start() {
        validateMvp();
        if (!(this instanceof BaseCollectionPresenter)) { // Collection presenters skip the view's resume callback
            view.doOnResume();
        }

        // Recreated if missing, so setContentData and subclasses always have a header model to
        // write into after start.
        if (headerViewModel == null) {
            headerViewModel = new HeaderViewModel();
        }

        // The model is optional; rows without one still get the view lifecycle calls.
        if (model != null) {
            model.start();
        }
    }

    @Override
    public void stop() {
        // Unlike start, stop does no validation, so non-collection presenters need a bound view
        // when this runs.
        if (!(this instanceof BaseCollectionPresenter)) { // Collection presenters skip the view's pause callback
            view.doOnPause();
        }

        if (model != null) {
            model.stop();
        }
    }

    private void validateMvp() {
        if (isDestroyed) {
            throw new RuntimeException("Cannot start an already destroyed MVP Module. Call start() on a newly created MVP module.");
        }

        if (view == null) {
            throw new RuntimeException("View and Content Data objects are mandatory for a Content Presenter to function. Make sure the MVP module is bound.");
        }
    }

    @Override
    public void destroy() {
        // Stopping first cancels any pending fetch and pauses the view before its destroy callback
        // runs.
        stop();
        if (!(this instanceof BaseCollectionPresenter)) { // Collection presenters skip the view's destroy callback
            view.doOnDestroy();
        }


        // Dropping these references lets the view, model and window be collected once the
        // presenter is discarded; any later use of them here sees null.
        model = null;
        view = null;
        activityNavigation = null;
        contentData = null;
        headerViewModel = null;
        windowComponent = null;
        fragmentNavigation = null;

        // Set last, so a later start() throws from validateMvp if this module is reused.
        isDestroyed = true;
    }

    @Override
    public boolean isDestroyed() {
        return isDestroyed;
    }

    @Override
    public void bind(ContentMvpContract.Model t_model, ContentMvpContract.View<HeaderViewModel, VM> t_view) {
        // Binding does not attach click listeners; setContentData does that, so bind must come
        // first for the view to receive them.
        view = t_view;
        model = t_model;
    }

    @Override
    public ContentMvpContract.View<? extends HeaderViewModel, VM> getView() {
        return view;
    }

    @Override
    public ContentMvpContract.Model getModel() {
        return model;
    }

    @Override
    public void setContentData(ContentData<T> t_contentData) {
        contentData = t_contentData;
        if (view != null) {
            view.setOnContentViewClickListener(this);
            view.setOnHeaderClickListener(this);
        }
        // Only non-null content data copies its title into the header; clearing content data
        // leaves the old title in place.
        if (t_contentData != null) {
            headerViewModel.setTitle(t_contentData.getTitle());
        }
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public void setPosition(int t_position) {
        position = t_position;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onSaveInstanceState(Bundle t_bundle) {

    }

    @Override
    public void onRestoreInstanceState(Bundle t_bundle) {

    }
}
