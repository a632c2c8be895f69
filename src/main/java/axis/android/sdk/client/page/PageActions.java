/*
 * Loads pages for the app. A request first checks PageModel's in-memory cache, keyed by path plus
 * language code. Only on a miss does it call AppApi.getPage, and the result is cached unless it is
 * a live page or the /my_cravings page. The class also turns featured navigation entries into
 * NavBarPageRoute objects by resolving their paths through SiteMapLookup. The session manager
 * supplies the default language, and the account model supplies the subscription and segment
 * values sent with each request.
 */
package axis.android.sdk.client.page;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.BaseActions;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.rx.AppTransformers;
import axis.android.sdk.client.util.EnvironmentUtils;
import axis.android.sdk.common.constants.PageUrlUtil;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.api.AppApi;
import axis.android.sdk.service.model.NavEntry;
import axis.android.sdk.service.model.Page;

import com.annimon.stream.Optional;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class PageActions extends BaseActions {

    private final AppApi appApi;
    private final PageModel pageModel;
    private final SiteMapLookup siteMapLookup;
    private final AccountModel accountModel;
    private final SessionManager sessionManager;

    public PageActions(ApiHandler apiHandler, PageModel pageModel, SiteMapLookup siteMapLookup,
                       AccountModel accountModel, SessionManager sessionManager) {
        // The AppApi service is created once per instance from the handler and reused for every
        // request.
        appApi = apiHandler.createService(AppApi.class);
        this.pageModel = pageModel;
        this.siteMapLookup = siteMapLookup;
        this.accountModel = accountModel;
        this.sessionManager = sessionManager;
    }

    /**
     * Keeps the input order. The list itself must be non-null, while null, non-featured or
     * unresolvable entries are skipped.
     */
    public List<NavBarPageRoute> getValidFeaturedPageRoutes(List<NavEntry> navEntryList) {
        List<NavBarPageRoute> pageRouteList = new ArrayList<>();
        for (NavEntry navEntry : navEntryList) {
            validateFeaturedNavEntry(navEntry, pageRouteList);
        }
        return pageRouteList;
    }

    /**
     * Appends to the caller's list instead of returning a result. The featured flag must be true,
     * so a null flag counts as not featured.
     */
    protected void validateFeaturedNavEntry(NavEntry navEntry, List<NavBarPageRoute> navBarPageRoutes) {
        if (navEntry != null
                && navEntry.getFeatured() != null
                && navEntry.getFeatured()) {
            PageRoute pageRoute = lookupPageRouteWithPath(navEntry.getPath());
            if (pageRoute != null) {
                navBarPageRoutes.add(new NavBarPageRoute(pageRoute, navEntry));
            }
        }
    }

    /**
     * loads page for the current locale (retrieving from cache if there)
     */
    public Single<Page> getPage(PageParams pageParams) {
        return getPage(pageParams, sessionManager.getLanguageCode());
    }

    public Single<Page> getPage(PageParams pageParams, String languageCode) {
        // The path doubles as the cache key. An empty Optional means a miss and triggers a network
        // load; otherwise the cached page is emitted without any request.
        return getPageFromCache(pageParams.getPath(), languageCode)
                .flatMap(pageOptional -> pageOptional.isEmpty() ? loadPage(pageParams, languageCode) : Single.just(pageOptional.get()));
    }

    private Single<Optional<Page>> getPageFromCache(String pageId, String languageCode) {
        // The cache lookup runs when this method is called, not on subscription; Single.just only
        // wraps the value already fetched.
        return Single.just(Optional.ofNullable(pageModel.getPage(pageId, languageCode)))
                .compose(RxUtils.Singles.setSchedulers());
    }

    public Single<Page> loadPage(PageParams pageParams, String languageCode) {
        // The large list size is sent as 100 only when the caller set no list page size. When one
        // is set, null is passed for the large size.
        Integer listPageSizeLarge = null;
        if (pageParams.getListPageSize() == null) {
            listPageSizeLarge = PageConstants.ARG_PAGE_SIZE_LARGE;
        }
        // Errors are passed to onError and still reach the subscriber. singleOrError makes the
        // Single fail if the stream ends without a page or emits more than one.
        return appApi.getPage(pageParams.getPath(),
                pageParams.getListPageSize(),
                listPageSizeLarge,
                pageParams.getMaxListPrefetch(),
                pageParams.getItemDetailExpand(),
                pageParams.getItemDetailSelectSeason(),
                pageParams.getTextEntryFormat(),
                pageParams.getMaxRating(),
                null,
                null,
                pageParams.getDevice(),
                accountModel.getSubscription(),
                EnvironmentUtils.buildContentSegmentationTags(accountModel.getSegments()),
                pageParams.getFeaturedFlags(),
                languageCode)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.INSTANCE.createObservableResponseTransformer())
                .doOnError(this::onError)
                .doOnNext(page -> {
                    // Live pages and /my_cravings are not cached here, so each request for them
                    // goes to the server again. Other pages are stored under the language code the
                    // request used.
                    if (!PageUrlUtil.isPageLive(page.getPath())
                            && !page.getPath().equals("/my_cravings")) {
                        pageModel.cachePage(page, languageCode);
                    }
                })
                .singleOrError();
    }

    public PageModel getPageModel() {
        return pageModel;
    }

    public PageRoute lookupPageRouteWithPath(String path) {
        return siteMapLookup.getPageRoute(path);
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
