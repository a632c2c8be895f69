/*
 * Wraps a fixed-size thread pool behind one public method per backend operation. Most of these
 * methods pack their arguments, together with bondProvider, the shared bondApiClientProvider and
 * the handler, into a dedicated Runnable, submit it, and return the resulting Future, or null when
 * nothing was submitted. initialize must run first, because it configures authManager and builds
 * the lateinit API clients and gqlClient from the supplied URLs. Two kinds of pagination state
 * persist across calls. appDefinedPagination is replaced whenever a watch list, continue watching
 * or watch history request asks for page 0. The raace pair is filled by RacePaginationInterceptor
 * from collection responses and read by the collection calls to pick a page or to report the end
 * straight away.
 */
package bond.precious

import android.os.Handler
import android.os.Looper

import zenvazo.log.LogTarget

import bond.BondApiClientProvider
import bond.core.BondApiAuthManager
import bond.core.BondProvider
import bond.precious.callback.account.EmailExistsCallback
import bond.precious.callback.account.CreateAccountCallback
import bond.precious.callback.account.EmailPasswordRecoveryCallback
import bond.precious.callback.bdu.BduContentCallback
import bond.precious.callback.iap.PurchaseTokenSubscriptionStateCallback
import bond.precious.callback.iap.VerifyPurchaseCallback
import bond.precious.callback.login.ChangePasswordCallback
import bond.precious.callback.login.LogInBduFirstStageCallback
import bond.precious.callback.login.LogInCallback
import bond.precious.callback.login.LogInDtcFirstStageCallback
import bond.precious.runnable.account.CreateAccountRunnable
import bond.precious.runnable.account.EmailPasswordRecoveryRunnable
import bond.precious.runnable.bdu.BduContentRunnable
import bond.precious.runnable.iap.PurchaseTokenSubscriptionStateRunnable
import bond.precious.runnable.iap.VerifyPurchaseRunnable
import bond.precious.runnable.login.AccountRunnable
import bond.precious.runnable.login.ChangePasswordRunnable
import bond.precious.runnable.login.LogInBduFirstStageRunnable
import bond.precious.runnable.login.LogInDtcFirstStageRunnable
import bond.precious.runnable.login.LogInDtcRunnable
import bond.precious.callback.bookmark.BookmarkCallback
import bond.precious.callback.bookmark.BookmarkListCallback
import bond.precious.callback.collections.CollectionTypeCallback
import bond.precious.callback.collections.CollectionsCallback
import bond.precious.callback.details.SeriesDetailsCallback
import bond.precious.callback.device.IsDeviceRegisterCallback
import bond.precious.callback.device.RegisterDeviceCallback
import bond.precious.callback.iap.GetSubscriptionStateCallback
import bond.precious.callback.jwt.JwtRefreshCallback
import bond.precious.callback.live.LiveChannelScheduleCallback
import bond.precious.callback.login.LogInSecondStageCallback
import bond.precious.callback.magiclink.MagicLinkCallback
import bond.precious.callback.media.GetSeasonCallback
import bond.precious.callback.profile.ProfileCreateCallback
import bond.precious.callback.profile.ProfileCreateMasterCallback
import bond.precious.callback.profile.ProfileDeleteCallback
import bond.precious.callback.profile.ProfileUpdateCallback
import bond.precious.callback.profile.ProfilesCallback
import bond.precious.callback.profile.SendForgottenPasscodeEmailCallback
import bond.precious.callback.screen.ContinueWatchingCallback
import bond.precious.callback.screen.NavigationScreensCallback
import bond.precious.callback.screen.ScreenContentCallback
import bond.precious.callback.screen.WatchListCallback
import bond.precious.callback.search.SearchCallback
import bond.precious.callback.subscription.GetSubscriptionCallback
import bond.precious.callback.watchhistory.DeleteFromHistoryCallback
import bond.precious.callback.watchhistory.GetProfileWatchHistoryCallback
import bond.precious.callback.watchlist.AddToWatchlistCallback
import bond.precious.callback.watchlist.DeleteFromWatchlistCallback
import bond.precious.callback.watchlist.GetProfileWatchlistCallback
import bond.precious.model.bookmark.SimpleBookmark
import bond.precious.model.content.CollectionContentRow
import bond.precious.model.pagination.AppDefinedPagination
import bond.precious.model.pagination.raace.RaaceDefinedPagination
import bond.precious.runnable.account.EmailExistsRunnable
import bond.precious.runnable.bookmark.BookmarkListRunnable
import bond.precious.callback.expireBDULinkFromAccount.ExpireBDULinkFromAccountCallback
import bond.precious.callback.frontdoor.FrontDoorCallback
import bond.precious.callback.iap.GetActiveSubscriptionCallback
import bond.precious.callback.iap.IAPInfoCallback
import bond.precious.callback.iap.RestorePurchaseCallback
import bond.precious.callback.relinkProvider.LinkedBDUFromDTCAccountsCallback
import bond.precious.callback.unlinkBDUFromDTCAccount.UnlinkBDUFromDTCAccountCallback
import bond.precious.runnable.bdu.ExpireBDULinkFromAccountRunnable
import bond.precious.runnable.bdu.LinkedBDUFromDTCAccountsRunnable
import bond.precious.runnable.bdu.UnlinkBDUFromDTCAccountRunnable
import bond.precious.runnable.frontdoor.FrontDoorRunnable
import bond.precious.runnable.iap.GetActiveSubscriptionRunnable
import bond.precious.runnable.iap.IAPInfoRunnable
import bond.precious.runnable.iap.RestorePurchaseRunnable
import bond.usermgmt.model.UserMgmtRestorePurchasePayload
import bond.precious.runnable.bookmark.BookmarkRunnable
import bond.precious.runnable.collections.AxisCollectionRunnable
import bond.precious.runnable.collections.AxisCollectionTypeRunnable
import bond.precious.runnable.collections.CollectionContentRunnable
import bond.precious.runnable.collections.CollectionsMediaRunnable
import bond.precious.runnable.deeplink.DeepLinkRunnable
import bond.precious.runnable.details.SeriesDetailsRunnable
import bond.precious.runnable.device.IsDeviceRegisterRunnable
import bond.precious.runnable.device.RegisterDeviceRunnable
import bond.precious.runnable.iap.GetSubscriptionStateRunnable
import bond.precious.runnable.jwt.JwtRefreshRunnable
import bond.precious.runnable.live.LiveChannelScheduleRunnable
import bond.precious.runnable.login.LogInSecondStageRunnable
import bond.precious.runnable.magiclink.MagicLinkRunnable
import bond.precious.runnable.media.GetSeasonRunnable
import bond.precious.runnable.profile.ProfileCreateMasterRunnable
import bond.precious.runnable.profile.ProfileCreateRunnable
import bond.precious.runnable.profile.ProfileDeleteRunnable
import bond.precious.runnable.profile.ProfileUpdateRunnable
import bond.precious.runnable.profile.ProfilesRunnable
import bond.precious.runnable.profile.SendForgottenPasscodeEmailRunnable
import bond.precious.runnable.screen.ContinueWatchingRunnable
import bond.precious.runnable.screen.FilterScreenContentRunnable
import bond.precious.runnable.screen.NavigationScreensRunnable
import bond.precious.runnable.screen.ScreenContentRunnable
import bond.precious.runnable.screen.WatchListRunnable
import bond.precious.runnable.search.SearchRunnable
import bond.precious.runnable.subscriptiion.GetSubscriptionRunnable
import bond.precious.runnable.watchhistory.DeleteFromHistoryRunnable
import bond.precious.runnable.watchhistory.GetProfileWatchHistoryRunnable
import bond.precious.runnable.watchlist.AddToWatchlistRunnable
import bond.precious.runnable.watchlist.DeleteFromWatchlistRunnable
import bond.precious.runnable.watchlist.GetProfileWatchlistRunnable
import bond.reco.model.Watchlist
import bond.shoeql.ShoeQl
import bond.usermgmt.model.UserMgmtDevice
import bond.usermgmt.model.UserMgmtSubscriptionStatePayload

