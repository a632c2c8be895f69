/*
 * Drives a paged collection screen. A startLoadData overload stores the query (alias, namespace,
 * media type, language filter), and requestData picks one of several Precious calls. Results come
 * back through onRequestSuccess or the nested screen callback into onData, where subclasses build
 * view models and pass them to setDataToView. Paging state is shared across these methods:
 * currentPage is the page being fetched, loadingMore marks an append, and lastCurrentPage records
 * how many pages to reload when a load restarts. During such a restore, pages collect in
 * reLoadList and preLoadNext chains loadMore until the old page is reached, then moveToLastPos
 * shows them all at once; onStop cancels the pending request, after which setDataToView and
 * onDataError ignore late results.
 */
package awl.application.collections.presenter;

import android.content.Context;
import android.view.View;

import awl.application.AbstractWindowFragment;
import awl.application.AwlApplication;
import awl.application.R;
import awl.application.app.base.WindowComponent;
import awl.application.collections.CollectionFragment;
import awl.application.collections.interfaces.CollectionPresenterInterface;
import awl.application.collections.mixed.AllTabFragment;
import awl.application.collections.views.BaseCollectionView;
import awl.application.mydownloads.NavigationToMyDownload;
import awl.application.network.error.AlertDialogMessage;
import awl.application.profile.login.Screen;
import awl.application.row.AbstractContentPresenter;
import awl.application.row.AbstractContentView;
import awl.application.util.errors.OnErrorDisplayActions;
import awl.application.widget.dialog.AlertDialogAction;
import awl.application.widget.dialog.AlertDialogActionCode;

import bond.precious.Precious;
import bond.precious.callback.collections.CollectionTypeCallback;
import bond.precious.callback.collections.CollectionsCallback;
import bond.precious.callback.screen.ScreenContentCallback;
import bond.precious.model.ErrorCodes;
import bond.precious.model.SimpleScreenContentRow;
import bond.precious.model.content.CollectionContentRow;
import bond.precious.model.content.ContentRowItem;
import bond.raace.model.MobileLink;
import bond.raace.model.MobileScreen;
import bond.raace.model.MobileSimpleAxisCollection;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.util.ConnectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;

public abstract class BaseCollectionPresenter<VM> extends AbstractContentPresenter<VM, CollectionContentRow> implements CollectionsCallback, CollectionPresenterInterface<VM> {
    /**
     * Pages fetched during a restore (lastCurrentPage > 0) build up here, and moveToLastPos shows
     * them together. It is cleared at each fresh start.
     */
    private final List<VM> reLoadList = new ArrayList<>();
    /**
     * When true, requestData always uses the axis media call, whatever the screen or media type.
     */
    private boolean isGrid = false;
    public boolean isContinueWatching = false;
    protected BaseCollectionView collectionView;
    /**
     * Future of the running Precious request. It is null after onStop cancels it, which makes
     * setDataToView and onDataError drop further results.
     */
    protected Future job;
    protected Context context;
    protected Screen screenType;
    /**
     * Zero-based page being requested; loadMore advances it and every startLoadData resets it to
     * 0.
     */
    protected int currentPage = 0;
    /**
     * True while a page is being appended, so setDataToView adds to the view instead of replacing
     * it.
     */
    protected boolean loadingMore = false;
    /**
     * Page reached before the last restart. A nonzero value means pages 0 to lastCurrentPage are
     * being reloaded to restore the scroll position; moveToLastPos sets it back to 0.
     */
    protected int lastCurrentPage = 0;
    protected boolean loadMoreDisabled = false;
    /**
     * -1 means no limit. Only the deprecated startLoadData sets a real value, which
     * onRequestSuccess passes to onData when loadMoreDisabled is true.
     */
    protected int dataLimit = 0;
    /**
     * Null means no language filter; otherwise it holds a single language tag that getFilters
     * hands to Precious.
     */
    protected ArrayList<String> filterParams;
    protected String alias;
    protected String namespace;
    protected String orderDirection;
    protected String orderMethod;
    private MobileSimpleAxisCollection.MediaType mediaType;
    private static final String ENGLISH_FILTER = "axis-language-EN";
    private static final String FRENCH_FILTER = "axis-language-FR";
    private final Precious precious;
    private BaseCollectionPresenterEntryPoint entryPoint;

