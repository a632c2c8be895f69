/*
 * Loads one page, or a list of pages, through PageActions and reports progress as State values.
 * The host view calls setIsMultiplePage when needed, then extractArguments to read the route or
 * routes, then a loadPage overload. A missing route sets PRE_CONDITIONS_FAILED, and any later load
 * only reports that failure again. A single load stores its result in page, while a multi-page
 * load fills pageList. Both move from PRE_POPULATE to PAGE_LOADED or an error state. The remaining
 * methods read entries and path flags from the loaded page or pass through to ContentActions.
 */
package axis.androidtv.sdk.app.template.page;

import android.os.Bundle;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.base.network.HttpResponseCode;
import axis.android.sdk.client.base.network.ResponseListener;
import axis.android.sdk.client.base.network.ResponseWrapper;
import axis.android.sdk.client.config.CustomFieldsUtils;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageParams;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.common.constants.PageUrlUtil;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.multilingual.AppLanguages;
import axis.android.sdk.common.objects.functional.Func;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.base.BaseServiceViewModel;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PageViewModel extends BaseServiceViewModel<PageViewModel.State> implements ResponseListener {

    /**
     * Milliseconds that each load waits before subscribing, for both single and multi-page loads.
     */
    private static final int ANIM_PAGE_LOAD_SYNC_DELAY = 400;
    public PageRoute pageRoute;
    public Page page;
    private PageParams pageParams;
    /**
     * List page size requested for routes whose path PageUrlUtil.isPageLive accepts.
     */
    private static final int LIVE_PAGE_SIZE = 100;
    public AppLanguages language;
    private ArrayList<PageRoute> pageRouteList;
    private ArrayList<PageParams> pageParamList;
    public ArrayList<Page> pageList;
    /**
     * Selects the route-list path or the single-route path. It must be set before
     * extractArguments, which reads it.
     */
    private boolean isMultiplePages = false;

    public enum State {
        PRE_CONDITIONS_FAILED,
        PRE_POPULATE,
        POPULATE,
        PAGE_LOADED,
        SERVICE_ERROR,
        LOAD_ERROR
    }

    protected final ContentActions contentActions;
    protected final PageActions pageActions;

    /**
     * Starts in PRE_POPULATE through init().
     */
    @Inject
    public PageViewModel(ContentActions contentActions) {
        this.contentActions = contentActions;
        pageActions = contentActions.getPageActions();
        pageRouteList = new ArrayList<>();
        pageParamList = new ArrayList<>();
        pageList = new ArrayList<>();
        init();
    }

    @Override
    public void init() {
        setState(State.PRE_POPULATE);
    }

    @Override
    public void onError(String errorMsg, Integer code, HttpResponseCode responseCode) {
        // Folds the message and code into one throwable, so ("Not found", 404) gives "Not found
        // 404". A null code prints as null.
        messageError(new Throwable(String.format("%s %d", errorMsg, code)), State.SERVICE_ERROR);
    }

    @Override
    public void onError(Throwable throwable) {
        messageError(throwable, State.LOAD_ERROR);
    }


    @Override
    public ResponseWrapper provideResponseHandler() {
        return new ResponseWrapper(this);
    }

    /**
     * Multi-page mode reads "page_routes_list" and builds one PageParams per route; a null route
     * gives params with a null path. Single mode reads "page_route". An absent or empty value
     * reports a precondition failure. Null arguments change nothing, so pageParams stays null.
     */
    public void extractArguments(Bundle arguments) {
        if (arguments != null) {
            if (isMultiplePages) {
                // Cleared first so that a repeated call does not append to earlier routes.
                pageParamList.clear();
                pageRouteList = arguments.getParcelableArrayList("page_routes_list");
                if (pageRouteList != null) for (PageRoute route : pageRouteList) {
                    pageParamList.add(new PageParams(route != null ? route.getPath() : null));
                }
                if (pageParamList.isEmpty())
                    preConditionsFailed();
            } else {
                pageRoute = arguments.getParcelable("page_route");
                pageParams = new PageParams(pageRoute != null ? pageRoute.getPath() : null);
                if (pageRoute == null)
                    preConditionsFailed();
            }
        }
    }

    /**
     * The state check stops a load after extractArguments has failed. The live page size applies
     * only when pageRoute is set, which happens only in single mode.
     */
    private void loadPage(Func<Single<Page>> getLoadPageRequest) {
        if (getState() != State.PRE_CONDITIONS_FAILED) {
            messageSuccess(State.PRE_POPULATE);
            if (pageRoute != null && PageUrlUtil.isPageLive(pageRoute.getPath())) {
                pageParams.setListPageSize(LIVE_PAGE_SIZE);
            }
            // Tracked in compositeDisposable. Success goes to onPageLoad and failure to
            // handleError.
            compositeDisposable.add(getLoadPageRequest.call()
                    .delaySubscription(ANIM_PAGE_LOAD_SYNC_DELAY, TimeUnit.MILLISECONDS)
                    .subscribe(this::onPageLoad, this::handleError));
        } else {
            preConditionsFailed();
        }
    }

    public void loadPage() {
        loadPage(() -> pageActions.getPage(pageParams));
    }

    /**
     * Clears pageList before loading. In multi-page mode an empty parameter list sends no request
     * and changes no state.
     */
    public void loadPage(AppLanguages language) {
        pageList.clear();
        this.language = language;
        if (isMultiplePages) {
            if (!pageParamList.isEmpty())
                loadMultiplePages(pageParamList);
        } else {
            loadPage(() -> pageActions.getPage(pageParams, language.getLanguageCode()));
        }
    }

    private void loadMultiplePages(ArrayList<PageParams> pageParamList) {

        if (getState() != State.PRE_CONDITIONS_FAILED) {
            messageSuccess(State.PRE_POPULATE);
            // Pages are fetched one after another in list order. map blocks on each getPage call
            // on the thread the delay resumes on, which by RxJava's default for delaySubscription
            // is the computation scheduler, not the main thread. toList emits only once every page
            // has arrived, so one failing request sends the whole load to handleError with no
            // partial list.
            compositeDisposable.add(Observable
                    .fromIterable(pageParamList)
                    .concatMap(item -> Observable.fromArray(item))
                    .map(item -> pageActions.getPage(item, language.getLanguageCode()).blockingGet())
                    .observeOn(AndroidSchedulers.mainThread())
                    .toList()
                    .delaySubscription(ANIM_PAGE_LOAD_SYNC_DELAY, TimeUnit.MILLISECONDS)
                    .subscribe(this::onMultiplePagesLoad, this::handleError));
        } else {
            preConditionsFailed();
        }
    }

    /**
     * Replaces the contents of pageList with the loaded pages in request order, then reports
     * PAGE_LOADED.
     */
    private void onMultiplePagesLoad(List<Page> pages) {
        if (pageList != null) {
            pageList.clear();
            pageList.addAll(pages);
            messageSuccess(State.PAGE_LOADED);
        } else {
            messageSuccess(State.LOAD_ERROR);
        }
    }

    /**
     * Counts the leading entries with a CL1, H10, H11, LH1, LH2 or LH3 template and returns the
     * index of the first other entry. For example, [H10, LH1, X] gives 2. A null template stops the
     * count. A null page gives 0.
     */
    public int findFirstFocusableRowPosition() {
        int rowIndex = 0;
        if (page != null) {
            for (PageEntry entry : page.getEntries()) {
                String template = entry.getTemplate();
                if (template != null && (template.equals(PageEntryTemplate.CL1.toString())
                        || template.equals(PageEntryTemplate.H10.toString())
                        || template.equals(PageEntryTemplate.H11.toString())
                        || template.equals(PageEntryTemplate.LH1.toString())
                        || template.equals(PageEntryTemplate.LH2.toString())
                        || template.equals(PageEntryTemplate.LH3.toString()))) {
                    rowIndex++;
                } else {
                    return rowIndex;
                }
            }
        }
        return rowIndex;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    /**
     * Needs a loaded page and an index within its entries; no bounds or null checks are made.
     */
    public String getTemplate(int index) {
        return page.getEntries().get(index).getTemplate();
    }

    public PageEntry getEntry(int index) {
        return page.getEntries().get(index);
    }

    /**
     * True only when the entry at index is non-null and has a type. The page must be loaded and
     * the index in range.
     */
    public boolean isEntryTypeAvailable(int index) {
        return page.getEntries().get(index) != null && page.getEntries().get(index).getType() != null;
    }

    /**
     * Also true before any page has loaded.
     */
    public boolean isEntryListEmpty() {
        return page == null || page.getEntries() == null || page.getEntries().isEmpty();
    }

    public boolean isAccountAuthorised() {
        return contentActions.getAccountActions().getAccountModel().isAccountAuthorized();
    }

    public PublishRelay<ProfileModel.Action> getUpdateAction() {
        return contentActions.getProfileActions().getUpdateAction();
    }

    public ContentActions getContentActions() {
        return contentActions;
    }

    public boolean isLivePage() {
        return page != null && PageUrlUtil.isPageLive(page.getPath());
    }

    public boolean isMyLibraryPage() {
        return page != null && "/my-library".equals(page.getPath());
    }

    public boolean isMyCravingsPage() {
        return page != null && "/my_cravings".equals(page.getPath());
    }

    protected PageParams getPageParams() {
        return pageParams;
    }

    protected void setPageParams(PageParams pageParams) {
        this.pageParams = pageParams;
    }

    /**
     * The page is stored, through the overridable onPostPageLoad, before PAGE_LOADED is reported.
     */
    protected void onPageLoad(Page page) {
        onPostPageLoad(page);
        messageSuccess(State.PAGE_LOADED);
    }

    protected void onPostPageLoad(Page page) {
        this.page = page;
    }

    private void preConditionsFailed() {
        messageError(new Throwable("Pre conditions not completed : " +
                        "hint : Check whether extractArguments() is invoked from the View"),
                State.PRE_CONDITIONS_FAILED);
    }

    public SessionManager getSessionManager() {
        return pageActions.getSessionManager();
    }

    public Page getPage() {
        return page;
    }

    /**
     * Reads a comma-separated custom config field, strips all whitespace and splits on commas, so
     * "a, b ,c" gives [a, b, c]. Any exception, such as a missing field or a non-string value, is
     * logged and yields null.
     */
    public String[] getTsnPackagePages() {
        String[] tsnPackagePages = null;
        try {
            String tsnPages = (String) contentActions.getConfigActions()
                    .getConfigModel().getCustomField(CustomFieldsUtils.getTsnIapPackagePagesField()).orElseThrow();
            tsnPages = tsnPages.replaceAll("\\s", "");
            tsnPackagePages = tsnPages.split(",");
        } catch (Exception e) {
            AxisLogger.instance().i("Error");
        }
        return tsnPackagePages;
    }

    /**
     * Must come before extractArguments and loadPage(AppLanguages), which both branch on this
     * flag.
     */
    public void setIsMultiplePage(boolean isMultiplePages) {
        this.isMultiplePages = isMultiplePages;
    }

}
