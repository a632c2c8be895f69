/*
 * Coordinates app start-up and home-screen routing. It loads remote config, then either forces an
 * update or launches, and routes the user to the front door, profile creation, profile selection,
 * passcode entry or login before loading navigation tabs. Every decision is published as a
 * HomePageViewModelResponse on navigation, and tab loading as NavLoadEvent values on navTabEvent.
 * Callback-based SDK calls are bridged through anonymous callbacks or suspendCancellableCoroutine.
 * The class reads and writes authManager profiles, appData flags and SavedStateHandle login keys.
 * Callers must assign activity before any method reads it, and start() begins the chain
 * checkAppUpdate, launchApp, decideNavigation and login.
 */
package awl.application.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import awl.application.AwlApplication
import awl.application.MainActivity
import awl.application.content.ContentValidateAndNavigate
import awl.application.network.RetrofitServiceRedirectURL
import awl.application.network.RetrofitServiceSmartId
import awl.application.offlinedownload.OfflineDownloadHelper
import awl.application.pricechange.SubscriptionPriceChangeAlertManager
import awl.application.profile.login.Screen
import awl.application.profile.login.chooser.ProfileChooserModel
import awl.application.repos.RepoHomePage
import awl.application.screen.NavTab
import awl.application.session.FetchProfilesCallback
import awl.application.session.OnProfileListUpdateListener
import awl.application.session.Subscription
import awl.application.widget.tab.NavLoadEvent
import awl.application.widget.tab.NavTabController
import zenvazo.log.Log
import bond.SimpleProfile
import bond.core.BondApiAuthManager
import bond.core.auth.VideoEntitlementsManager
import bond.precious.Precious
import bond.precious.callback.login.LogInSecondStageCallback
import bond.precious.callback.profile.ProfileDeleteCallback
import bond.precious.callback.profile.ProfilesCallback
import bond.precious.callback.screen.NavigationScreensCallback
import bond.precious.model.SimpleLogin
import bond.precious.model.account.SimpleAccountDetails
import bond.precious.model.application.SimpleNavigationScreen
import bond.raace.model.AdUnit
import bond.raace.model.ZenvaZoProductDetails
import bond.raace.model.MobileAxisContent
import bond.raace.model.MobileCorporatePage
import bond.raace.model.OnboardingModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.qualifiers.ApplicationContext
import evdanix.awl.analytics.AnalyticsHelper
import evdanix.awl.analytics.Tag
import evdanix.awl.core.application.AppData
import evdanix.awl.core.application.AwlRemoteConfig
import evdanix.awl.core.application.AwlRemoteConfigRepo
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.models.PlaybackParams
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.session.LanguageManager
import evdanix.awl.core.session.SessionManager
import evdanix.awl.core.usecases.UseCaseIsRelinkingScreenSupposedPopUp
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.core.util.ProfileMeasurementMng
import evdanix.awl.core.util.URIBuilderUtil
import evdanix.awl.extensions.orDef
import evdanix.awl.inapprating.InAppRatingController
import evdanix.awl.inapprating.ReviewRemoteConfig
import evdanix.awl.player.bookmarksyncmng.BookmarkSyncMng
import evdanix.awl.player.jasper.JasperPlayerOfflineActivity
import evdanix.awl.ui.core.AdUtil
import java.lang.ref.WeakReference
import java.util.concurrent.Future
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response

/**
 * Also hosts side flows: profile deletion, price-change alerts, rating prompts, branded-row ad
 * forecasting and online or offline playback. It observes no lifecycle events itself, because no
 * method here is annotated for them.
 */