import com.apollographql.apollo3.ApolloClient

import evdanix.awl.core.session.ProfilePayload
import evdanix.awl.extensions.orDef

import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import network.data.apiclients.AwlNetworkConfig
import network.data.apiclients.capi.CapiApiClient
import network.data.apiclients.papi.PapiApiClient
import network.data.apiclients.reco.RecoApiClient
import network.data.apiclients.um.UmApiClient
import network.data.gql.GqlClient
import network.data.util.cache.AwlNetworkCache
import network.data.util.cache.AwlNetworkCacheImpl

class Precious @JvmOverloads constructor(internal val bondProvider: BondProvider,
										mainHandler: Handler = Handler(Looper.getMainLooper()),
										internal val authManager: BondApiAuthManager = BondApiAuthManager(),
										internal val awlNetworkCache: AwlNetworkCache = AwlNetworkCacheImpl()) {

	/**
	 * These client fields, together with capiApiClient and awlNetworkConfig, are lateinit and
	 * assigned only in initialize. Reading any of them before initialize has completed throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var umApiClient: UmApiClient
	lateinit var recoApiClient: RecoApiClient
	internal lateinit var papiApiClient: PapiApiClient
	lateinit var gqlClient: GqlClient
	private lateinit var capiApiClient: CapiApiClient

	/**
	 * Built once from bondProvider at construction and handed to every runnable and to every
	 * AppDefinedPagination, so all requests share this single provider instance.
	 */
	private val bondApiClientProvider = BondApiClientProvider(bondProvider)
	/**
	 * Passed unchanged to every runnable and pagination object. By default it is tied to the main
	 * looper.
	 */
	private val handler = mainHandler

	private lateinit var awlNetworkConfig: AwlNetworkConfig

	/**
	 * A null value means no page information is known, and the collection methods then request
	 * page 0. It is paired with raacePaginationAlias, which records which alias the pagination
	 * belongs to; both are written only by RacePaginationInterceptor and cleared by the collection
	 * methods when the alias changes.
	 */
	private var raaceDefinedPagination: RaaceDefinedPagination? = null
	//used for alias checking for RaaceDefinedPagination
	private var raacePaginationAlias: String = ""

	/**
	 * Core and maximum size are both POOL_SIZE, and the LinkedBlockingQueue is unbounded, so extra
	 * tasks wait in the queue and no thread beyond POOL_SIZE is ever created.
	 * allowCoreThreadTimeOut lets even core threads exit after five idle minutes, and every thread
	 * is named "Precious".
	 */
	private val threadPoolExecutor = ThreadPoolExecutor(
			POOL_SIZE,
			POOL_SIZE,
			KEEP_ALIVE_TIME,
			KEEP_ALIVE_TIME_UNIT,
			LinkedBlockingQueue<Runnable>(),
			ThreadFactory { r -> Thread(r, "Precious") }
	)
			.apply { allowCoreThreadTimeOut(true) }

	/**
	 * Shared by getWatchListContent, the paged getContinueWatching and getWatchHistory. Whichever
	 * of them asks for page 0 replaces the instance that all three pass on from then on.
	 */
	private var appDefinedPagination =  AppDefinedPagination(bondApiClientProvider, bondProvider, handler)

	//region PUBLIC APIS

	fun initialize(jwt: String?,
				   refresh: String?,
				   deviceId: String?,
				   uiLanguage: String?,
				   playbackLanguage: String?,
				   basicToken: String?,
				   subscriptionMap: Map<String, String>,
				   isRepackagedBrand: Boolean,
				   isAPQFeatureEnabled: Boolean,
				   urls: AwlNetworkConfig.Urls,
				   analyticsLogTarget: LogTarget) {

		// The config must exist before the client constructors below, since each of them receives
		// it.
		awlNetworkConfig = AwlNetworkConfig.fromUrls(urls)

		// authManager is configured completely, including subscription flags, device id, languages
		// and tokens, before any client is built. The same instance is given to every client, so
		// later changes such as syncProfileLanguage act on the object those clients hold.
		authManager.initialize(subscriptionMap, isRepackagedBrand, isAPQFeatureEnabled)
		authManager.basicToken = basicToken.orDef()
		authManager.playbackLanguage = playbackLanguage
		authManager.uiLanguage = uiLanguage
		authManager.setDeviceId(deviceId)

		when {
			// A null or empty jwt resets authManager instead of setting it up. Otherwise setUpBy
			// is called with the token before the token is stored in jwt.
			jwt.isNullOrEmpty() -> authManager.reset()
			else -> {
				authManager.setUpBy(jwt)
				authManager.jwt = jwt
			}
		}
		// Assigned after the branch, so refresh is stored whether or not a jwt was supplied, and
		// after any reset.
		authManager.refresh = refresh

		// Calling initialize again rebuilds all four REST clients and gqlClient around the same
		// authManager.
		umApiClient = UmApiClient(awlNetworkConfig, authManager, analyticsLogTarget)
		recoApiClient = RecoApiClient(awlNetworkConfig, authManager, analyticsLogTarget)
		papiApiClient = PapiApiClient(awlNetworkConfig, authManager, analyticsLogTarget)
		capiApiClient = CapiApiClient(awlNetworkConfig, authManager, analyticsLogTarget)

		// initialize GQL client with URls
		urls.gqlNetworkUrl?.let {
			// When gqlNetworkUrl is null a RuntimeException is thrown. By then the four REST
			// clients are already assigned, so a failed initialize leaves gqlClient unset while
			// the REST clients are usable.
			gqlClient = GqlClient(apolloClient = ApolloClient.builder().serverUrl(it).build(), authManager)
		} ?: throw RuntimeException("Must provide GQL url!")
	}

	/**
	 * Clears only awlNetworkCache; the ShoeQl cache is cleared separately through
	 * clearShoeqlCache.
	 */
	private fun clearCache() {
		awlNetworkCache.clearCache()
	}

	/**
	 *  Use this method in case of App's language has been changed. */
	fun syncProfileLanguage(uiLanguage: String?, playbackLanguage: String?) {
		// The cache is emptied before the new languages are stored on authManager, so the next
		// requests are made with an empty awlNetworkCache.
		clearCache()
		authManager.uiLanguage = uiLanguage
		authManager.playbackLanguage = playbackLanguage
	}

	/**
	 * shutdownNow interrupts running tasks and drops queued ones, while shutdown lets queued tasks
	 * finish. After either call, every request method fails in submitRunnable.
	 */
	fun shutdown(mayInterrupt: Boolean) {
		if (mayInterrupt) {
			threadPoolExecutor.shutdownNow()
		} else {
			threadPoolExecutor.shutdown()
		}
	}

	/**
	 * The single entry point to the pool for every request method.
	 */
	private fun submitRunnable(runnable: Runnable): Future<*>? {
		// Throws IllegalStateException with the shown message once shutdown has been called,
		// rather than returning null.
		check(!threadPoolExecutor.isShutdown && !threadPoolExecutor.isTerminating && !threadPoolExecutor.isTerminated) { "Precious has been shut down." }
		var runnableFuture: Future<*>? = null
		try {
			// The executor throws RejectedExecutionException only if it is shut down between the
			// check and this call. That exception is swallowed, so the caller gets null and the
			// callback is never run.
			runnableFuture = threadPoolExecutor.submit(runnable)
		} catch (e: RejectedExecutionException) {
			//no op
		}
		return runnableFuture
	}

	/**
	 * Like most request methods below, this only constructs a runnable and returns
	 * submitRunnable's result. A null return means the runnable was rejected and its callback will
	 * not be called.
	 */
	fun getNavigationScreens(appId: String, callback: NavigationScreensCallback): Future<*>? {
		return submitRunnable(NavigationScreensRunnable(appId, bondProvider, bondApiClientProvider, callback, handler))
	}

	/**
	 * Clears the ShoeQl cache only; awlNetworkCache is left untouched.
	 */
	fun clearShoeqlCache() {
		ShoeQl.clearCache()
	}

	/**
	 * pin may be null and is forwarded unchanged.
	 */
	fun doSecondStageLogIn(profileId: String, pin: String?, callback: LogInSecondStageCallback): Future<*>? {
		return submitRunnable(LogInSecondStageRunnable(profileId, pin, bondProvider, bondApiClientProvider, callback, handler))
	}

	fun doJwtRefresh(callback: JwtRefreshCallback): Future<*>? {
		return submitRunnable(JwtRefreshRunnable(bondProvider, bondApiClientProvider, callback, handler))
	}

	fun getMagicLink(callback: MagicLinkCallback): Future<*>? {
		return submitRunnable(MagicLinkRunnable(bondProvider, bondApiClientProvider, callback, handler))
	}

	fun doEmailExistsCheck(emailAddress: String, callback: EmailExistsCallback): Future<*>? {
		return submitRunnable(EmailExistsRunnable(emailAddress, bondProvider, bondApiClientProvider, callback, handler))
	}

	fun doDtcLogIn(email: String, password: String, callback: LogInCallback): Future<*>? {
		return submitRunnable(LogInDtcRunnable(email, password, bondProvider, bondApiClientProvider, callback, handler))
	}

	/**
	 * Uses LogInDtcFirstStageRunnable, a different runnable from the LogInDtcRunnable used by
	 * doDtcLogIn, although the arguments are the same.
	 */
	fun doDtcLogPrimaryLogIn(email: String, password: String, callback: LogInDtcFirstStageCallback): Future<*>? {
		return submitRunnable(LogInDtcFirstStageRunnable(email, password, bondProvider, bondApiClientProvider, callback, handler))
	}

	fun doAwlAuthBduLogIn(callback: LogInBduFirstStageCallback): Future<*>? {
		return submitRunnable(LogInBduFirstStageRunnable(bondProvider, bondApiClientProvider, callback, handler))
	}

	/**
	 * The new password comes first and the old one second, and they reach the runnable in that
	 * same order.
	 */
	fun doChangePassword(newPassword: String, oldPassword: String, callback: ChangePasswordCallback): Future<*>? {
		return submitRunnable(ChangePasswordRunnable(newPassword, oldPassword, bondProvider, bondApiClientProvider, callback, handler))
	}

	fun doPasswordRecoveryEmail(email: String, callback: EmailPasswordRecoveryCallback): Future<*>? {
		return submitRunnable(EmailPasswordRecoveryRunnable(email, bondProvider, bondApiClientProvider, callback, handler))
	}

	/**
	 * phoneNumber is optional and is forwarded unchanged, including null.
	 */
	fun createDTCAccount(email: String, password: String, phoneNumber: String?, callback: CreateAccountCallback): Future<*>? {
		return submitRunnable(CreateAccountRunnable(email, password, phoneNumber, bondProvider, bondApiClientProvider, callback, handler))
	}

	fun getAccount(callback: AccountRunnable.AccountCallback): Future<*>? {
		return submitRunnable(AccountRunnable(bondProvider, bondApiClientProvider, callback, handler))
	}

	fun getBduContent(brand: String, callback: BduContentCallback): Future<*>? {
		return submitRunnable(BduContentRunnable(brand, bondProvider, bondApiClientProvider, callback, handler))
	}

	fun verifyInAppPurchase(apiVersion: String, subscriptionId: String, packageName: String, token: String, signature: String,
							callback: VerifyPurchaseCallback): Future<*>? {
		// All five strings are positional Strings forwarded in their declared order, so the
		// compiler cannot catch two of them being swapped.
		return submitRunnable(VerifyPurchaseRunnable(apiVersion, subscriptionId, packageName, token, signature, bondProvider, bondApiClientProvider, callback, handler))
	}

	fun getReturningUserSubscriptionState(payload: UserMgmtSubscriptionStatePayload, callback: PurchaseTokenSubscriptionStateCallback): Future<*>? {
		return submitRunnable(PurchaseTokenSubscriptionStateRunnable(payload, bondProvider, bondApiClientProvider, callback, handler))
	}

	fun getActiveSubscription(callback: GetActiveSubscriptionCallback): Future<*>? {
		return submitRunnable(GetActiveSubscriptionRunnable(bondProvider, bondApiClientProvider, callback, handler))
	}

	fun restoreInAppPurchase(packageName: String, subscriptionId: String, purchaseToken: String, callback: RestorePurchaseCallback): Future<*>? {
		// The three strings are wrapped into a UserMgmtRestorePurchasePayload in the order
		// packageName, subscriptionId, purchaseToken before submission.
		return submitRunnable(RestorePurchaseRunnable(UserMgmtRestorePurchasePayload(packageName, subscriptionId, purchaseToken), bondProvider, bondApiClientProvider, callback, handler))
	}

	fun getIAPInfo(iapId: String, callback: IAPInfoCallback): Future<*>? {
		return submitRunnable(IAPInfoRunnable(iapId, bondProvider, bondApiClientProvider, callback, handler))
	}

	fun getFrontDoorMetadata(appId: String, callback: FrontDoorCallback): Future<*>? {
		return submitRunnable(FrontDoorRunnable(appId, bondProvider, bondApiClientProvider, callback, handler))
	}

	fun getLinkedBDUFromDTCAccounts(callback: LinkedBDUFromDTCAccountsCallback): Future<*>? {
		return submitRunnable(LinkedBDUFromDTCAccountsRunnable(bondProvider, bondApiClientProvider, callback, handler))
	}

	fun doExpireBDULinkFromAccount(providerId: String, callback: ExpireBDULinkFromAccountCallback): Future<*>? {
		return submitRunnable(ExpireBDULinkFromAccountRunnable(providerId, bondProvider, bondApiClientProvider, callback, handler))
	}

	fun doUnlinkBDUFromDTCAccount(callback: UnlinkBDUFromDTCAccountCallback): Future<*>? {
		return submitRunnable(UnlinkBDUFromDTCAccountRunnable(bondProvider, bondApiClientProvider, callback, handler))
	}

	//region PROFILE API CALLS
	fun getProfiles(callback: ProfilesCallback): Future<*>? {
		// The profile group follows the same construct-and-submit pattern; each payload or id is
		// passed through unchecked.
		return submitRunnable(ProfilesRunnable(bondProvider, bondApiClientProvider, callback, handler))
	}

	fun getIAPSubscriptionState(callback: GetSubscriptionStateCallback): Future<*>? {
		return submitRunnable(GetSubscriptionStateRunnable(bondProvider, bondApiClientProvider, callback, handler))
	}

	fun getSubscriptionList(callback: GetSubscriptionCallback): Future<*>? {
		return submitRunnable(GetSubscriptionRunnable(bondProvider, bondApiClientProvider, callback, handler))
	}

	fun createMasterProfile(payload: ProfilePayload, callback: ProfileCreateMasterCallback): Future<*>? {
		return submitRunnable(ProfileCreateMasterRunnable(payload, bondProvider, bondApiClientProvider, callback, handler))
	}

	fun createProfile(payload: ProfilePayload, callback: ProfileCreateCallback): Future<*>? {
		return submitRunnable(ProfileCreateRunnable(payload, bondProvider, bondApiClientProvider, callback, handler))
	}

	fun updateProfile(payload: ProfilePayload, callback: ProfileUpdateCallback): Future<*>? {
		return submitRunnable(ProfileUpdateRunnable(payload, bondProvider, bondApiClientProvider, callback, handler))
	}

	fun deleteProfile(id: String, callback: ProfileDeleteCallback): Future<*>? {
		return submitRunnable(ProfileDeleteRunnable(id, bondProvider, bondApiClientProvider, callback, handler))
	}

	fun sendForgottenPasscodeEmail(profileId: String, callback: SendForgottenPasscodeEmailCallback): Future<*>? {
		return submitRunnable(SendForgottenPasscodeEmailRunnable(profileId, bondProvider, bondApiClientProvider, callback, handler))
	}
	//endregion


	// negative pages are clamped to the first page
	@JvmOverloads
	fun getAppScreenContents(namespace: String,
							 alias: String,
							 brandName: String,
							 page: Int,
							 isGridMode: Boolean,
							 startTime: String? = null,
							 endTime: String? = null,
							 callback: ScreenContentCallback,
							 isUserAuthorized: Boolean,
							 isPapiFeatureEnabled: Boolean): Future<*>? {
		// The runnable takes its arguments in a different order from this method: brandName and
		// the time range come before the providers, and the clamped page comes after them. Because
		// only startTime and endTime have defaults, @JvmOverloads adds Java overloads without
		// endTime and without both.
		val screenContentRunnabe = ScreenContentRunnable(
				namespace,
				alias,
				brandName,
				startTime,
				endTime,
				bondProvider,
				bondApiClientProvider,
				if (page < 0) 0 else page,
				isGridMode,
				callback,
				handler,
				isUserAuthorized,
				isPapiFeatureEnabled
		)
		return submitRunnable(screenContentRunnabe)
	}

	fun getAppFilterScreenContents(namespace: String,
								   alias: String,
								   page: Int,
								   isGridMode: Boolean,
								   filters: Array<String>?,
								   orderDirection: String?,
								   orderMethod: String?,
								   callback: ScreenContentCallback): Future<*>? {
		// As in getAppScreenContents, a negative page becomes 0; for example, page -2 is sent as 0
		// and page 3 stays 3. filters and the two ordering strings may be null and are forwarded
		// unchanged.
		val filterScreenContentRunnable = FilterScreenContentRunnable(
				namespace,
				alias,
				bondProvider,
				bondApiClientProvider,
				if (page < 0) 0 else page,
				isGridMode,
				filters,
				orderDirection,
				orderMethod,
				callback,
				handler
		)
		return submitRunnable(filterScreenContentRunnable)
	}

	fun searchContent(query: String, rows: String?, callback: SearchCallback): Future<*>? {
		// rows is nullable and is forwarded as given.
		return submitRunnable(SearchRunnable(query, rows, bondProvider, bondApiClientProvider, callback, handler))
	}

	//region MEDIA
	fun getSeriesDetails(namespace: String, alias: String, callback: SeriesDetailsCallback): Future<*>? {
		return submitRunnable(SeriesDetailsRunnable(namespace, alias, bondProvider, bondApiClientProvider, callback, handler))
	}

	fun getSeason(namespace: String, alias: String, seasonAlias: String, season: Int, bookmarks: List<SimpleBookmark>?, callback: GetSeasonCallback): Future<*>? {
		// Both the seasonAlias string and the season number are forwarded, together with an
		// optional bookmark list.
		return submitRunnable(GetSeasonRunnable(namespace, alias, seasonAlias, season, bookmarks, bondProvider, bondApiClientProvider, callback, handler))
	}

	fun getProfileWatchlist(callback: GetProfileWatchlistCallback): Future<*>? {
		return submitRunnable(GetProfileWatchlistRunnable(bondProvider, bondApiClientProvider, callback, handler))
	}

	fun getWatchListContent(page: Int, itemPerPage: Int, callback: WatchListCallback): Future<*>? {
		// Page 0 starts a fresh AppDefinedPagination; for example, page 0 followed by pages 1 and
		// 2 uses one instance. Any other page reuses the current instance, even if it was created
		// by getContinueWatching or getWatchHistory.
		if(page == 0) {
			appDefinedPagination = AppDefinedPagination(bondApiClientProvider, bondProvider, handler)
		}
		return submitRunnable(WatchListRunnable(bondProvider, bondApiClientProvider, callback, handler, appDefinedPagination, page, itemPerPage))
	}

	fun addToWatchlist(mediaId: Int, callback: AddToWatchlistCallback): Future<*>? {
		return submitRunnable(AddToWatchlistRunnable(mediaId, bondProvider, bondApiClientProvider, callback, handler))
	}

	fun deleteFromWatchlist(watchlistList: List<Watchlist>, callback: DeleteFromWatchlistCallback): Future<*>? {
		return submitRunnable(DeleteFromWatchlistRunnable(watchlistList, bondProvider, bondApiClientProvider, callback, handler))
	}

	fun getContinueWatching(page: Int, itemPerPage: Int, callback: ContinueWatchingCallback): Future<*>? {
		if(page == 0) {
			appDefinedPagination = AppDefinedPagination(bondApiClientProvider, bondProvider, handler)
		}
		// The paged variant passes the shared pagination object, page, itemPerPage and true.
		return submitRunnable(ContinueWatchingRunnable(bondProvider, bondApiClientProvider, callback, handler, appDefinedPagination, page, itemPerPage, true))
	}

	fun getContinueWatching(callback: ContinueWatchingCallback): Future<*>? {
		// The unpaged variant passes false and no pagination object, so it neither reads nor
		// replaces appDefinedPagination.
		return submitRunnable(ContinueWatchingRunnable(bondProvider, bondApiClientProvider, callback, handler, false))
	}

	fun getAllMediaCollections(namespace: String, alias: String, property: Boolean, tryPage: Int, filter: Array<String>?, callback: CollectionsCallback, isGrid: Boolean): Future<*>? {
		// indexOf("axis") == 0 means the alias starts with "axis", case-sensitively. For example,
		// "axis-movies" goes to getAxisCollections, while "Axis-movies" or "my-axis" take the
		// media path. property and isGrid are not forwarded on the axis route.
		return if (alias.indexOf("axis") == 0) {
			getAxisCollections(namespace, alias, tryPage, filter, callback)
		} else {
			// An alias different from the one recorded by the last paginated response, compared
			// case-insensitively, discards the stored pagination, so a new collection starts from
			// page 0.
			if (!alias.equals(raacePaginationAlias, ignoreCase = true)) {
				raaceDefinedPagination = null
			}
			val rdp = raaceDefinedPagination
			// With no stored pagination the page is 0. Otherwise getValidPage maps tryPage to the
			// page to request, and -1 marks the end.
			val validPage = rdp?.getValidPage(tryPage) ?: 0
			if (validPage == -1) {
				// end of collection
				callback.onRequestSuccess(null)
				return null
			} else {
				// Wrapping the callback lets a successful response update the raace pagination
				// state before the caller's callback sees it.
				val interceptor = RacePaginationInterceptor(callback)
				submitRunnable(CollectionsMediaRunnable(namespace, alias, property, validPage, bondProvider, bondApiClientProvider, interceptor, filter, handler, isGrid))
			}
		}
	}

	fun getBookmark(axisID: Int, callback: BookmarkCallback): Future<*>? {
		return submitRunnable(BookmarkRunnable(axisID, bondProvider, bondApiClientProvider,
				callback, handler))
	}

	fun getBookmarkList(axisIDs: List<Int>?, callback: BookmarkListCallback): Future<*>? {
		// axisIDs may be null and is forwarded as is.
		return submitRunnable(BookmarkListRunnable(axisIDs, bondProvider, bondApiClientProvider,
				callback, handler))
	}

	fun getContentCollections(namespace: String, alias: String, tryPage: Int, filter: Array<String?>?, callback: CollectionsCallback): Future<*>? {
		// Same pagination steps as getAllMediaCollections, with the same reset on alias change and
		// the same synchronous null result at the end. Here filter elements may be null.
		if (!alias.equals(raacePaginationAlias, ignoreCase = true)) {
			raaceDefinedPagination = null
		}
		val rdp = raaceDefinedPagination
		val validPage = rdp?.getValidPage(tryPage) ?: 0
		if (validPage == -1) {
			// end of collection
			callback.onRequestSuccess(null)
			return null
		} else {
			val interceptor = RacePaginationInterceptor(callback)
			return submitRunnable(
					CollectionContentRunnable(bondProvider, bondApiClientProvider, interceptor, handler, namespace, alias, validPage, filter))
		}
	}

	private fun getAxisCollections(brand: String, uri: String, page: Int, filters: Array<String>?, callback: CollectionsCallback): Future<*>? {
		// uri is compared against the stored alias, so an axis collection and a media collection
		// reached through the same alias share one pagination state.
		if (!uri.equals(raacePaginationAlias, ignoreCase = true)) {
			raaceDefinedPagination = null
		}
		val rdp = raaceDefinedPagination
		val validPage = rdp?.getValidPage(page) ?: 0
		return if (validPage == -1) {
			// end of collection
			callback.onRequestSuccess(null)
			null
		} else {
			val interceptor = RacePaginationInterceptor(callback)
			submitRunnable(
					AxisCollectionRunnable(brand, uri, validPage, bondProvider, bondApiClientProvider, interceptor, filters, handler))
		}
	}

	fun getAxisCollectionType(namespace: String, alias: String, callback: CollectionTypeCallback): Future<*>? {
		// Submitted without the interceptor, so this call never touches the raace pagination
		// state.
		return submitRunnable(AxisCollectionTypeRunnable(namespace, alias, bondProvider, bondApiClientProvider, callback, handler))
	}
	//endregion

	fun getLiveScreenContents(namespace: String, alias: String, startTime: String, endTime: String, callback: ScreenContentCallback, isUserAuthorized: Boolean): Future<*>? {
		// Reuses ScreenContentRunnable with an empty brand name, page 0, grid mode off and the
		// PAPI flag off. Only the namespace, alias, time range, callback and authorization flag
		// come from the caller.
		return submitRunnable(ScreenContentRunnable(
				namespace,
				alias,
				"",
				startTime,
				endTime,
				bondProvider,
				bondApiClientProvider,
				0,
				false,
				callback,
				handler,
				isUserAuthorized,
				false))
	}

	fun getLiveChannelSchedules(destination: String, channelCode: String, startTime: String?, endTime: String?, callback: LiveChannelScheduleCallback): Future<*>? {
		// startTime and endTime may be null here, unlike in getLiveScreenContents.
		return submitRunnable(LiveChannelScheduleRunnable(destination, channelCode, startTime, endTime, bondProvider, bondApiClientProvider, callback, handler))
	}

	fun getWatchHistory(page: Int, itemPerPage: Int, callback: GetProfileWatchHistoryCallback): Future<*>? {
		// Resets the same shared appDefinedPagination on page 0, just as getWatchListContent and
		// the paged getContinueWatching do.
		if(page == 0) {
			appDefinedPagination = AppDefinedPagination(bondApiClientProvider, bondProvider, handler)
		}
		return submitRunnable(GetProfileWatchHistoryRunnable(bondProvider, bondApiClientProvider, callback, handler, appDefinedPagination, page, itemPerPage))
	}

	fun deleteFromWatchHistory(contentId: Int, callback: DeleteFromHistoryCallback): Future<*>? {
		// Deletes by a single content id, while deleteFromWatchlist takes whole Watchlist objects.
		return submitRunnable(DeleteFromHistoryRunnable(contentId, bondProvider, bondApiClientProvider, callback, handler))
	}

	fun isDeviceRegistered(deviceId: String, callback: IsDeviceRegisterCallback): Future<*>? {
		// The device id is passed explicitly instead of being read from authManager.
		return submitRunnable(IsDeviceRegisterRunnable(deviceId, bondProvider, bondApiClientProvider, callback, handler))
	}

	fun registerDevice(userMgmtDevice: UserMgmtDevice, callback: RegisterDeviceCallback): Future<*>? {
		return submitRunnable(RegisterDeviceRunnable(userMgmtDevice, bondProvider, bondApiClientProvider, callback, handler))
	}

	fun resolveDeepLinkPath(url: String, callback: DeepLinkRunnable.DeepLinkCallback): Future<*>? {
		// The url is handed to DeepLinkRunnable unchanged.
		return submitRunnable(DeepLinkRunnable(url, bondProvider, bondApiClientProvider, callback, handler))
	}

	//endregion

	private inner class RacePaginationInterceptor(var callback: CollectionsCallback) : CollectionsCallback {
		/**
		 * An inner class, so it writes the enclosing instance's raace fields. A response from an
		 * older request can therefore overwrite state set by a newer one.
		 */
		override fun onRequestSuccess(collection: CollectionContentRow) {
			// A response without pagination leaves the stored alias and pagination as they were.
			if (collection.pagination != null) {
				// The alias stored is the one reported by the response, not the requested one; the
				// next collection call compares its own alias against it, ignoring case.
				raacePaginationAlias = collection.alias.alias
				raaceDefinedPagination = RaaceDefinedPagination(collection.pagination)
			}
			callback.onRequestSuccess(collection)
		}

		/**
		 * Errors are forwarded unchanged and do not alter the stored pagination.
		 */
		override fun onRequestError(statusCode: Int, message: String?, throwable: Throwable?) {
			callback.onRequestError(statusCode, message, throwable)
		}

	}

	/**
	 * POOL_SIZE is read once when the class is loaded, so the pool keeps that size for every
	 * instance.
	 */
	companion object {

		/**
		 * Sets the amount of time an idle thread waits before terminating.
		 */
		private const val KEEP_ALIVE_TIME = 5L

		/**
		 * Returns the number of processors available to the Java virtual machine.
		 */
		private val POOL_SIZE = Runtime.getRuntime().availableProcessors()

		/**
		 * Combined with KEEP_ALIVE_TIME, idle pool threads exit after 5 minutes.
		 */
		private val KEEP_ALIVE_TIME_UNIT = TimeUnit.MINUTES
	}
}
