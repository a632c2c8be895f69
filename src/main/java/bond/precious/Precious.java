/*
 * Acts as a request facade: most public methods build one runnable from the caller's arguments
 * plus the shared BondProvider, BondApiClientProvider and Handler, hand it to a single fixed-size
 * thread pool, and return the resulting Future, while results come back through the callback given
 * to that runnable. Two kinds of paging state live here and are shared across calls: an
 * AppDefinedPagination instance reused by the watchlist, paged continue-watching and watch-history
 * requests, and a RaaceDefinedPagination with its alias, which the three collection methods read
 * and which RacePaginationInterceptor writes when a collection response carries pagination. Once
 * shutdown has been called, any request that reaches submitRunnable throws IllegalStateException,
 * so the instance cannot be reused.
 */
package bond.precious;

import android.os.Handler;
import android.os.Looper;

import bond.BondApiClientProvider;
import bond.core.BondProvider;
import bond.precious.callback.PreciousCallback;
import bond.precious.callback.account.CreateAccountCallback;
import bond.precious.callback.account.EmailExistsCallback;
import bond.precious.callback.account.EmailPasswordRecoveryCallback;
import bond.precious.callback.account.EmailValidationCallback;
import bond.precious.callback.bdu.BduContentCallback;
import bond.precious.callback.bookmark.BookmarkCallback;
import bond.precious.callback.bookmark.BookmarkListCallback;
import bond.precious.callback.collections.CollectionTypeCallback;
import bond.precious.callback.collections.CollectionsCallback;
import bond.precious.callback.details.SeriesDetailsCallback;
import bond.precious.callback.device.DeleteDeviceCallback;
import bond.precious.callback.device.IsDeviceRegisterCallback;
import bond.precious.callback.device.RegisterDeviceCallback;
import bond.precious.callback.frontdoor.FrontDoorCallback;
import bond.precious.callback.iap.GetSubscriptionStateCallback;
import bond.precious.callback.iap.IAPInfoCallback;
import bond.precious.callback.iap.PurchaseTokenSubscriptionStateCallback;
import bond.precious.callback.iap.RestorePurchaseCallback;
import bond.precious.callback.iap.VerifyPurchaseCallback;
import bond.precious.callback.jwt.JwtRefreshCallback;
import bond.precious.callback.live.LiveChannelScheduleCallback;
import bond.precious.callback.login.ChangePasswordCallback;
import bond.precious.callback.login.LogInBduCallback;
import bond.precious.callback.login.LogInBduFirstStageCallback;
import bond.precious.callback.login.LogInDtcCallback;
import bond.precious.callback.login.LogInDtcFirstStageCallback;
import bond.precious.callback.login.LogInSecondStageCallback;
import bond.precious.callback.login.LogInShortCodeCallback;
import bond.precious.callback.magiclink.MagicLinkCallback;
import bond.precious.callback.media.GetSeasonCallback;
import bond.precious.callback.profile.GetProfileCallback;
import bond.precious.callback.profile.ProfileCreateCallback;
import bond.precious.callback.profile.ProfileCreateMasterCallback;
import bond.precious.callback.profile.ProfileDeleteCallback;
import bond.precious.callback.profile.ProfileSwitchCallback;
import bond.precious.callback.profile.ProfileUpdateCallback;
import bond.precious.callback.profile.ProfilesCallback;
import bond.precious.callback.profile.SendForgottenPasscodeEmailCallback;
import bond.precious.callback.screen.ContinueWatchingCallback;
import bond.precious.callback.screen.NavigationScreensCallback;
import bond.precious.callback.screen.ScreenContentCallback;
import bond.precious.callback.screen.WatchListCallback;
import bond.precious.callback.search.SearchCallback;
import bond.precious.callback.subscription.GetSubscriptionCallback;
import bond.precious.callback.video.VideoMetadataCallback;
import bond.precious.callback.watchhistory.DeleteFromHistoryCallback;
import bond.precious.callback.watchhistory.GetProfileWatchHistoryCallback;
import bond.precious.callback.watchlist.AddToWatchlistCallback;
import bond.precious.callback.watchlist.DeleteFromWatchlistCallback;
import bond.precious.callback.watchlist.GetProfileWatchlistCallback;
import bond.precious.model.bookmark.SimpleBookmark;
import bond.precious.model.content.CollectionContentRow;
import bond.precious.model.pagination.AppDefinedPagination;
import bond.precious.model.pagination.raace.RaaceDefinedPagination;
import bond.precious.runnable.account.CreateAccountRunnable;
import bond.precious.runnable.account.EmailExistsRunnable;
import bond.precious.runnable.account.EmailPasswordRecoveryRunnable;
import bond.precious.runnable.account.EmailValidationRunnable;
import bond.precious.runnable.bdu.BduContentRunnable;
import bond.precious.runnable.bookmark.BookmarkListRunnable;
import bond.precious.runnable.bookmark.BookmarkRunnable;
import bond.precious.runnable.collections.AxisCollectionRunnable;
import bond.precious.runnable.collections.AxisCollectionTypeRunnable;
import bond.precious.runnable.collections.CollectionContentRunnable;
import bond.precious.runnable.collections.CollectionsMediaRunnable;
import bond.precious.runnable.deeplink.DeepLinkRunnable;
import bond.precious.runnable.details.SeriesDetailsRunnable;
import bond.precious.runnable.device.DeleteDeviceRunnaable;
import bond.precious.runnable.device.IsDeviceRegisterRunnable;
import bond.precious.runnable.device.RegisterDeviceRunnable;
import bond.precious.runnable.iap.GetIAPInfoRunnable;
import bond.precious.runnable.iap.GetSubscriptionStateRunnable;
import bond.precious.runnable.iap.PurchaseTokenSubscriptionStateRunnable;
import bond.precious.runnable.iap.RestorePurchaseRunnable;
import bond.precious.runnable.iap.VerifyPurchaseRunnable;
import bond.precious.runnable.jwt.JwtRefreshRunnable;
import bond.precious.runnable.live.LiveChannelScheduleRunnable;
import bond.precious.runnable.live.RegionalLiveStreamsRunnable;
import bond.precious.runnable.login.ChangePasswordRunnable;
import bond.precious.runnable.login.LogInBduFirstStageRunnable;
import bond.precious.runnable.login.LogInBduRunnable;
import bond.precious.runnable.login.LogInDtcFirstStageRunnable;
import bond.precious.runnable.login.LogInDtcRunnable;
import bond.precious.runnable.login.LogInSecondStageRunnable;
import bond.precious.runnable.login.LoginShortCodeRunnable;
import bond.precious.runnable.magiclink.MagicLinkRunnable;
import bond.precious.runnable.media.GetSeasonRunnable;
import bond.precious.runnable.profile.GetProfileRunnable;
import bond.precious.runnable.profile.ProfileCreateMasterRunnable;
import bond.precious.runnable.profile.ProfileCreateRunnable;
import bond.precious.runnable.profile.ProfileDeleteRunnable;
import bond.precious.runnable.profile.ProfileSwitchRunnable;
import bond.precious.runnable.profile.ProfileUpdateRunnable;
import bond.precious.runnable.profile.ProfilesRunnable;
import bond.precious.runnable.profile.SendForgottenPasscodeEmailRunnable;
import bond.precious.runnable.screen.ContinueWatchingRunnable;
import bond.precious.runnable.screen.FilterScreenContentRunnable;
import bond.precious.runnable.screen.FrontDoorScreenRunnable;
import bond.precious.runnable.screen.NavigationScreensRunnable;
import bond.precious.runnable.screen.ScreenContentRunnable;
import bond.precious.runnable.screen.WatchListRunnable;
import bond.precious.runnable.search.SearchRunnable;
import bond.precious.runnable.subscriptiion.GetSubscriptionRunnable;
import bond.precious.runnable.video.VideoMetadataRunnable;
import bond.precious.runnable.watchhistory.DeleteFromHistoryRunnable;
import bond.precious.runnable.watchhistory.GetProfileWatchHistoryRunnable;
import bond.precious.runnable.watchlist.AddToWatchlistRunnable;
import bond.precious.runnable.watchlist.DeleteFromWatchlistRunnable;
import bond.precious.runnable.watchlist.GetProfileWatchlistRunnable;
import bond.reco.model.Watchlist;
import bond.shoeql.ShoeQl;
import bond.usermgmt.model.UserMgmtDevice;
import bond.usermgmt.model.UserMgmtSubscriptionStatePayload;