class HomePageViewModel @Inject constructor(
    @ApplicationContext ctx: Context,
    private val savedStateHandle: SavedStateHandle,
    @Suppress("RedundantModalityModifier") internal val precious: Precious,
    @Suppress("RedundantModalityModifier") internal val authManager: AuthManager,
    private val entitlementsManager: VideoEntitlementsManager,
    @Suppress("RedundantModalityModifier") internal val languageManager: LanguageManager,
    private val brandConfig: BrandConfiguration,
    @Suppress("RedundantModalityModifier") private val repoHomePage: RepoHomePage,
    val appData: AppData,
    private val inAppRatingController: InAppRatingController,
    @Suppress("RedundantModalityModifier") internal val sessionManager: SessionManager,
    @Suppress("RedundantModalityModifier") internal val useCaseIsRelinkingScreenSupposedPopUp: UseCaseIsRelinkingScreenSupposedPopUp,
    private val bookmarkSyncMng: BookmarkSyncMng,
    private val apiAuthManager: BondApiAuthManager,
    @Suppress("RedundantModalityModifier") private val subscriptionPriceChangeAlertManager: SubscriptionPriceChangeAlertManager
) : AndroidViewModel(ctx as Application), LifecycleObserver {

    /**
     * Keys under which a successful login's profile id and PIN are kept in SavedStateHandle.
     * doOnResume reads them back to repeat that login.
     */
    private companion object {

        @Deprecated("")
        const val PERSIST_PROFILE_ID_KEY = "persist_profile_id_key"
        @Deprecated("")
        const val PERSIST_PIN_KEY = "persist_pin_key"
    }

    /**
     * Ad-unit lookup key for fireBrandedRowForecastEvent. It stays null until setScreen is called,
     * and that null is passed on to the lookup as is.
     */
    @Suppress("RedundantModalityModifier")
    private var screenAlias: String? = null
    /**
     * Replaces the bookmark manager's removal hook with a lambda that does nothing, so removals
     * reported as advanced trigger no action from this view model.
     */
    init {
        bookmarkSyncMng.bookmarkRemovedAsAdvanced = { }
    }

    fun doOnRelinkProviderBtnClicked() {
        _openRelinkProviderScreenEvent.value = true
    }

    fun doOnPurchaseSubscriptionBtnClicked() {
        _openSubscribeScreenEvent.value = true
    }

    fun doOnManageSubscriptionBtnClicked() {
        _openManageSubscriptionScreenEvent.value = true
    }

    fun setScreen(alias: String) {
        screenAlias = alias
    }

    /**
     * Uses postValue, so it can be called off the main thread. Several posts made before the main
     * thread runs collapse into the last value.
     */
    fun isEnterPasscodeFragmentVisible(visible: Boolean) {
        _isEnterPasscodeFragmentVisible.postValue(visible)
    }

    fun doOnIsRelinkEvent() {
        _navigation.value = HomePageViewModelResponse.NavigationRelinkProviderScreen
    }

    /**
     * Must be assigned before navigateToRotatorHomePage, login with a progress dialog, playback or
     * handleLoginSuccess run, because reading an unassigned lateinit throws. The weak reference
     * lets the activity be collected, so callers tolerate get() returning null.
     */
    lateinit var activity: WeakReference<MainActivity>

    /**
     * The "check conditions" event is recorded on every call. The "shown" event is recorded only
     * when the controller invokes the callback, so comparing the two counts shows how often the
     * popup actually appeared.
     */
    fun tryToPromptRatePopUpIfConditionsMetOn(activity: MainActivity) {
        triggerInAppReviewDoCheckConditionsStatisticsEvent()
        inAppRatingController.doCheck(activity,
            callback = {
                Log.getInstance().e(
                    "Rating popup should appear."
                )
                triggerInAppReviewHasBeenShownStatisticsEvent()
            })
    }

    private fun triggerInAppReviewDoCheckConditionsStatisticsEvent() {
        NewRelic.recordCustomEvent("AppEvent", "inAppReviewDoCheckConditionsEvent", hashMapOf<String, Any>())
    }

    private fun triggerInAppReviewHasBeenShownStatisticsEvent() {
        NewRelic.recordCustomEvent("AppEvent", "inAppReviewPopupHasBeenShownEvent", hashMapOf<String, Any>())
    }

    private val _priceChangeAlert = MutableLiveData<Boolean>()

    @Suppress("RedundantModalityModifier")
    val priceChangeAlert: LiveData<Boolean>
        get() = _priceChangeAlert

    /**
     * Does nothing when IAP is disabled, leaving priceChangeAlert at its previous value. Otherwise
     * the condition check runs on the IO dispatcher, and its Boolean result is assigned on the
     * main thread once the check returns.
     */
    fun tryToPromptSubscriptionPriceChangeAlert() {

        if((getApplication<Application>() as AwlApplication).isIAPEnabled()) {
            viewModelScope.launch {
                _priceChangeAlert.value = withContext(Dispatchers.IO) {
                    subscriptionPriceChangeAlertManager.isPriceChangeAlertConditionMet()
                }
            }
        }
    }

    /**
     * Passes the current display language value, which may be null if it has not been set, and
     * returns the manager's title and message pair, or null when it has none.
     */
    fun getPriceChangeAlertMessage(context: Context): Pair<String, String>? {
        return subscriptionPriceChangeAlertManager.getAlertMessageDetails(languageManager.displayLanguage.value, context)
    }

    /**
     * Refreshes email from the current JWT payload. Bookmarks are synced only when downloading is
     * enabled for the account.
     */
    fun doOnSingInEvent() {
        fetchEmail()
        if (apiAuthManager.isDownloadingEnabled()) {
            bookmarkSyncMng.syncBookmarks()
        }
    }

    /**
     * Runs in viewModelScope, so the clearing work is cancelled if the view model is cleared
     * first.
     */
    fun doOnSingOutEvent() {
        viewModelScope.launch {
            bookmarkSyncMng.clear()
        }
    }

    /**
     * Seeded at construction from the JWT payload's user_name, so it holds null when no payload is
     * present yet. fetchEmail re-reads it after sign-in.
     */
    private val _email = MutableLiveData<String>().apply {
        value = entitlementsManager.getJwtPayload()?.user_name
    }

    @Suppress("RedundantModalityModifier")
    val email: LiveData<String> = _email

    private fun fetchEmail() {
        _email.value = entitlementsManager.getJwtPayload()?.user_name
    }

    /**
     * Holds only non-master profiles. fetchNonMasterProfiles fills it, while authManager.profiles
     * keeps the full list.
     */
    private val _userProfiles = MutableLiveData<List<SimpleProfile>>()

    @Suppress("RedundantModalityModifier")
    val userProfiles: LiveData<List<SimpleProfile>> = _userProfiles

    /**
     * Turns the callback-based profile fetch into a suspend call. A successful update resumes with
     * authManager.profiles, or an empty list when that is null. A failed update resumes with
     * ApiResponse.Error carrying the error code and message, so launchApp only needs to check the
     * result type.
     */
    @Suppress("RedundantModalityModifier")
    private suspend fun fetchProfiles() = suspendCancellableCoroutine<ApiResponse<List<SimpleProfile>>> { cont ->
        ProfileChooserModel(precious).fetchProfiles(
            FetchProfilesCallback(
                sessionManager,
                object : OnProfileListUpdateListener {
                    override fun onProfileListUpdated() {
                        cont.resume(ApiResponse.Success(authManager.profiles.orEmpty()))
                    }

                    override fun onProfileListUpdateFailed(message: String, errorCode: Int) {
                        cont.resume(ApiResponse.Error(errorCode, message))
                    }
                })
        )
    }

    /**
     * On success the full list, master included, replaces authManager.profiles, and only the
     * filtered list reaches observers. For example, a master and two kids produce a two-item
     * userProfiles. A null response leaves both unchanged.
     */
    fun fetchNonMasterProfiles() {
        precious.getProfiles(object : ProfilesCallback {
            override fun onRequestSuccess(response: MutableList<SimpleProfile>?) {
                response?.let { listProfiles ->
                    authManager.profiles = listProfiles
                    _userProfiles.value = listProfiles.filterNot { it.isMaster }
                }
            }

            override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
                TODO("Not yet implemented")
            }
        })
    }

    /**
     * After a successful delete, the list is reloaded through fetchNonMasterProfiles, so
     * userProfiles reflects the removal. The analytics event records the removed profile's id and
     * the name of its maturity value.
     */
    fun deleteProfile(simpleProfile: SimpleProfile) {
        precious.deleteProfile(simpleProfile.id, object : ProfileDeleteCallback {
            override fun onRequestSuccess(response: Void?) {
                fetchNonMasterProfiles()
                logAnalytics(
                    Tag.AnalyticsValues.PROFILE_REMOVED,
                    simpleProfile.id,
                    simpleProfile.maturity.name
                )
            }

            override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
                android.util.Log.d("+++", "wtf")
            }

        })
    }


    /**
     * One-shot override set by loginWithCallback. While it is non-null, login results go to it
     * instead of callback.
     */
    @Suppress("RedundantModalityModifier")
    private var customCallback: LogInSecondStageCallback? = null

    /**
     * Default receiver of login results. loginFromSplash swaps in a fresh instance, which drops
     * any account details stored on the old one.
     */
    @Suppress("RedundantModalityModifier")
    private var callback: Callback = Callback()

    /**
     * Builds a map from Subscription to authorization for every subscription-map key that
     * Subscription.ofResourceCode recognises. Unrecognised keys are skipped. The result is
     * delivered sorted by the keys' natural ordering, and nothing is delivered when
     * channelsCompletionHandler is null.
     */
    @Suppress("RedundantModalityModifier")
    fun getChannels() {
        val autoKeys = brandConfig.subscriptionMap().keys
        viewModelScope.launch(Dispatchers.Main) {
            val channels = HashMap<Subscription, Boolean>()

            autoKeys.forEach { key ->
                val subscription = Subscription.ofResourceCode(key)
                subscription?.let {
                    channels[it] = entitlementsManager.isAuthorized(key)
                }
            }
            // OTHER is derived from exactly two matching flags. For example, true, true, false
            // gives two trues, so OTHER becomes true. True, false, false gives two falses, so
            // OTHER becomes false. Three trues match neither count, so OTHER is left unset.
            if (channels.values.count { it } == 2) {
                channels[Subscription.OTHER] = true
            } else if (channels.values.count { !it } == 2) {
                channels[Subscription.OTHER] = false
            }
            channelsCompletionHandler?.gotChannelsCompletionHandler(channels.toSortedMap())
        }

    }

    var channelsCompletionHandler: ChannelAccessCompletionHandler? = null

    /**
     * Each callback sets LiveData directly, so the callbacks must arrive on the main thread.
     * Active observers receive every event in order. An inactive observer only sees the latest
     * value, typically FinishedLoading.
     */
    fun getNavTabs() {
        ProfileMeasurementMng.startMeasurementBy("(4) get navigation tabs")
        precious.getNavigationScreens(brandConfig.cmsAppId(), object : NavigationScreensCallback {
            override fun onNavigationScreenLoaded(screens: List<SimpleNavigationScreen>) {
                // The locale-update navigation is emitted before the tabs, so the screen handling
                // ApplicationUpdateLocale reacts before it sees TabsLoaded.
                _navigation.value = HomePageViewModelResponse.ApplicationUpdateLocale
                _navTabEvent.value = NavLoadEvent.TabsLoaded(screens)
            }

            override fun onCorporatePagesLoaded(pages: List<MobileCorporatePage>) {
                _navTabEvent.value = NavLoadEvent.CorpLoaded(pages)
            }

            override fun onboardingScreenMetaDataLoaded(onboardingModel: OnboardingModel?) {
                _navTabEvent.value = NavLoadEvent.OnboardingScreenMetaDataLoaded(onboardingModel)
            }

            override fun onIAPElementLoaded(iapElementID: String?) {
                appData.iapElementID = iapElementID
            }

            override fun onZenvaZoProductDetailsLoaded(zenvaZoProductDetails: ZenvaZoProductDetails?) {
                appData.zenvaZoAccountsProductDetailsData = zenvaZoProductDetails
            }

            // Stops the "(4)" timer started in getNavTabs. FinishedLoading is emitted after any
            // screen, corporate-page or onboarding events that came before it.
            override fun onRequestFinished() {
                ProfileMeasurementMng.endMeasurementBy("(4) get navigation tabs")
                ProfileMeasurementMng.printExeTimeBy("(4) get navigation tabs")
                _navTabEvent.value = NavLoadEvent.FinishedLoading
            }

            override fun onRequestSuccess(response: Void) {
            }

            override fun onRequestError(code: Int, message: String, throwable: Throwable) {
            }

        })
    }

    /**
     * Runs on the main dispatcher. There are three outcomes. An unauthenticated user gets the
     * front door once per appData session when IAP is enabled, and tabs otherwise. An
     * authenticated user with setHasAppProcessInitialized false gets tabs directly. Otherwise the
     * flag is cleared and profiles are fetched to choose a profile route.
     */
    fun launchApp() {
        viewModelScope.launch {
            ProfileMeasurementMng.startMeasurementBy("(3) launch app method")
            val context = getApplication<Application>()
            val permutiveAnalytics = (context as AwlApplication).permutiveAnalyticsComponent

            permutiveAnalytics.sendPermutiveId()
            if (!authManager.isAuthenticated) {
                if ((getApplication<Application>() as AwlApplication).isIAPEnabled() &&
                    !authManager.isAuthenticated &&
                    !appData.iapFrontDoorSkipped &&
                    !appData.hasFrontDoorLaunched
                ) {
                    // Setting hasFrontDoorLaunched before emitting means a later launchApp in the
                    // same session skips the front door and loads tabs. The same happens when
                    // iapFrontDoorSkipped is set.
                    appData.hasFrontDoorLaunched = true
                    _navigation.value = HomePageViewModelResponse.NavigationFrontDoor
                    ProfileMeasurementMng.endMeasurementBy("(3) launch app method")
                    ProfileMeasurementMng.printExeTimeBy("(3) launch app method")
                    return@launch
                }
                getNavTabs()
                ProfileMeasurementMng.endMeasurementBy("(3) launch app method")
                ProfileMeasurementMng.printExeTimeBy("(3) launch app method")
                return@launch
            } else if (!appData.setHasAppProcessInitialized) {
                getNavTabs()
                ProfileMeasurementMng.endMeasurementBy("(3) launch app method")
                ProfileMeasurementMng.printExeTimeBy("(3) launch app method")
                return@launch
            } else {
                // Clearing the flag means the next launchApp for an authenticated user takes the
                // getNavTabs branch instead of refetching profiles.
                appData.setHasAppProcessInitialized = false
            }

            // When the fetch fails, nothing is navigated and only the timer is closed, so the
            // screen keeps its previous state.
            val catalog = withContext(Dispatchers.IO) {
                fetchProfiles()
            }
            // The relinking flag is computed on IO and stored before decideNavigation, so the
            // screens chosen there can read it.
            if (catalog is ApiResponse.Success) {
                appData.isRelinkingSubscriptionScreenSupposedPopUp =
                        withContext(Dispatchers.IO) {
                            checkRelinkingPopUp(this@HomePageViewModel)
                        }
                decideNavigation()
            }
            ProfileMeasurementMng.endMeasurementBy("(3) launch app method")
            ProfileMeasurementMng.printExeTimeBy("(3) launch app method")
        }
    }

    /**
     * Single channel for every routing decision. Observers react to each HomePageViewModelResponse
     * subtype, and navigateTo lets other code inject one directly.
     */
    private val _navigation = MutableLiveData<HomePageViewModelResponse>()

    @Suppress("RedundantModalityModifier")
    val navigation: LiveData<HomePageViewModelResponse> = _navigation

    private val _navTabEvent = MutableLiveData<NavLoadEvent>()

    @Suppress("RedundantModalityModifier")
    val navTabEvent: LiveData<NavLoadEvent> = _navTabEvent

    private val _isLandingPageVisible = MutableLiveData<Boolean>()

    @Suppress("RedundantModalityModifier")
    val isLandingPageVisible: LiveData<Boolean> = _isLandingPageVisible

    private val _isEnterPasscodeFragmentVisible = MutableLiveData<Boolean>()

    @Suppress("RedundantModalityModifier")
    val isEnterPasscodeFragmentVisible: LiveData<Boolean> = _isEnterPasscodeFragmentVisible

    /**
     * Exposed as MutableLiveData rather than LiveData, so holders of the public property can also
     * set it. triggerDrawerAction sets it from this class.
     */
    private val _drawerToggleAction = MutableLiveData<Boolean>()
    @Suppress("RedundantModalityModifier")
    val drawerToggleAction: MutableLiveData<Boolean> = _drawerToggleAction

    private val _openRelinkProviderScreenEvent = MutableLiveData<Boolean>()

    @Suppress("RedundantModalityModifier")
    val openRelinkProviderScreenEvent: LiveData<Boolean> = _openRelinkProviderScreenEvent

    private val _openSubscribeScreenEvent = MutableLiveData<Boolean>()

    @Suppress("RedundantModalityModifier")
    val openSubscribeScreenEvent: LiveData<Boolean> = _openSubscribeScreenEvent

    private val _openManageSubscriptionScreenEvent = MutableLiveData<Boolean>()

    @Suppress("RedundantModalityModifier")
    val openManageSubscriptionScreenEvent: LiveData<Boolean> = _openManageSubscriptionScreenEvent

    private val _onLoginFailed = MutableLiveData<Boolean>()

    @Suppress("RedundantModalityModifier")
    val onLoginFailed: LiveData<Boolean> = _onLoginFailed

    /**
     * Set only when remote config reports a newer version code. It gates doOnResume and is never
     * reset to false here.
     */
    private var requiresAppUpdate = false
    /**
     * Kept so onCleared can cancel an in-flight remote-config request.
     */
    private var appUpdateCall: Call<AwlRemoteConfig>? = null

    fun start() {
        checkAppUpdate()
    }

    /**
     * Returns false at once when no forced update is pending. With an update pending, it returns
     * true whether or not the user is authorized. Authorized users also get their profiles
     * reloaded so a lost profile session can be restored.
     */
    fun doOnResume(): Boolean {
        if (!requiresAppUpdate) return false
        if (authManager.isAuthorized) {
            ProfileChooserModel(precious).fetchProfiles(
                FetchProfilesCallback(
                    sessionManager,
                    object : OnProfileListUpdateListener {
                        override fun onProfileListUpdated() {
                            val savedId = savedStateHandle.get<String>(PERSIST_PROFILE_ID_KEY)
                            val savedPin = savedStateHandle.get<String>(PERSIST_PIN_KEY)
                            // Repeats the last successful login from SavedStateHandle only when no
                            // profile is active, the selected profile was not removed, and a saved
                            // id exists. For example, an empty saved id falls through to
                            // decideNavigation(true).
                            if (!authManager.isSelectedProfileRemoved && authManager.currentProfile == null && !savedId.isNullOrEmpty()) {
                                login(savedId, savedPin)
                                return
                            }

                            if (authManager.currentProfile == null) decideNavigation(true)
                        }

                        override fun onProfileListUpdateFailed(message: String, errorCode: Int) {}
                    }
                )
            )
        }
        return true
    }

    /**
     * With an empty profile list the user is sent to create the master profile. A non-empty or
     * null list goes to profile selection, with the given back-stack flag.
     */
    private fun navigateToProfileSelectionScreen(clearBackStack: Boolean = false) {
        with(_navigation) {
            authManager.profiles?.run {
                if (isEmpty()) {
                    value = HomePageViewModelResponse.NavigationProfileCreateAdmin(Screen.CREATE_MASTER_PROFILE)
                } else {
                    value = HomePageViewModelResponse.NavigationProfileSelection(
                        clearBackStack = clearBackStack
                    )
                }
            } ?: run {
                value = HomePageViewModelResponse.NavigationProfileSelection(
                    clearBackStack
                )
            }
        }
    }



    /**
     * Routes by profile count. Zero goes to master creation. One goes straight to that profile's
     * passcode or login. Two or more go to selection. A null list also goes to selection, where
     * navigateToProfileSelectionScreen handles it.
     */
    fun decideNavigation(clearBackStack: Boolean = false) {
        val owner = authManager.profiles
        owner?.run {
            when (this.size) {
                0 -> _navigation.value =
                    HomePageViewModelResponse.NavigationProfileCreateAdmin(Screen.CREATE_MASTER_PROFILE)

                1 -> {
                    val current = this[0]
                    navigateToProfileLogin(current)
                }
                else -> navigateToProfileSelectionScreen(clearBackStack)
            }
        } ?: run {
            navigateToProfileSelectionScreen(clearBackStack)
        }
    }

    /**
     * A profile with a PIN is sent to passcode entry with the full profile. One without a PIN is
     * sent straight to login by id.
     */
    private fun navigateToProfileLogin(current: SimpleProfile) {
        if (current.hasPin()) {
            _navigation.value = HomePageViewModelResponse.NavigationProfileEnterPasscode(current)
        } else {
            _navigation.value = HomePageViewModelResponse.NavigationProfileLogin(
                profileId = current.id
            )
        }
    }

    /**
     * Receives second-stage login results when no customCallback is set. It keeps the latest
     * account details so signInOnRequestSuccess can read them through this instance.
     */
    inner class Callback : LogInSecondStageCallback {
        internal var simpleAccountDetails: SimpleAccountDetails? = null

        override fun onAccountDetailsFetched(simpleAccountDetails: SimpleAccountDetails?) {
            this.simpleAccountDetails = simpleAccountDetails
        }

        /**
         * A null response is ignored. Otherwise signInOnRequestSuccess runs in viewModelScope with
         * this view model and this callback, passing the response for both login arguments.
         */
        override fun onRequestSuccess(response: SimpleLogin?) {
            response?.let {
                viewModelScope.launch {
                    signInOnRequestSuccess(this@HomePageViewModel, it, it, this@Callback)
                }
            }
        }

        override fun onRequestError(responseCode: Int, message: String?, throwable: Throwable?) {
            // Only HTTP 400 is surfaced to the UI as a login failure. Other codes change no
            // LiveData.
            if (responseCode == 400) _onLoginFailed.value = true
        }

        override fun onReEnterPin() {
            viewModelScope.launch {
                decideNavigation()
            }
        }

    }

    /**
     * Runs before every login attempt, so a failed or abandoned attempt leaves no saved id or PIN
     * for doOnResume to repeat. It also clears the current profile's persisted-PIN flag.
     */
    private fun removeLoginData() {
        savedStateHandle.remove<String>(PERSIST_PROFILE_ID_KEY)
        savedStateHandle.remove<String>(PERSIST_PIN_KEY)
        authManager.currentProfile?.setPersistedPin(false)
    }

    /**
     * Clears the video URI session before routing. My-cravings tabs go to the library. Grid tabs
     * go to a collection screen with the tab's namespace. Live tabs go to the live rotator. All
     * other tabs go through navigateToRotatorHomePage, which may divert to onboarding.
     */
    fun navigateFromNavTab(tab: NavTab) {
        URIBuilderUtil.VideoURIBuilder.clearSession()
        if (tab.type == SimpleNavigationScreen.ScreenType.MY_CRAVINGS) {
            _navigation.value = HomePageViewModelResponse.NavigationMyLibrary
        } else if (tab.isGrid) {
            _navigation.value = HomePageViewModelResponse.NavigationCollectionScreen(
                title = tab.title,
                type = tab.type,
                namespace = tab.alias.namespace,
                alias = tab.alias.alias
            )
        } else {
            if (tab.type == SimpleNavigationScreen.ScreenType.LIVE) {
                _navigation.value = HomePageViewModelResponse.NavigationRotatorLivePage(
                    reload = true,
                    title = tab.title,
                    type = tab.type,
                    alias = tab.alias.alias
                )
            } else {
                navigateToRotatorHomePage(
                    reload = true,
                    title = tab.title,
                    type = tab.type,
                    alias = tab.alias.alias
                )
            }
        }
    }

    /**
     * Diverts to onboarding only when all of these hold: the user is authorized with a current
     * profile, that profile has not seen the splash onboarding, the activity's tab controller
     * exists, the controller has not shown onboarding (null counts as not shown), and it has a
     * model. In every other case it emits the rotator home page with the given arguments.
     */
    fun navigateToRotatorHomePage(
        reload: Boolean = false,
        title: String? = null,
        type: SimpleNavigationScreen.ScreenType? = null,
        alias: String? = null
    ) {
        val activity = activity.get()
        val navTabController: NavTabController? = activity?.navTabController
        with(_navigation) {
            val isAuthorizedAndNonNull =
                authManager.isAuthorized && authManager.currentProfile != null
            // The non-null assertion holds because the && only evaluates it when currentProfile
            // was checked non-null just before.
            val hasWatchedSplashOnboardingScreen = isAuthorizedAndNonNull &&
                appData.isOnboardingSplashScreenSeen(authManager.currentProfile!!.id)
            val onboardingModel = navTabController?.onboardingModel
            val isOnboardingScreenShown = navTabController?.isOnboardingScreenShown
            value = when {
                isAuthorizedAndNonNull && !hasWatchedSplashOnboardingScreen &&
                        navTabController != null && isOnboardingScreenShown != true &&
                        onboardingModel != null -> {
                    HomePageViewModelResponse.NavigationOnboardingScreen(onboardingModel)
                }
                else -> HomePageViewModelResponse.NavigationRotatorHomePage(
                    reload, title, type, alias
                )
            }
        }

    }

    fun navigateToEnterPasscodeScreen(profile: SimpleProfile) {
        _navigation.value = HomePageViewModelResponse.NavigationProfileEnterPasscode(profile)
    }

    /**
     * An explicit master-creation request always wins. Any other request becomes sub-profile
     * creation, except for a current master without a PIN, which is checked further below.
     */
    fun navigateToProfileCreationPage(screenType: Screen) {
        with(_navigation) {
            val profile = authManager.currentProfile
            value = when {
                screenType == Screen.CREATE_MASTER_PROFILE -> {
                    HomePageViewModelResponse.NavigationProfileCreateAdmin(screenType)
                }
                profile != null && profile.isMaster && !profile.hasPin() -> {
                    // A null profile list counts as zero. For example, one profile with
                    // wasMasterPinHandled null gives the protect-master screen. One profile with
                    // the flag true, or two profiles, gives sub-profile creation.
                    val count = authManager.profiles?.size ?: 0
                    // A master profile without a PIN and without sub-profiles goes to the
                    // protect-master screen until the master PIN step was handled
                    if (!(count == 1 && appData.wasMasterPinHandled != true)) {
                        HomePageViewModelResponse.NavigationProfileCreateAdmin(Screen.CREATE_SUB_PROFILE)
                    } else {
                        HomePageViewModelResponse.NavigationProtectMasterScreen
                    }
                }
                else -> HomePageViewModelResponse.NavigationProfileCreateAdmin(Screen.CREATE_SUB_PROFILE)
            }
        }
    }

    /**
     * Each non-null remote field overwrites the matching setting, and a missing field leaves the
     * previous value. Email verification can only be switched on here. The version check then
     * decides between the forced update and launchApp, and the "(2)" timer is closed only on
     * success.
     */
    fun checkAppUpdate() {
        ProfileMeasurementMng.startMeasurementBy("(2) check app update execution time")
        val context = getApplication<Application>()
        appUpdateCall = (context as AwlApplication).awlRemoteConfigRepo.getRemoteConfig(object :
            AwlRemoteConfigRepo.Callback {

            override fun onRemoteConfigSuccess(remoteConfig: AwlRemoteConfig) {
                AwlApplication.remoteConfig = remoteConfig
                (getApplication<Application>() as AwlApplication).initializeFacebook()
                remoteConfig.iapConfig?.let { iapConfig ->
                    (appData).minAppVersionIap = iapConfig.minAppVersion
                }
                remoteConfig.iapFeatureEnabled?.let {
                    AwlApplication.setRemoteIapFeatureEnabled(it)
                }
                remoteConfig.papiFeatureEnabled?.let {
                    AwlApplication.setRemotePapiFeatureEnabled(it)
                }
                remoteConfig.dvFeatureEnabled?.let {
                    AwlApplication.setRemoteDvFeatureEnabled(it)
                }
                remoteConfig.userRegistrationPhoneNumberRequired?.let {
                    appData.isPhoneNumberRequiredForRegistrationParam = it
                }
                remoteConfig.pictureInPictureEnabled?.let {
                    AwlApplication.setRemotePiPEnabled(it)
                }

                // Unlike the neighbouring flags, a missing bmaAccountEnable is not skipped. orDef
                // supplies a fallback that is always applied.
                remoteConfig.bmaAccountEnable.orDef().let {
                    AwlApplication.setRemoteConfigBmaAccountEnable(it)
                }

                remoteConfig.confiantAdsProtectionEnable?.let {
                    if (it) {
                        (getApplication<Application>() as AwlApplication).initConfiantAdsProtection()
                    }
                }

                if (remoteConfig.emailVerificationFlowEnabled) {
                    brandConfig.isEmailVerificationFlowEnabled = true
                }

                // With smart id disabled, the cached value is cleared so no earlier smart id stays
                // in use.
                if (remoteConfig.smartIdEnabled) {
                    tryRetrieveAndSaveSmartId()
                } else {
                    repoHomePage.cacheSmartId = ""
                }

                remoteConfig.iapConfig?.let {
                    it.priceChangeDetails?.let { priceChangeDetailsRemote ->
                        subscriptionPriceChangeAlertManager.updatePriceChangeDetailsFromRemoteConfig(
                            priceChangeDetailsRemote
                        )
                    }
                }

                var updateApp = false
                // check for a required app update in remote config
                AwlApplication.remoteConfig?.let {
                    val app = it.app
                    if (app != null) {
                        // the remote version code is newer than the installed one
                        if (app.appVersionCode > AwlApplication.VERSION_CODE) {
                            requiresAppUpdate = true
                            _navigation.value = HomePageViewModelResponse.NavigationForcedAppUpdate
                            updateApp = true
                        }
                    }
                }

                if (!updateApp) {
                    // launch app normally as the installed version is up to date
                    launchApp()
                }

                // Review prompt config parsing
                remoteConfig.reviewManagerConfig?.let {
                    // Applied after launchApp has been triggered, so the rating controller gets
                    // its thresholds only once the launch has started.
                    inAppRatingController.set(
                        ReviewRemoteConfig(
                            appLaunches = it.appLaunches,
                            videoPlaybacks = it.videoPlaybacks,
                            retryIntervalMinutes = it.retryIntervalMinutes,
                        )
                    )
                }

                ProfileMeasurementMng.endMeasurementBy("(2) check app update execution time")
                ProfileMeasurementMng.printExeTimeBy("(2) check app update execution time")
            }

            // No retry happens here. The error is published on navigation and the "(2)" timer is
            // left running.
            override fun onRemoteConfigError() {
                // Error loading remote config
                showError()
            }

        })
    }

    /**
     * Runs three requests in order, each on IO: public IP, then a redirect URL for that IP, then
     * the smart id. The Smart-ID API is configured only once, from the first base URL. If it is
     * still not configured, the method stops. A failed or empty smart id leaves the cached value
     * unchanged.
     */
    private fun tryRetrieveAndSaveSmartId(): Job = viewModelScope.launch {
        val ip = withContext(Dispatchers.IO) {
            repoHomePage.fetchIp()
        }
        val redirectUrlResponse: Response<RetrofitServiceRedirectURL.RedirectURL> = withContext(Dispatchers.IO) {
            repoHomePage.fetchRedirectUrlResponse(ip)
        }
        // Reading the error body with string() consumes it, so it is read once, for the log.
        // trimIndent strips common leading indentation and blank first and last lines from the
        // URL.
        val baseUrl = if (redirectUrlResponse.errorBody() != null) {
            Log.getInstance().e("redirectURLResponse error is: ${redirectUrlResponse.errorBody()!!.string()}")
            ""
        } else {
            redirectUrlResponse.body()?.redirectUrl.orDef().trimIndent()
        }
        if (!repoHomePage.isSmartIdApiConfigured()) {
            repoHomePage.configureSmartIdWith(baseUrl)
        }

        if (!repoHomePage.isSmartIdApiConfigured())
            return@launch
        val smartIdResponse: Response<RetrofitServiceSmartId.SmartId> = withContext(Dispatchers.IO) {
            repoHomePage.fetchSmartIdResponse()
        }
        val smartId = if (smartIdResponse.errorBody() != null) {
            Log.getInstance().e("smartIdResponse error is: ${smartIdResponse.errorBody()!!.string()}")
            ""
        } else {
            smartIdResponse.body()?.smartId.orDef().trimIndent()
        }
        if (smartId.isNotEmpty()) {
            repoHomePage.cacheSmartId = smartId
        }
    }

    /**
     * Code 2500 and the message are fixed values, so observers cannot tell one config failure from
     * another.
     */
    private fun showError() {
        _navigation.value = HomePageViewModelResponse.Error(2500, "No remote config loaded")
    }

    /**
     * Builds a login bundle tagged with the HOME screen, the BDU flag and provider, and the error
     * code. A null provider or code goes through orDef. The mobile number comes from the account
     * details, or an empty string when none are given.
     */
    fun logAnalytics(
        event: Tag.AnalyticsValues,
        errorCode: String?,
        simpleAccountDetails: SimpleAccountDetails?
    ) {

        val bundle: Bundle = AnalyticsHelper.getLoginBundleExtra(
            event,
            authManager.isBDUUser,
            AnalyticsHelper.getScreenTag(
                brandConfig.productScreenTag,
                listOf(Tag.AnalyticsValues.HOME.rawValue)
            ),
            Tag.AnalyticsValues.HOME.rawValue,
            authManager.bduProvider.orDef(),
            errorCode.orDef(),
            null
        )
        AnalyticsHelper.Builder(
            event,
            bundle
        )
            .addMobileNumber(if (simpleAccountDetails != null) simpleAccountDetails.mobileNumber else "")
            .build()
            .pushEvent()
    }

    /**
     * Profile-level event that carries only the profile id and type. deleteProfile passes the
     * maturity enum's name as the type.
     */
    private fun logAnalytics(
        actionName: Tag.AnalyticsValues,
        profileID: String,
        profileType: String
    ) {
        AnalyticsHelper.Builder(
            actionName
        )
            .addProfileID(profileID)
            .addProfileType(profileType)
            .build()
            .pushEvent()
    }

    /**
     * Installs a one-shot override. Whichever event arrives first clears it, so later events from
     * the same login reach callback directly. A success is sent to callback, so the view model's
     * own sign-in handling runs. The other three events go to curCallback.
     */
    fun loginWithCallback(profileId: String?, pin: String?, curCallback: LogInSecondStageCallback): Future<*>? {
        customCallback = object : LogInSecondStageCallback {
            override fun onRequestSuccess(response: SimpleLogin?) {
                customCallback = null
                callback.onRequestSuccess(response)
            }

            override fun onRequestError(responseCode: Int, message: String?, throwable: Throwable?) {
                customCallback = null
                curCallback.onRequestError(responseCode, message, throwable)
            }

            override fun onReEnterPin() {
                customCallback = null
                curCallback.onReEnterPin()
            }

            override fun onAccountDetailsFetched(simpleAccountDetails: SimpleAccountDetails?) {
                customCallback = null
                curCallback.onAccountDetailsFetched(simpleAccountDetails)
            }
        }
        return login(profileId, pin, showProgressDialog = true)
    }

    /**
     * Always shows the progress dialog and uses the default callback routing.
     */
    fun login(profileId: String?, pin: String?): Future<*>? {
        return login(profileId, pin, showProgressDialog = true)
    }

    /**
     * Logs in without a PIN or progress dialog, after replacing callback with a fresh instance.
     */
    fun loginFromSplash(profileId: String?): Future<*>? {
        callback = Callback()
        return login(profileId, null, showProgressDialog = false)
    }

    /**
     * A null profileId returns null without a request, but only after removeLoginData has already
     * cleared the saved keys. The Future returned by the SDK lets callers cancel the request.
     */
    private fun login(profileId: String?, pin: String?, showProgressDialog: Boolean): Future<*>? {
        removeLoginData()
        profileId?.run {
            if(showProgressDialog) {
                val activity = activity.get()
                activity?.showNetworkProgressDialog(false)
            }
            return precious.doSecondStageLogIn(this, pin, object : LogInSecondStageCallback {
                override fun onRequestSuccess(response: SimpleLogin?) {
                    // The id and PIN are saved before delegating, so doOnResume can repeat this
                    // login if the profile session is lost. The receiver is picked per event with
                    // customCallback ?: callback.
                    persistLoginData(profileId, pin)
                    (customCallback ?: callback).onRequestSuccess(response)
                }

                override fun onRequestError(responseCode: Int, message: String?, throwable: Throwable?) {
                    (customCallback ?: callback).onRequestError(responseCode, message, throwable)
                }

                override fun onReEnterPin() {
                    (customCallback ?: callback).onReEnterPin()
                }

                override fun onAccountDetailsFetched(simpleAccountDetails: SimpleAccountDetails?) {
                    (customCallback ?: callback).onAccountDetailsFetched(simpleAccountDetails)
                }
            })
        }
        return null
    }

    /**
     * SavedStateHandle values set here survive process recreation, which is what lets doOnResume
     * read them later.
     */
    @Suppress("RedundantModalityModifier")
    private fun persistLoginData(profileId: String?, pin: String?) {
        savedStateHandle.set(
            PERSIST_PROFILE_ID_KEY, profileId
        )
        savedStateHandle.set(PERSIST_PIN_KEY, pin)
    }

    /**
     * Setting the value inside viewModelScope keeps the LiveData write on the main dispatcher even
     * when the caller is on another thread.
     */
    fun navigateTo(target: HomePageViewModelResponse) {
        viewModelScope.launch {
            with(_navigation) {
                value = target
            }
        }
    }

    fun onLanguageUpdateSuccess() {
        getNavTabs()
    }


    /**
     * Does nothing if the activity is gone. Null playback options, auth constraints or resource
     * codes are passed on as null. A null authRequired counts as false, and null resource codes
     * are dropped from the array.
     */
    @Suppress("RedundantModalityModifier")
    internal fun playOnlineVideo(
        playbackParams: PlaybackParams
    ) {
        activity.get()?.let {
            ContentValidateAndNavigate(it).checkAndPlayContent(
                playbackParams.axisId,
                playbackParams.playbackOptions?.map { option ->
                    MobileAxisContent.AvailablePlaybackOption(
                        option.language, option.destinationCode
                    )
                }?.toTypedArray(),
                playbackParams.authConstraints?.map { constraint ->
                    MobileAxisContent.AuthConstraint(
                        constraint.authRequired == true
                    )
                },
                playbackParams.resourceCodes?.filterNotNull()?.toTypedArray(),
                playbackParams.agvot,
                playbackParams.originalPlaybackLanguage,
                null)
        }
    }

    /**
     * The offline URI is built from the lowercased brand name and the numeric ids as strings. The
     * activity receives the result with request code 4.
     */
    @Suppress("RedundantModalityModifier")
    internal fun playOfflineVideo(axisId: Int, mediaId: Int, contentType: String) {
        activity.get()?.let {
            val intent = Intent(it, JasperPlayerOfflineActivity::class.java)
            val brand = brandConfig.brandName.lowercase()
            intent.data = URIBuilderUtil.VideoURIBuilder.buildOfflineURI(
                brand,
                axisId.toString(),
                mediaId.toString(),
                contentType = contentType
            )

            it.startActivityForResult(intent, 4)
        }
    }

    fun setLandingPageVisibility(isVisible: Boolean) {
        _isLandingPageVisible.postValue(isVisible)
    }

    fun triggerDrawerAction(drawerOpen: Boolean) {
        _drawerToggleAction.value = drawerOpen
    }

    /**
     * The forecast request is sent only when the brand enables forecasting ad calls.
     */
    fun doOnRotatorScreenFragmentViewCreated() {
        if(brandConfig.isForecastingAnalyticsAdCallsEnabled) {
            fireBrandedRowForecastEvent()
        }
    }

    /**
     * A null ad unit for screenAlias ends the coroutine without loading. Each loaded ad destroys
     * the one it replaces, so only the latest is held. The listener reacts to no ad events.
     */
    private fun fireBrandedRowForecastEvent() {
        viewModelScope.launch {
            val adUnit: AdUnit = withContext(Dispatchers.IO) {
                repoHomePage.fetchAdUnitScreen(screenAlias)
            } ?: return@launch
            val brand = adUnit.heroBrand
            val adUnitId = AdUtil.buildAdUnitIdFrom(adUnit, getApplication<Application>().resources.getBoolean(awl.application.R.bool.is_tablet), brand, "brandedrowforecast")
            val adCustomFormatId = adUnit.adCustomFormatId.orDef()
            val customTargetingParams = CustomTargetingParams(adUnit)
            AdUtil.loadCustomFormatAd(
                getApplication<Application>().applicationContext,
                adUnitId,
                adCustomFormatId,
                {
                    nativeCustomFormatAd?.destroy()
                    nativeCustomFormatAd = it
                },
                object : AdListener() {},
                customTargetingParams
            )
        }
    }

    @Suppress("RedundantModalityModifier")
    private var nativeCustomFormatAd: NativeCustomFormatAd? = null

    /**
     * Releases the held native ad and cancels any pending remote-config call, so a late callback
     * does not act on a cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        nativeCustomFormatAd?.destroy()
        nativeCustomFormatAd = null
        appUpdateCall?.cancel()
        appUpdateCall = null
    }

    /**
     * Clears the SDK's query cache before the session manager's sign-out, so no cached responses
     * from the old session remain afterwards.
     */
    fun doOnLogOutEvent() {
        precious.clearShoeqlCache()
        sessionManager.onSignOut()
    }

    /**
     * Offline downloads are synced only for brands that enable them. The channel-access screen
     * appears once, for BDU users on brands with channel access. Every other case goes straight to
     * loading navigation tabs.
     */
    @Suppress("RedundantModalityModifier")
    internal fun handleLoginSuccess() {
        if (brandConfig.isOfflineDownloadEnabled) {
            OfflineDownloadHelper.syncOfflineDownloadsOnLogin(activity.get(), authManager)
        }
        if (!appData.accessSeen && brandConfig.isChannelAccessEnabled && authManager.isBDUUser) {
            appData.accessSeen = true
            _navigation.value = HomePageViewModelResponse.NavigationChannelAccess(true)
        } else {
            getNavTabs()
        }
    }

    /**
     * Delegates to the price-change alert manager, which owns the seen state and alert data that
     * tryToPromptSubscriptionPriceChangeAlert checks.
     */
    fun setAlertSeen(isAlertSeen: Boolean) {
        subscriptionPriceChangeAlertManager.setAlertSeen(isAlertSeen)
    }

    fun resetAlertData() = subscriptionPriceChangeAlertManager.resetAlertData()

    fun isUserNotSubscribed() = authManager.isUserNotSubscribed()

}