    public BaseCollectionPresenter(WindowComponent windowComponent, BaseCollectionView<VM> collectionView, Precious precious, Context context) {
        super(windowComponent);
        this.collectionView = collectionView;
        this.windowComponent = windowComponent;
        this.precious = precious;
        this.context = context;
        // Registers with the view so the view's events reach this presenter.
        collectionView.setPresenterCallback(this);
        // The presenter is created through its constructor rather than injected, so AuthManager is
        // pulled from the application-level Hilt component through this entry point.
        entryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), BaseCollectionPresenterEntryPoint.class);
    }

    /**
     * Exposes the singleton AuthManager; getBrandScreenData asks it whether the user is
     * authorized.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    interface BaseCollectionPresenterEntryPoint {
        AuthManager authManager();
    }

    public void onStop() {
        // Only a running request is cancelled and cleared. A finished job stays non-null, so its
        // results still pass the null check in setDataToView.
        if (job != null && !job.isDone() && !job.isCancelled()) {
            job.cancel(true);
            job = null;
        }
        // Clears the append flag so the next load replaces the list instead of appending to it.
        loadingMore = false;
    }

    /**
     * Returns paging to a first-page state. lastCurrentPage is left as is, so a pending restore is
     * not cancelled here.
     */
    public void resetPagination() {
        currentPage = 0;
        loadingMore = false;
        loadMoreDisabled = false;
        dataLimit = -1;
    }

    /**
     * Fetches and displays the collection's items.
     */
    public final void startLoadData(Screen screenType, MobileSimpleAxisCollection.MediaType mediaType, String alias, String namespace, FilterType filterType, boolean isGrid) {
        // Stored before delegating so requestData sends grid screens to the axis media call.
        this.isGrid = isGrid;
        startLoadData(screenType, mediaType, alias, namespace, filterType);
    }

    /**
     * Fetches and displays the collection's items.
     */
    public final void startLoadData(Screen screenType, MobileSimpleAxisCollection.MediaType mediaType, String alias, String namespace, FilterType filterType) {
        this.mediaType = mediaType;
        this.screenType = screenType;
        this.alias = alias;
        this.namespace = namespace;
        // ENGLISH_AND_FRENCH clears the filter. Each single-language case wraps one tag in a
        // mutable list; for example, ENGLISH_ONLY gives ["axis-language-EN"].
        switch (filterType) {
            case ENGLISH_AND_FRENCH:
                filterParams = null;
                break;
            case ENGLISH_ONLY:
                filterParams = new ArrayList<>(Collections.singletonList(ENGLISH_FILTER));
                break;
            case FRENCH_ONLY:
                filterParams = new ArrayList<>(Collections.singletonList(FRENCH_FILTER));
                break;
        }

        dataLimit = -1;
        loadMoreDisabled = false;

        windowComponent.showNetworkProgressDialog(true);
        // Remembers how far the user had paged, then refetches from page 0 so preLoadNext can walk
        // forward to that page again. Example: after pages 0–2 were shown, lastCurrentPage becomes
        // 2, and pages 0, 1 and 2 are requested in turn.
        lastCurrentPage = currentPage;
        currentPage = 0;
        reLoadList.clear();
        // While restoring, load-more is switched off in the view so scrolling cannot trigger a
        // competing page; moveToLastPos switches it back on.
        if (lastCurrentPage > 0 || loadMoreDisabled) {
            collectionView.setLoadMoreState(false);
        }
        requestData();
    }

    /**
     * Fetches and displays the collection's items.
     */
    @Deprecated
    public final void startLoadData(boolean loadMoreDisabled, int limit, Screen screenType, MobileSimpleAxisCollection.MediaType mediaType, String alias, String namespace, ArrayList<String> filterParams, String orderDirection, String orderMethod) {
        this.mediaType = mediaType;
        this.screenType = screenType;
        this.alias = alias;
        this.namespace = namespace;
        this.filterParams = filterParams;
        this.orderDirection = orderDirection;
        this.orderMethod = orderMethod;
        windowComponent.showNetworkProgressDialog(true);
        lastCurrentPage = currentPage;
        currentPage = 0;
        reLoadList.clear();
        // Here the caller decides whether paging is allowed. With loadMoreDisabled, the view's
        // load-more is turned off at once.
        this.loadMoreDisabled = loadMoreDisabled;
        dataLimit = limit; //it is limiting the list at the data level
        if (lastCurrentPage > 0 || loadMoreDisabled) {
            collectionView.setLoadMoreState(false);
        }
        requestData();
    }

    /**
     * Fetches and displays the collection's items.
     */
    public final void startLoadData() {
        // Reloads with the stored query and serves as the inline retry action. Unlike the other
        // overloads, it leaves lastCurrentPage unchanged.
        windowComponent.showNetworkProgressDialog(true);
        currentPage = 0;
        reLoadList.clear();
        requestData();
    }

    /**
     * Requests data from the appropriate Precious call, clearing any error but no-data view while doing so.
     */
    protected void requestData() {
        ((AbstractWindowFragment) windowComponent).getErrorInlineViewManager().dismiss();
        // Grid mode is checked first, then brand and genre screens, then media type. An alias
        // starting with "axis" (indexOf == 0) selects the axis variant for COLLECTION and CONTENT.
        if (isGrid) {
            getAxisMediaCollections(alias, namespace);
        } else {
            if ((screenType != null && (screenType == Screen.BRAND_COLLECTION || screenType == Screen.GENRES))) {
                getBrandScreenData(alias, namespace, filterParams, orderDirection, orderMethod);
            } else switch (mediaType) {
                case COLLECTION:
                    if (alias.indexOf("axis") == 0) {
                        getAxisMediaCollections(alias, namespace);
                    } else {
                        getMediaCollections(alias, namespace);
                    }
                    break;
                case CONTENT:
                    if (alias.indexOf("axis") == 0) {
                        getAxisMediaCollections(alias, namespace);
                    } else {
                        getContentCollection(alias, namespace);
                    }
                    break;
                // Any other media type uses the non-axis media call, whatever the alias.
                default:
                    getMediaCollections(alias, namespace);
                    break;
            }
        }
    }

    /**
     * Sets the given item models to the view.
     *
     * @param items The data to be displayed.
     */
    protected void setDataToView(List<VM> items) {
        // Because the base isAPreciousCall returns true, a null job means onStop cancelled the
        // request, and the page is discarded.
        if ((job == null) && isAPreciousCall()) {
            return;
        }
        // While restoring, pages are collected silently and moveToLastPos fills the view once.
        // loadingMore is not cleared on this branch.
        if (lastCurrentPage > 0) {
            reLoadList.addAll(items);
        } else {
            if (loadingMore) {
                collectionView.addViewModels(items);
                // An empty appended page hides the spinner, since there is nothing more to show.
                if (items.isEmpty()) {
                    collectionView.hideLoadMoreIndicator();
                }
            } else {
                collectionView.setViewModel(items);
            }
            loadingMore = false;
        }
    }

    public List<VM> getViewModels() {
        return collectionView.getViewModel();
    }

    /**
     * Calls the Precious REST API to get the collection data.
     *
     * @param namespace The collection's namespace.
     */
    protected void getBrandScreenData(String alias, String namespace, ArrayList<String> filterParams, String orderDirection, String orderMethod) {
        AwlApplication awlApplication = (AwlApplication) context.getApplicationContext();
        // The result comes back through AppScreenContentCallbackImpl rather than this presenter's
        // CollectionsCallback methods. The request carries the page, the AuthManager's
        // authorization state and the application's isPapiEnabled flag.
        job = precious.getAppScreenContents(namespace, alias, "", currentPage, true, new AppScreenContentCallbackImpl(), entryPoint.authManager().isAuthorized(), awlApplication.isPapiEnabled());
    }

    /**
     * Calls the Precious REST API to get the collection data.
     *
     * @param alias     The collection's alias.
     * @param namespace The collection's namespace.
     */
    private void getContentCollection(String alias, String namespace) {
        // Storing the Future lets onStop cancel it and lets setDataToView accept its results.
        job = precious.getContentCollections(namespace, alias, currentPage, getFilters(), this);
    }

    /**
     * Calls the Precious REST API to get the collection data.
     *
     * @param alias     The collection's alias.
     * @param namespace The collection's namespace.
     */
    private void getMediaCollections(String alias, String namespace) {
        // The false argument is what sets this apart from getAxisMediaCollections, which passes
        // true.
        job = precious.getAllMediaCollections(namespace, alias, false, currentPage, getFilters(), this, isGrid);
    }

    /**
     * Calls the Precious REST API to get the collection type.
     *
     * @param alias     The collection's alias.
     * @param namespace The collection's namespace.
     * @param callback  Callback on successful request or error.
     */
    protected void fetchCollectionType(String namespace, String alias, CollectionTypeCallback callback) {
        // The returned Future is not kept in job, so onStop does not cancel this lookup.
        precious.getAxisCollectionType(namespace, alias, callback);
    }

    /**
     * Calls the Precious REST API to get the collection data.
     *
     * @param alias     The collection's alias.
     * @param namespace The collection's namespace.
     */
    private void getAxisMediaCollections(String alias, String namespace) {
        job = precious.getAllMediaCollections(namespace, alias, true, currentPage, getFilters(), this, isGrid);
    }

    /**
     * Gets the Precious filters to be applied.
     *
     * @return The filters.
     */
    protected String[] getFilters() {
        String[] filters = null;

        // Null filterParams gives a null array, so no filter is sent. Otherwise the list is
        // copied, for example ["axis-language-FR"] for FRENCH_ONLY.
        if (filterParams != null) {
            filters = new String[filterParams.size()];
            filterParams.toArray(filters);
        }

        return filters;
    }

    /**
     * Dismisses the progress dialog unless a previous position is being restored.
     *
     * @param contentItems Content items to process.
     */
    public void onData(List<ContentRowItem> contentItems) {
        // During a restore, the progress dialog stays up until preLoadNext reaches the saved page.
        if (lastCurrentPage == 0) {
            if (windowComponent != null)
                windowComponent.dismissNetworkProgressDialog();
        }
    }

    /**
     * Dismisses the progress dialog unless a previous position is being restored.
     *
     * @param contentItems Content items to process.
     * @param limit        The maximum number of items to process.
     */
    public void onData(List<ContentRowItem> contentItems, int limit) {
        // The base version ignores limit and behaves like the one-argument onData.
        if (lastCurrentPage == 0) {
            if (windowComponent != null)
                windowComponent.dismissNetworkProgressDialog();
        }
    }

    /**
     * Restores the last position.
     */
    private void moveToLastPos() {
        // A normal load has nothing to restore.
        if (lastCurrentPage == 0) {
            return;
        }

        // Replaces the list with every reloaded page and scrolls back. It then tells the view
        // which page it is on and re-enables the load-more that startLoadData turned off.
        collectionView.setViewModel(reLoadList);
        collectionView.moveToSavedPos();
        lastCurrentPage = 0;

        collectionView.setCurrentPage(currentPage);
        collectionView.setLoadMoreState(true);
    }

    /**
     * On error, reverts to the previous position on load more, otherwise it provides feedback to the user to retry.
     */
    protected void onDataError(int errorCode) {
        if (windowComponent != null) {
            windowComponent.dismissNetworkProgressDialog();
        }
        // A null job means onStop ran, so no dialog or notice is shown for a stopped screen.
        if (job == null) {
            return;
        }
        // A later page failed during load-more or a restore. Loaded items are kept and any
        // restored pages are shown. Only a NETWORK_FAIL raises a dialog: a retry prompt when
        // offline, a generic error otherwise. Other codes, such as LOAD_MORE_FAIL, show nothing.
        if (currentPage > 0) {
            moveToLastPos();
            collectionView.hideLoadMoreIndicator();
            if (windowComponent != null) {
                if (errorCode == ErrorCodes.NETWORK_FAIL && !ConnectionUtils.isInternetAvailable(context)) {
                    windowComponent.showErrorDialog(
                            new AlertDialogMessage(context, R.string.retry_dialog_title,
                                    R.string.retry_dialog_message, R.string.ok,
                                    new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG))
                    );
                } else if (errorCode == ErrorCodes.NETWORK_FAIL) {
                    windowComponent.showErrorDialog(
                            new AlertDialogMessage(context, R.string.error,
                                    R.string.generic_error_msg, R.string.ok,
                                    new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG))
                    );
                }
            }
        } else if (windowComponent != null && context != null) {
            // The first page failed. A NETWORK_FAIL while online shows a generic error dialog.
            // EMPTY, or any code while online, shows the empty notice. Anything else while offline
            // shows the inline error with retry and a link to downloads.
            if (errorCode == ErrorCodes.NETWORK_FAIL && ConnectionUtils.isInternetAvailable(context)) {
                windowComponent.showErrorDialog(new AlertDialogMessage(context, R.string.error,
                        R.string.generic_error_msg, R.string.ok,
                        new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)));
            } else if (errorCode == ErrorCodes.EMPTY
                    || ConnectionUtils.isInternetAvailable(context)) {

                if (windowComponent instanceof AbstractWindowFragment && ((AbstractWindowFragment) windowComponent).getActivity() != null) {
                    ((AbstractWindowFragment) windowComponent).getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            collectionView.showEmptyNotice();
                        }
                    });
                }
            } else {
                if (windowComponent instanceof AbstractWindowFragment) {
                    ((AbstractWindowFragment) windowComponent).getErrorInlineViewManager().onError(null, new OnErrorDisplayActions() {
                        @Override
                        public void onRetryClicked() {
                            // Retry repeats the last query through the no-argument startLoadData.
                            startLoadData();
                        }

                        @Override
                        public void gotoMyDownload() {
                            NavigationToMyDownload.gotoMyDownload(fragmentNavigation, ((AbstractWindowFragment) windowComponent).getActivity());
                        }
                    });

                }


            }
        }
    }

    /**
     * On success adds data to the view.
     */
    @Override
    public final void onRequestSuccess(CollectionContentRow result) {
        // A detached presenter drops the result.
        if (windowComponent == null) {
            return;
        }

        // A null row is treated as a generic failure.
        if (result == null) {
            onDataError(ErrorCodes.GENERIC);
            return;
        }
        List<ContentRowItem> contentItems = result.content;
        // An empty or missing content list shows the empty notice on any page, including a
        // load-more page. A later page during a restore instead ends the restore.
        if (contentItems == null || contentItems.isEmpty()) {
            windowComponent.dismissNetworkProgressDialog();
            if (lastCurrentPage > 0 && currentPage > 0) {
                moveToLastPos();
                collectionView.hideLoadMoreIndicator();
            } else {
                collectionView.showEmptyNotice();
            }
        } else {
            // With loadMoreDisabled, the items go to the limit overload together with dataLimit.
            if (loadMoreDisabled) {
                onData(contentItems, dataLimit);
            } else {
                onData(contentItems);
            }
            // Continues a restore if one is running; otherwise it does nothing.
            preLoadNext();
            collectionView.scrollBy(0, 1);
            // Filter visibility follows the row's isFilterable flag on every non-empty page.
            windowComponent.showFilter(result.isFilterable);
        }
    }

    /**
     * Loads more data, if required, following processing of the items.
     */
    protected void preLoadNext() {
        // Only a restore chains requests; normal paging waits for the view to call loadMore.
        if (lastCurrentPage == 0) {
            return;
        }

        // Example with lastCurrentPage 2: after page 0 it loads page 1, and after page 1 it loads
        // page 2. After page 2 it dismisses the dialog and shows everything.
        if (currentPage < lastCurrentPage) {
            loadingMore = true;
            loadMore(currentPage + 1, 0);
        } else {
            windowComponent.dismissNetworkProgressDialog();
            moveToLastPos();
        }
    }

    /**
     * Handles communication error.
     */
    @Override
    public final void onRequestError(int errorCode, String message, Throwable cause) {
        // An unauthorized response opens login on the two fragment types that support it. Other
        // window components only lose the progress dialog.
        if (errorCode == ErrorCodes.UNAUTH) {
            windowComponent.dismissNetworkProgressDialog();
            if (windowComponent instanceof CollectionFragment) {
                ((CollectionFragment) windowComponent).showLogin();
            } else if (windowComponent instanceof AllTabFragment) {
                ((AllTabFragment) windowComponent).showLogin();
            }
        } else {
            onDataError(errorCode);
        }
    }

    @Override
    public void onContentRowClicked(AbstractContentView view) {
    }

    @Override
    public void onItemClick(VM viewModel) {
    }

    @Override
    public void onHeaderTitleClicked(View menuBtn, String menuText, String param) {
    }

    @Override
    public boolean loadMore(int page, int pageSize) {
        // pageSize is ignored, since the page number alone drives requestData. The method always
        // returns true.
        currentPage = page;
        loadingMore = true;
        collectionView.showLoadMoreIndicator();
        requestData();
        return true;
    }

    /**
     * Language filter choice; startLoadData maps it to filterParams.
     */
    public enum FilterType {
        ENGLISH_AND_FRENCH,
        ENGLISH_ONLY,
        FRENCH_ONLY
    }

    /**
     * Hook for the stale-result check in setDataToView. The base version always returns true, so
     * results need a live job.
     */
    protected boolean isAPreciousCall() {
        return true;
    }

    /**
     * Adapts the screen-content callback used by getBrandScreenData. Only row-content and error
     * events are handled; the others do nothing.
     */
    public class AppScreenContentCallbackImpl implements ScreenContentCallback {

        @Override
        public void onRequestSuccess(List<SimpleScreenContentRow> simpleScreenContentRows) {
        }

        @Override
        public void onScreenPreload(List<SimpleScreenContentRow> allRows, MobileScreen<?> screenContent) {
        }

        @Override
        public void onScreenRowContentLoaded(SimpleScreenContentRow simpleScreenContentRow) {
            // Wraps the single row so both overloads share one path.
            List<SimpleScreenContentRow> rows = new ArrayList<SimpleScreenContentRow>();
            rows.add(simpleScreenContentRow);
            onScreenRowContentLoaded(rows);
        }

        public void onScreenRowContentLoaded(List<SimpleScreenContentRow> simpleScreenContentRows) {
            // Only the first row is used. No rows is a GENERIC error, an empty first row is EMPTY,
            // and a first row with null content leads to no call. Unlike onRequestSuccess, this
            // path does not call showFilter or scrollBy.
            if (simpleScreenContentRows == null || simpleScreenContentRows.isEmpty()) {
                onDataError(ErrorCodes.GENERIC);
            } else {
                if (!simpleScreenContentRows.isEmpty() && simpleScreenContentRows.get(0).content != null) {
                    if (simpleScreenContentRows.get(0).content.isEmpty()) {
                        onDataError(ErrorCodes.EMPTY);
                    } else {
                        onData(simpleScreenContentRows.get(0).content);
                        preLoadNext();
                    }
                }

            }
        }

        @Override
        public void onRequestError(int code, String errorStatus, Throwable cause) {
            // During a load-more, the code is replaced by LOAD_MORE_FAIL, which onDataError shows
            // no dialog for when currentPage > 0.
            if (!loadingMore) {
                onDataError(code);
            } else {
                onDataError(ErrorCodes.LOAD_MORE_FAIL);
            }
        }

        @Override
        public void onSecondaryNavLinks(List<MobileLink> mobileLinks) {

        }

        @Override
        public void onSecondaryNavTitle(RenderAs renderAs, String title) {

        }
    }
}