import ca.zenvazo.lib.bond.api.capi.CapiContents;

import com.apollographql.apollo.cache.normalized.ApolloStoreOperation;

import evdanix.awl.core.session.ProfilePayload;

import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class Precious {

    /**
     * Core and maximum pool sizes both use this value, so the pool never grows past the processor
     * count; extra tasks wait in the queue instead.
     */
    private final static int POOL_SIZE = Runtime.getRuntime().availableProcessors();
    private final static TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.MINUTES;
    /**
     * Together with the unit above this gives five minutes; because core threads are allowed to
     * time out, it applies to every worker, not only to threads beyond the core size.
     */
    private final static long KEEP_ALIVE_TIME = 5;

    private final BondProvider bondProvider;
    private final BondApiClientProvider bondApiClientProvider;
    private final Handler handler;
    private final ThreadPoolExecutor threadPoolExecutor;
    /**
     * Paging data from the last collection response that carried pagination; null until such a
     * response arrives, and reset to null whenever a collection request names an alias other than
     * raacePaginationAlias.
     */
    private RaaceDefinedPagination raaceDefinedPagination;
    /**
     * Alias taken from the response row that last set raaceDefinedPagination; collection requests
     * compare their alias against it case-insensitively to decide whether the stored paging data
     * still applies.
     */
    private String raacePaginationAlias = "";
    /**
     * One paginator shared by getWatchListContent, the paged getContinueWatching and
     * getWatchHistory; a page-0 request to any of them replaces it, so that reset also affects the
     * other two lists.
     */
    private AppDefinedPagination appDefinedPagination;

    /**
     * Uses a Handler on the main looper, so runnables created by this instance receive a
     * main-thread handler unless the two-argument constructor is used.
     */
    public Precious(BondProvider bondProvider) {
        this(bondProvider, new Handler(Looper.getMainLooper()));
    }

    /**
     * Builds the API client provider from the given BondProvider, so both providers passed to
     * every runnable refer to the same underlying provider.
     */
    public Precious(BondProvider bondProvider, Handler handler) {
        this.bondProvider = bondProvider;
        this.bondApiClientProvider = new BondApiClientProvider(this.bondProvider);
        this.handler = handler;

        // Every worker thread gets the same name, which makes pool threads easy to spot in thread
        // dumps but not to tell apart.
        ThreadFactory namedThreadFactory = r -> new Thread(r, "Precious");

        // The queue capacity is Integer.MAX_VALUE, and with core equal to maximum the pool never
        // needs to add threads beyond the core; submissions are effectively only rejected after
        // shutdown.
        this.threadPoolExecutor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE,
                KEEP_ALIVE_TIME, KEEP_ALIVE_TIME_UNIT,
                new LinkedBlockingQueue<>(Integer.MAX_VALUE),
                namedThreadFactory);
        // Lets idle core threads end after the keep-alive period, so an idle instance holds no
        // threads; the next submission starts new ones.
        this.threadPoolExecutor.allowCoreThreadTimeOut(true);

        // Created up front so a paged list request with a non-zero page still has a paginator
        // before any page-0 request has been made.
        this.appDefinedPagination = new AppDefinedPagination(
                this.bondApiClientProvider, this.bondProvider, this.handler);
    }

    /**
     * shutdownNow interrupts running tasks and drops queued ones (the returned list is discarded),
     * while shutdown lets queued tasks finish; either way later requests throw from
     * submitRunnable.
     */
    public void shutdown(boolean shutDownNow) {
        if (shutDownNow) {
            this.threadPoolExecutor.shutdownNow();

        } else {
            this.threadPoolExecutor.shutdown();

        }
    }

    /**
     * Central submission point for every request; callers must be ready for an
     * IllegalStateException after shutdown and for a null Future when the executor rejects the
     * task.
     */
    private Future submitRunnable(Runnable runnable) {
        if (this.threadPoolExecutor.isShutdown() || this.threadPoolExecutor.isTerminating()
                || this.threadPoolExecutor.isTerminated()) {
            // Unchecked, so a request made after shutdown propagates straight to the caller
            // instead of reaching its callback.
            throw new IllegalStateException("Precious has been shut down.");

        } else {
            try {
                return this.threadPoolExecutor.submit(runnable);
            } catch (RejectedExecutionException rejected) {
                // A rejection can still happen if shutdown lands between the state check and
                // submit; it is turned into a null Future, and since the runnable never runs, its
                // callback is not invoked by it.
                return null;
            }
        }
    }

    public Future getNavigationScreens(String region,
                                               NavigationScreensCallback callback) {
        return this.submitRunnable(new NavigationScreensRunnable(region, this.bondProvider,
                this.bondApiClientProvider, callback, this.handler));
    }

    /**
     * The runnable is built into a local first, but the submission path is the same as for the
     * other requests.
     */
    public Future getFrontDoorMetadata(String screenId, FrontDoorCallback callback){
        FrontDoorScreenRunnable runnable= new FrontDoorScreenRunnable(screenId,
                this.bondProvider, this.bondApiClientProvider, callback, this.handler);
        return this.submitRunnable(runnable);
    }

    public Future getIAPInfo(final String region, IAPInfoCallback callback) {
        return this.submitRunnable(new GetIAPInfoRunnable(region, this.bondProvider,
                this.bondApiClientProvider, callback, this.handler));
    }

    /**
     * Runs on the calling thread rather than the pool, and both outcomes of the cache clear are
     * ignored, so callers cannot learn whether it succeeded.
     */
    public void clearShoeqlCache(){
        ShoeQl.clearCache(new ApolloStoreOperation.Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {}
            @Override
            public void onFailure(Throwable t) {}
        });
    }

    public Future getBduContent(String locale, BduContentCallback bduContentCallback) {
        return this.submitRunnable(new BduContentRunnable(locale,
                this.bondProvider, this.bondApiClientProvider, bduContentCallback, this.handler));
    }

    /**
     * The delay and retry limit are bundled into the runnable's own RetryConfiguration; how they
     * are applied is up to LoginShortCodeRunnable.
     */
    public Future doShortCodeLogIn(final long retryDelay, final int maxRetries,
                                   LogInShortCodeCallback logInShortCodeCallback) {
        LoginShortCodeRunnable.RetryConfiguration retryConfiguration =
                new LoginShortCodeRunnable.RetryConfiguration(retryDelay, maxRetries);

        return this.submitRunnable(new LoginShortCodeRunnable(retryConfiguration,
                this.bondProvider, this.bondApiClientProvider, logInShortCodeCallback, this.handler));
    }

    public Future doDtcLogIn(String email, String password, LogInDtcCallback logInDtcCallback) {
        return this.submitRunnable(new LogInDtcRunnable(email, password,
                this.bondProvider, this.bondApiClientProvider, logInDtcCallback, this.handler));
    }

    /**
     * Uses the first-stage DTC runnable and callback, unlike doDtcLogIn, which uses the
     * single-call DTC runnable.
     */
    public Future doDtcLogPrimaryLogIn(String email, String password, LogInDtcFirstStageCallback logInDtcFirstStageCallback) {
        return this.submitRunnable(new LogInDtcFirstStageRunnable(email, password,
                this.bondProvider, this.bondApiClientProvider, logInDtcFirstStageCallback, this.handler));
    }

    public Future doBduLogIn(LogInBduCallback logInBduCallback) {
        return this.submitRunnable(new LogInBduRunnable(this.bondProvider,
                this.bondApiClientProvider, logInBduCallback, this.handler));
    }

    /**
     * Takes no credentials; everything the BDU first-stage runnable needs comes from the shared
     * providers.
     */
    public Future doAwlAuthBduLogIn(LogInBduFirstStageCallback logInBduFirstStageCallback) {
        return this.submitRunnable(new LogInBduFirstStageRunnable(this.bondProvider, this.bondApiClientProvider,
                logInBduFirstStageCallback, this.handler));
    }

    public Future doChangePassword(String currentPassword, String newPassword,
                                   ChangePasswordCallback changePasswordCallback) {
        return this.submitRunnable(new ChangePasswordRunnable(currentPassword, newPassword,
                this.bondProvider, this.bondApiClientProvider, changePasswordCallback, this.handler));
    }

    /**
     * Passes the caller's access and refresh tokens directly to the second-stage runnable.
     */
    public Future doSecondStageLogIn(String accessToken, String refreshToken,
                                     LogInSecondStageCallback logInSecondStageCallback) {
        return this.submitRunnable(new LogInSecondStageRunnable(accessToken, refreshToken,
                this.bondProvider, this.bondApiClientProvider, logInSecondStageCallback, this.handler));
    }

    public Future doJwtRefresh(JwtRefreshCallback jwtRefreshCallback) {
        return this.submitRunnable(new JwtRefreshRunnable(this.bondProvider, this.bondApiClientProvider,
                jwtRefreshCallback, this.handler));
    }

    public Future getMagicLink(MagicLinkCallback magicLinkCallback) {
        return this.submitRunnable(new MagicLinkRunnable(this.bondProvider, this.bondApiClientProvider,
                magicLinkCallback, this.handler));
    }

    public Future doEmailExistsCheck(String email, EmailExistsCallback emailExistsCallback) {
        return this.submitRunnable(new EmailExistsRunnable(email, this.bondProvider, this.bondApiClientProvider, emailExistsCallback, this.handler));
    }

    public Future doEmailValidationEmail(String email, EmailValidationCallback emailValidationCallback) {
        return this.submitRunnable(new EmailValidationRunnable(email, this.bondProvider, this.bondApiClientProvider, emailValidationCallback, this.handler));
    }

    public Future doPasswordRecoveryEmail(String email, EmailPasswordRecoveryCallback emailPasswordRecoveryCallback) {
        return this.submitRunnable(new EmailPasswordRecoveryRunnable(email, this.bondProvider, this.bondApiClientProvider, emailPasswordRecoveryCallback, this.handler));
    }

    public Future doProfileSwitch(String profileId, String passcode, ProfileSwitchCallback profileSwitchCallback) {
        return this.submitRunnable(new ProfileSwitchRunnable(profileId, passcode,
                this.bondProvider, this.bondApiClientProvider, profileSwitchCallback, this.handler));
    }

    public Future getProfiles(ProfilesCallback profilesCallback) {
        return this.submitRunnable(new ProfilesRunnable(this.bondProvider, this.bondApiClientProvider, profilesCallback, this.handler));
    }

    /**
     * GetProfileRunnable takes profileId after the handler, unlike most runnables here that take
     * their arguments first; keep that order when changing the call.
     */
    public Future getProfile(String profileId, GetProfileCallback getProfileCallback) {
        return this.submitRunnable(new GetProfileRunnable(this.bondProvider, this.bondApiClientProvider, getProfileCallback, this.handler, profileId));
    }

    public Future createDTCAccount(String email, String password, String offerCode, CreateAccountCallback createAccountCallback) {
        return this.submitRunnable(new CreateAccountRunnable(email, password, offerCode,
                this.bondProvider, this.bondApiClientProvider, createAccountCallback, this.handler));
    }

    /**
     * All five purchase fields are passed through unchanged, in the same order, ahead of the
     * shared providers.
     */
    public Future verifyInAppPurchase(String device, String purchaseToken, String productId, String locale,
                                      String productKey, VerifyPurchaseCallback hookPurchaseCallback) {
        return this.submitRunnable(new VerifyPurchaseRunnable(device, purchaseToken, productId, locale,
                productKey, this.bondProvider, this.bondApiClientProvider, hookPurchaseCallback, this.handler));
    }

    public Future restoreInAppPurchase(String device, String productId, String locale, RestorePurchaseCallback restorePurchaseCallback) {
        return this.submitRunnable(new RestorePurchaseRunnable(device, productId, locale,
                this.bondProvider, this.bondApiClientProvider, restorePurchaseCallback, this.handler));
    }

    public Future getIAPSubscriptionState(GetSubscriptionStateCallback getSubscriptionStateCallback) {
        return this.submitRunnable(new GetSubscriptionStateRunnable(this.bondProvider, this.bondApiClientProvider, getSubscriptionStateCallback, this.handler));
    }
    /**
     * The expired purchase payload is forwarded as-is to the purchase-token state runnable.
     */
    public Future getReturningUserSubscriptionState(UserMgmtSubscriptionStatePayload expiredPurchase, PurchaseTokenSubscriptionStateCallback purchaseTokenSubscriptionStateCallback) {
        return this.submitRunnable(new PurchaseTokenSubscriptionStateRunnable(expiredPurchase, this.bondProvider, this.bondApiClientProvider, purchaseTokenSubscriptionStateCallback, this.handler));
    }

    public Future getSubscriptionList(GetSubscriptionCallback subscriptionCallback) {
        return this.submitRunnable(new GetSubscriptionRunnable(this.bondProvider, this.bondApiClientProvider, subscriptionCallback, this.handler));
    }

    public Future createMasterProfile(ProfilePayload profilePayload, ProfileCreateMasterCallback profileCreateMasterCallback) {
        return this.submitRunnable(new ProfileCreateMasterRunnable(profilePayload, this.bondProvider, this.bondApiClientProvider, profileCreateMasterCallback, this.handler));
    }

    public Future createProfile(ProfilePayload profilePayload, ProfileCreateCallback profileCreateCallback) {
        return this.submitRunnable(new ProfileCreateRunnable(profilePayload, this.bondProvider, this.bondApiClientProvider, profileCreateCallback, this.handler));
    }

    public Future updateProfile(ProfilePayload profilePayload, ProfileUpdateCallback profileUpdateCallback) {
        return this.submitRunnable(new ProfileUpdateRunnable(profilePayload, this.bondProvider, this.bondApiClientProvider, profileUpdateCallback, this.handler));
    }

    public Future deleteProfile(String profileId, ProfileDeleteCallback profileDeleteCallback) {
        return this.submitRunnable(new ProfileDeleteRunnable(profileId, this.bondProvider, this.bondApiClientProvider, profileDeleteCallback, this.handler));
    }

    public Future sendForgottenPasscodeEmail(String profileId, SendForgottenPasscodeEmailCallback sendForgottenPasscodeEmailCallback) {
        return this.submitRunnable(new SendForgottenPasscodeEmailRunnable(profileId, this.bondProvider, this.bondApiClientProvider, sendForgottenPasscodeEmailCallback, this.handler));
    }

    /**
     * Launch a screen content call with specified parameters
     * @param screenId the unique id of this screen
     * @param page the page to be loaded. Negative values are treated as 0
     * @param loadMore indicator of precious to perform load more where applicable
     * @param region the present locale set by user
     * @param callback the callback to be performed when request completed or errored
     * @return the future of the call being called
     */
    public Future getAppScreenContents(String screenId, String tabs, String subTabs, int page, boolean loadMore, String region, String language, ScreenContentCallback callback, Boolean isLive, boolean loadBrazeCollections) {
        // Negative pages are clamped, for example page -3 becomes 0, while non-negative pages pass
        // through unchanged; isLive is a boxed Boolean and may be null, and it is passed on as
        // received.
        return this.submitRunnable(new ScreenContentRunnable(screenId, tabs, subTabs, region,language,
                this.bondProvider, this.bondApiClientProvider, page < 0? 0 : page, loadMore, callback, this.handler, isLive,loadBrazeCollections));
    }

    /**
     * Launch a filtered screen content call with specified parameters
     * @param screenId the unique id of this screen
     * @param region the present locale set by user
     * @param callback the callback to be performed when request completed or errored
     * @return the future of the call being called
     */
    public Future getAppFilterScreenContents(String screenId, String tabs, int page, boolean includeAll, String[] filters, String sorter, String region, ScreenContentCallback callback) {
        // Applies the same clamp as getAppScreenContents, so page -1 is sent as 0; filters and
        // sorter are forwarded unchanged.
        return this.submitRunnable(new FilterScreenContentRunnable(screenId, tabs,
                this.bondProvider,this.bondApiClientProvider, page < 0? 0 : page,
                includeAll, filters, sorter,region, callback, this.handler));
    }

    public Future searchContent(String query, String locale, SearchCallback callback){
        return this.submitRunnable(new SearchRunnable(query,locale,this.bondProvider,this.bondApiClientProvider,callback,this.handler));
    }

    public Future getSeriesDetails(String id, String language, SeriesDetailsCallback callback){
        return this.submitRunnable(new SeriesDetailsRunnable(id,language,this.bondProvider,this.bondApiClientProvider,callback,this.handler));
    }

    public Future getSeason(String seriesId, String seasonId, String language, int pageNumber,
                            List<SimpleBookmark> simpleBookmarks, GetSeasonCallback callback) {
        // Unlike the screen-content calls, pageNumber is not clamped here and reaches the runnable
        // as given.
        return this.submitRunnable(new GetSeasonRunnable(seriesId, seasonId, language, pageNumber,simpleBookmarks,
                this.bondProvider, this.bondApiClientProvider, callback, this.handler));
    }

    public Future getProfileWatchlist(GetProfileWatchlistCallback getProfileWatchlistCallback){
        return this.submitRunnable(new GetProfileWatchlistRunnable(this.bondProvider,this.bondApiClientProvider,getProfileWatchlistCallback,this.handler));
    }

    public Future getWatchListContent(int page, int limit, WatchListCallback callback){
        // A page-0 request starts a new paginator, and later pages reuse it; for example pages 0,
        // 1 and 2 share one instance, while a second page-0 request discards whatever paging state
        // had built up.
        if (page == 0) {
            this.appDefinedPagination = new AppDefinedPagination(this.bondApiClientProvider,
                    this.bondProvider, this.handler);
        }
        // The runnable receives the current shared paginator together with the page and limit, so
        // the paging state it uses is whatever this field holds at submission time.
        return this.submitRunnable(new WatchListRunnable(this.bondProvider,this.bondApiClientProvider,callback,this.handler, this.appDefinedPagination, page, limit));
    }

    public Future addToWatchlist(int contentId, AddToWatchlistCallback callback){
        return this.submitRunnable(new AddToWatchlistRunnable(contentId, this.bondProvider,this.bondApiClientProvider,callback,this.handler));
    }

    public Future deleteFromWatchlist(List<Watchlist> watchlist, DeleteFromWatchlistCallback callback){
        return this.submitRunnable(new DeleteFromWatchlistRunnable(watchlist, this.bondProvider,this.bondApiClientProvider,callback,this.handler));
    }

    public Future getContinueWatching(int page, int pageSize, ContinueWatchingCallback callback){
        // Same reset rule as getWatchListContent, and it replaces the same field, so starting
        // continue watching from page 0 also resets paging for the watchlist and watch history.
        if (page == 0) {
            this.appDefinedPagination = new AppDefinedPagination(this.bondApiClientProvider,
                    this.bondProvider, this.handler);
        }
        // The trailing true marks this as the paged variant, matching the paginator and page
        // values supplied.
        return this.submitRunnable(new ContinueWatchingRunnable(this.bondProvider, this.bondApiClientProvider, callback, this.handler, this.appDefinedPagination, page, pageSize, true));
    }

    public Future getContinueWatching(ContinueWatchingCallback callback){
        // Unpaged variant: no paginator, page or size is given, and the flag is false, so this
        // call never touches appDefinedPagination.
        return this.submitRunnable(new ContinueWatchingRunnable(this.bondProvider, this.bondApiClientProvider, callback, this.handler, false));
    }

    public Future getAllMediaCollections(String brand,String alias, boolean showTabs, int pageNumber,
                                                 String[] filters, CollectionsCallback callback, boolean loadBrazeCollections) {

        // indexOf returning 0 means the alias starts with "axis", for example "axis-movies"; such
        // aliases go to getAxisCollections, which drops showTabs and loadBrazeCollections. A null
        // alias throws NullPointerException here.
        if (alias.indexOf("axis") == 0) {
            return this.getAxisCollections(brand, alias, pageNumber, filters, callback);
        } else {
            // Starts at page 0, so for a new alias or with no stored paging data the caller's
            // pageNumber is ignored and the first page is requested.
            int corePageNumber = 0;
            // A different alias invalidates the stored paging data; raacePaginationAlias itself is
            // only updated once a response with pagination comes back through the interceptor.
            if (!alias.equalsIgnoreCase(this.raacePaginationAlias)) {
                this.raaceDefinedPagination = null;

            } else if (this.raaceDefinedPagination != null) {
                // Only when the alias matches and paging data exists is the caller's page
                // translated through getValidPage; the result is used as the page sent to the
                // runnable.
                corePageNumber = this.raaceDefinedPagination.getValidPage(pageNumber);
            }

            // -1 from getValidPage means the requested page cannot be served; the callback gets a
            // null row synchronously on the caller's thread, no request is made, and the method
            // returns null instead of a Future.
            if (corePageNumber == -1) {
                callback.onRequestSuccess(null);
                return null;

            } else {
                // Wrapping the callback lets the response update the shared alias and pagination
                // before the caller's callback sees it.
                RacePaginationInterceptor interceptorCallback = new RacePaginationInterceptor(callback);

                return this.submitRunnable(new CollectionsMediaRunnable(brand,
                        alias, showTabs, corePageNumber, this.bondProvider, this.bondApiClientProvider,
                        interceptorCallback, filters, this.handler, loadBrazeCollections));
            }
        }
    }

    public Future getBoomkark(int bookmarkId, BookmarkCallback callback){
        return this.submitRunnable(new BookmarkRunnable(bookmarkId, this.bondProvider,this.bondApiClientProvider,callback,this.handler));
    }

    public Future getBoomkarkList(List<Integer> bookmarkIds, BookmarkListCallback callback){
        return this.submitRunnable(new BookmarkListRunnable(bookmarkIds, this.bondProvider,this.bondApiClientProvider,callback,this.handler));
    }

    /**
     * Applies the same alias check and page translation as getAllMediaCollections and shares the
     * same alias and pagination fields, so alternating between aliases across these methods keeps
     * resetting to page 0.
     */
    public Future getContentCollections(String aliasPrefix, String alias, int pageNumber, String[] filters,
                                         CollectionsCallback callback) {
        int corePageNumber = 0;
        if (!alias.equalsIgnoreCase(this.raacePaginationAlias)) {
            this.raaceDefinedPagination = null;

        } else if (this.raaceDefinedPagination != null) {
            corePageNumber = this.raaceDefinedPagination.getValidPage(pageNumber);
        }

        // Same -1 case as above: the callback is told of success with a null row and no Future is
        // returned.
        if (corePageNumber == -1) {
            callback.onRequestSuccess(null);
            return null;

        } else {
            RacePaginationInterceptor interceptorCallback = new RacePaginationInterceptor(callback);

            // aliasPrefix is passed to the runnable separately from alias, and only alias takes
            // part in the pagination check.
            return this.submitRunnable(new CollectionContentRunnable(this.bondProvider, this.bondApiClientProvider,
                    interceptorCallback, this.handler, aliasPrefix, alias, corePageNumber, filters));
        }
    }

    /**
     * Also reached from getAllMediaCollections for "axis" aliases; it repeats the same alias check
     * and page translation rather than relying on the caller to have done it.
     */
    public Future getAxisCollections(String brand,String alias, int page, String[] filters, CollectionsCallback callback){
        int corePageNumber = 0;
        if (!alias.equalsIgnoreCase(this.raacePaginationAlias)) {
            this.raaceDefinedPagination = null;

        } else if (this.raaceDefinedPagination != null) {
            corePageNumber = this.raaceDefinedPagination.getValidPage(page);
        }

        // A -1 page ends the request here: the callback gets a null row and the caller gets a null
        // Future.
        if (corePageNumber == -1) {
            callback.onRequestSuccess(null);
            return null;

        } else {
            // The interceptor records pagination from axis responses as well, so axis and non-axis
            // collections compete for the same stored alias.
            RacePaginationInterceptor intercepterCallback = new RacePaginationInterceptor(callback);

            return this.submitRunnable(new AxisCollectionRunnable(brand, alias, corePageNumber,
                    this.bondProvider, this.bondApiClientProvider, intercepterCallback, filters, this.handler));
        }
    }

    public Future getAxisCollectionType(String brand, String alias, CollectionTypeCallback callback){
        // Not paged, so it neither reads nor changes the stored collection pagination.
        return this.submitRunnable(new AxisCollectionTypeRunnable(brand, alias, this.bondProvider,
                this.bondApiClientProvider, callback, this.handler));
    }

    public Future getLiveScreenContents(String screenId, String tabs, String region, String language, ScreenContentCallback callback, Boolean isLive) {
        // Fixes the remaining screen-content options: empty subTabs, page 0, loadMore false and
        // Braze collections off.
        return this.submitRunnable(new ScreenContentRunnable(screenId, tabs, "", region,language,
                this.bondProvider, this.bondApiClientProvider, 0, false, callback, this.handler, isLive, false));
    }

    public Future getLiveChannelSchedules(String brand, String alias, String region, String language, LiveChannelScheduleCallback callback) {

        // brand, alias, region and language are forwarded unchanged to the schedule runnable.
        return this.submitRunnable(new LiveChannelScheduleRunnable(brand,
                alias, region, language, this.bondProvider, this.bondApiClientProvider, callback, this.handler));

    }

    public Future getWatchHistory(int page, int pageSize, GetProfileWatchHistoryCallback callback){
        // Shares the page-0 reset with the watchlist and continue-watching requests, since all
        // three use the same appDefinedPagination field.
        if (page == 0) {
            this.appDefinedPagination = new AppDefinedPagination(this.bondApiClientProvider,
                    this.bondProvider, this.handler);
        }
        return this.submitRunnable(new GetProfileWatchHistoryRunnable(this.bondProvider, this.bondApiClientProvider, callback, this.handler, this.appDefinedPagination, page, pageSize));
    }

    public Future deleteFromWatchHistory(int contentId, DeleteFromHistoryCallback callback){
        // Takes a content id rather than a list, unlike deleteFromWatchlist, which takes a list of
        // Watchlist entries.
        return this.submitRunnable(new DeleteFromHistoryRunnable(contentId, this.bondProvider,this.bondApiClientProvider,callback,this.handler));
    }

    public Future isDeviceRegistered(String deviceId, IsDeviceRegisterCallback callback){
        return this.submitRunnable(new IsDeviceRegisterRunnable(deviceId, this.bondProvider, this.bondApiClientProvider,callback,this.handler));
    }

    public Future registerDevice(UserMgmtDevice userMgmtDevice, RegisterDeviceCallback callback){
        return this.submitRunnable(new RegisterDeviceRunnable(userMgmtDevice, this.bondProvider, this.bondApiClientProvider,callback,this.handler));
    }

    public Future deleteRegisteredDevice(String deviceId, DeleteDeviceCallback callback){
        // Uses DeleteDeviceRunnaable, spelled as declared, with the device id and shared
        // providers.
        return this.submitRunnable(new DeleteDeviceRunnaable(deviceId, this.bondProvider, this.bondApiClientProvider,callback,this.handler));
    }

    public Future getVideoMetadata(int contentId, VideoMetadataCallback callback){
        // VideoMetadataRunnable takes contentId last, after the handler, unlike most runnables
        // here.
        return this.submitRunnable(new VideoMetadataRunnable(this.bondProvider,this.bondApiClientProvider,callback,this.handler,contentId));
    }

    public Future test_getRegionalLiveStreams(String locale, int limit, String region, final PreciousCallback<CapiContents> callback) {
        // The callback is a generic PreciousCallback typed to CapiContents rather than a dedicated
        // callback interface.
        return this.submitRunnable(new RegionalLiveStreamsRunnable(locale,
                limit, region, this.bondProvider, this.bondApiClientProvider, callback, this.handler));
    }

    /*
        Deeplinking
     */

    public Future resolveDeepLinkPath(String path, DeepLinkRunnable.DeepLinkCallback cb) {
        // The path string goes to DeepLinkRunnable unchanged, and its result comes back through
        // the runnable's own nested callback type.
        return this.submitRunnable(new DeepLinkRunnable(path, this.bondProvider, this.bondApiClientProvider, cb, this.handler));
    }

    /**
     * Decorator around a caller's CollectionsCallback; as an inner class it writes the enclosing
     * instance's pagination fields, which is how collection responses feed the page translation
     * used by later requests.
     */
    private class RacePaginationInterceptor implements CollectionsCallback {

        CollectionsCallback callback;

        RacePaginationInterceptor(CollectionsCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onRequestSuccess(CollectionContentRow contentRow) {
            // Both checks are needed: a null row, or a row without pagination, leaves the
            // previously stored alias and pagination unchanged instead of clearing them.
            if (contentRow != null && contentRow.pagination != null) {
                // The stored alias comes from the response row, not from the alias the caller
                // requested; the next request compares against it case-insensitively.
                Precious.this.raacePaginationAlias = contentRow.alias.alias;
                // Replaces any earlier paging data, so only the most recent paginated collection
                // can be paged through.
                Precious.this.raaceDefinedPagination = new RaaceDefinedPagination(contentRow.pagination);
            }

            // Forwarded after the state update and in every case, including a null row, so the
            // caller's callback always sees the state its response set up.
            this.callback.onRequestSuccess(contentRow);
        }

        @Override
        public void onRequestError(int errorStatus, String message, Throwable error) {
            // Errors pass through unchanged and leave the stored alias and pagination as they
            // were.
            this.callback.onRequestError(errorStatus, message, error);
        }
    }
}
