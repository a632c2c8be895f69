/*
 * Runs the TV app's main screen: a header of tabs above a pager of tab pages, with other pages
 * stacked over it through NavigationViewModel. Startup goes from initialise to startUp, which
 * refreshes tokens and loads the account for a signed-in user or loads the app config otherwise.
 * The view model's load-event relays, subscribed in bind, then build the UI, handle the saved
 * deeplink or reopen a page saved before a restart, and show startup dialogs. Key handling moves
 * D-pad focus between content and the header, whose show and hide animations are guarded by
 * isDuringHeaderAnim. Results from sign-in, profile, player and purchase screens, plus
 * connectivity changes and bus events, end in opening pages, restarting or exiting.
 */
package axis.androidtv.sdk.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.WatchStatusModel;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.account.token.TokenDataProvider;
import axis.android.sdk.client.base.exception.AxisApiException;
import axis.android.sdk.client.base.network.NoConnectivityException;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.page.NavBarPageRoute;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.client.ui.dialogs.model.ButtonAction;
import axis.android.sdk.client.ui.widget.CustomViewPager;
import axis.android.sdk.client.util.ExceptionExtensionsKt;
import axis.android.sdk.client.util.ToastUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.NavEntry;
import axis.android.sdk.service.model.ProfileDetail;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.account.CraveSubscriptionsHelper;
import axis.androidtv.sdk.app.account.ManageSubscriptionAction;
import axis.androidtv.sdk.app.account.TSNSubscriptionsHelper;
import axis.androidtv.sdk.app.adobeanalytics.model.AuthLocation;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.base.BaseApptvActivity;
import axis.androidtv.sdk.app.config.DebugFeature;
import axis.androidtv.sdk.app.config.DebugFeatureToggle;
import axis.androidtv.sdk.app.databinding.NavigationBarBinding;
import axis.androidtv.sdk.app.errors.NetworkExceptionHandler;
import axis.androidtv.sdk.app.flavor.Flavor;
import axis.androidtv.sdk.app.googlesearch.GoogleSearchVideoFetchWorker;
import axis.androidtv.sdk.app.home.navigation.GlobalHeaderLayout;
import axis.androidtv.sdk.app.home.navigation.NavBarPagerAdapter;
import axis.androidtv.sdk.app.home.navigation.NavigationAction;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.home.navigation.PageStackStorageHelper;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.home.viewmodel.DeeplinkViewModel;
import axis.androidtv.sdk.app.home.viewmodel.NavBarViewModel;
import axis.androidtv.sdk.app.multilingual.viewmodel.LanguageViewModel;
import axis.androidtv.sdk.app.rx.AppTvRxBus;
import axis.androidtv.sdk.app.template.page.CategoryFragment;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.page.account.ui.PinFragment;
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper;
import axis.androidtv.sdk.app.template.page.iap.model.GooglePlaySubscriptionState;
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowStartLocation;
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowType;
import axis.androidtv.sdk.app.template.page.iap.model.IapActivityResult;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment;
import axis.androidtv.sdk.app.template.page.list.AnimationListener;
import axis.androidtv.sdk.app.template.page.list.FilteredAnimationListener;
import axis.androidtv.sdk.app.template.page.list.ListDetailFragment;
import axis.androidtv.sdk.app.template.page.search.RecentSearchDBUtil;
import axis.androidtv.sdk.app.template.page.signin.ProfileSelectionLocation;
import axis.androidtv.sdk.app.template.page.signin.SignOutViewModel;
import axis.androidtv.sdk.app.template.page.signin.model.ProfileSelectionResult;
import axis.androidtv.sdk.app.ui.BackButtonListener;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogFactory;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogUiType;
import axis.androidtv.sdk.app.ui.scroll.ScrollUtils;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;
import axis.androidtv.sdk.app.ui.widget.CustomTableRow;
import axis.androidtv.sdk.app.utils.AccessibilityKt;
import axis.androidtv.sdk.app.utils.AnimationUtils;
import axis.androidtv.sdk.app.utils.CommonUtils;
import axis.androidtv.sdk.app.utils.FocusUtils;
import axis.androidtv.sdk.app.utils.OpenPageUtils;
import axis.androidtv.sdk.app.utils.analytics.PageEntriesTrackHelper;
import axis.androidtv.sdk.app.utils.analytics.base.BaseNewRelicController;

import bell.util.ConfigUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adobe.mobile.Config;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import dagger.android.AndroidInjection;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MainActivity extends BaseApptvActivity {
    /**
     * Besides being an argument name, ARG_ROOT is the key in pageLastFocusViewMap for the view
     * that had focus on the home pager when a page was pushed over it.
     */
    public static final String ARG_ROOT = "root";
    public static final String ARG_DEEPLINK = "deeplink";
    /**
     * Intent actions broadcast by sendBroadcastWithAction when the header starts closing or
     * dropping down.
     */
    public static final String ACTION_HIDE_NAVIGATION_BAR = "hide navigation bar";
    public static final String ACTION_SHOW_NAVIGATION_BAR = "show navigation bar";
    private static final String TAG = "MainActivity";
    private static final String TAG_STARTUP = "STARTUP";
    /**
     * Milliseconds setupFocusViewOnBack waits before showing the header again when the stored
     * focus was a header item.
     */
    private static final int HOME_PAGE_AFTER_DEEPLING_DELAY = 100;
    /**
     * Divisor for the screen height in onKeyDownDpadUp; on a 1080 px tall screen the limit is 1080
     * / 4 = 270 px of scroll.
     */
    private static final int QUADRUPLE = 4;
    /**
     * Bundle key that carries isFromBackground across activity recreation.
     */
    private static final String ARG_IS_FROM_BACKGROUND = "ARG_IS_FROM_BACKGROUND";
    /**
     * Milliseconds openPageForPlayEndRelated waits before changing page.
     */
    private static final int OPEN_FOR_PLAY_END_DELAY = 300;

    @BindView(R.id.navigation_bar)
    GlobalHeaderLayout navigationBar;

    @BindView(R.id.home_pager)
    CustomViewPager homePager;

    @BindView(R.id.tab_layout)
    LinearLayout tabLayout;

    @BindView(R.id.txt_offline_bar)
    TextView offlineText;

    private NavigationBarBinding navBarBinding;

    private WorkManager googleSearchPageWorkManager;

    /**
     * One instance serves every startup error; its retryAction field is overwritten by each
     * processException call, so a dialog retries the action registered most recently.
     */
    private final StartupNetworkExceptionHandler startupNetworkExceptionHandler = new StartupNetworkExceptionHandler();

    @Inject
    protected ApptvViewModel apptvViewModel;

    @Inject
    protected NavBarViewModel navBarViewModel;

    @Inject
    protected TokenDataProvider tokenDataProvider;

    @Inject
    protected AnalyticsViewModel analyticsViewModel;

    @Inject
    protected PageStackStorageHelper pageStackStorageHelper;

    @Inject
    protected TSNSubscriptionsHelper tsnSubscriptionsHelper;

    @Inject
    protected CraveSubscriptionsHelper craveSubscriptionsHelper;

    @Inject
    protected NavigationViewModel navigationViewModel;

    @Inject
    protected SignOutViewModel signOutViewModel;

    @Inject
    protected DeeplinkViewModel deeplinkViewModel;

    @Inject
    protected WatchStatusModel watchStatusModel;

    @Inject
    PageEntriesTrackHelper pageEntriesTrackHelper;

    @Inject
    PageFactory pageFactory;

    @Inject
    LanguageViewModel languageViewModel;

    /**
     * Handler for the tab switches posted by openTabPage; onDestroy removes any that are still
     * pending.
     */
    private final Handler changePagerHandler = new Handler(Looper.getMainLooper());
    /**
     * Maps a page path, or ARG_ROOT for the home pager, to the view focused when a page was pushed
     * over it; setupFocusViewOnBack reads and removes the entry when that page is shown again.
     */
    private final HashMap<String, View> pageLastFocusViewMap = new HashMap<>();

    private NavBarPagerAdapter navBarPagerAdapter;
    /**
     * Featured routes in tab order, so index i is both tab i and pager item i; null until
     * setupNavigationBarAndHomePager runs.
     */
    private List<NavBarPageRoute> navBarPageRoutes;

    /**
     * Holds the index of the last tab opened from the header or restored at startup;
     * onBackToHomePager and getRootScreenPath read it.
     */
    private int curFocusedHeaderId;

    /**
     * Path of the stacked page currently shown; onPageUpdate and navigateBack keep it current and
     * use it as the key for saved focus.
     */
    private String nextPagePath;
    /**
     * True while the header animates; onKeyDown swallows every key and the focused-tag observer
     * drops tags until the animation callback clears it.
     */
    private boolean isDuringHeaderAnim = false;
    /**
     * Set in onPause and saved in the instance state, so onResume can tell a return from
     * background from the first resume.
     */
    private boolean isFromBackground = false;
    /**
     * False until loadAndSetupUi finishes; until then canProcessKeyEvent blocks the D-pad keys.
     */
    private boolean isUiLoaded = false;
    /**
     * Set by navigateToPreviouslyOpenedPage when a page path was saved before a restart; while
     * true, showStartupScreensForTsn does not open the purchase page.
     */
    private boolean openingOfPageIsRequired = false;

    @Override
    protected void inject() {
    }

    @Override
    protected boolean canBeRestoredInNewProcess() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Waits delayMs on a Completable timer with the schedulers from RxUtils, then runs action; the
     * subscription goes into getDisposables() and an error is passed to logCommonError.
     */
    private void executeAfterDelay(int delayMs, Action action) {
        getDisposables().add(
                Completable.timer(delayMs, TimeUnit.MILLISECONDS)
                        .compose(RxUtils.Completables.setSchedulers())
                        .subscribe(action::call, e -> logCommonError(e)));
    }

    /**
     * Posts to a new main-looper handler (see getHandler), so the action runs after the current
     * message finishes, not inside it.
     */
    private void postExecuteOnUiThread(Action action) {
        getHandler().post(action::call);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumed keys stop here. A MENU press returns false without reaching
        // super.dispatchKeyEvent, so neither the views nor onKeyDown get it.
        if (shouldConsumeKeyEvent(event))
            return true;
        if (shouldNOTConsumeKeyEvent(event))
            return false;
        return super.dispatchKeyEvent(event);
    }

    /**
     * On a D-pad down press while the header is visible, resetDownFocus may move focus past the
     * synopsis layout; if it does, the event is consumed before any view sees it.
     */
    private boolean shouldConsumeKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                return (navigationBar != null
                        && navigationBar.getVisibility() == View.VISIBLE
                        && resetDownFocus());
            }
        }
        return false;
    }

    private boolean shouldNOTConsumeKeyEvent(KeyEvent event) {
        return (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_MENU);
    }

    @Override
    public boolean onKeyDown(int keyCode, final KeyEvent event) {
        // Before the UI is loaded, D-pad keys are swallowed. During a header animation every key
        // is swallowed, so the animation cannot be interrupted by new navigation.
        if (!canProcessKeyEvent(keyCode) || isDuringHeaderAnim)
            return true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                if (onKeyDownDpadUp())
                    return true;
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (onKeyDownDpadDown())
                    return true;
                break;
            // The gamepad B button behaves like back and is always consumed.
            case KeyEvent.KEYCODE_BUTTON_B:
                onBackPressed();
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (!canProcessKeyEvent(keyCode))
            return true;
        // Releasing D-pad down while the header is visible closes it, so moving down from the
        // header into content hides the header.
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && navigationBar != null
                && navigationBar.getVisibility() == View.VISIBLE) {
            hideGlobalHeader();
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Only the four D-pad direction keys are gated. For example, DPAD_LEFT before isUiLoaded gives
     * false, while BACK gives true at any time.
     */
    boolean canProcessKeyEvent(int keyCode) {
        boolean isNavigationKey = keyCode == KeyEvent.KEYCODE_DPAD_DOWN
                || keyCode == KeyEvent.KEYCODE_DPAD_UP
                || keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT;
        return isUiLoaded || !isNavigationKey;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (AccessibilityKt.isScreenReaderOn(this)){
            setTitle(" ");
        }
        // Injection comes first because the next lines use apptvViewModel. The app starts in
        // LOADING, which makes onConnectivityChanged ignore changes until loadAndSetupUi sets
        // ONLINE_MODE or OFFLINE_MODE.
        AndroidInjection.inject(this);
        apptvViewModel.setAppState(ApptvViewModel.AppState.LOADING);
        getLifecycle().addObserver(tokenRefreshModel);

        super.onCreate(savedInstanceState);
        // bind can return null, so the lifecycle owner and view model are set only on a real
        // binding; later code such as showGlobalHeader uses navBarBinding.navigationBar without a
        // check.
        navBarBinding = DataBindingUtil.bind(navigationBar);
        if (navBarBinding != null) {
            navBarBinding.setLifecycleOwner(this);
            navBarBinding.setViewModel(navBarViewModel);
        }
    }

    @Override
    protected void onDestroy() {
        // Pending tab switches are dropped so they cannot touch the pager after destruction, and
        // the binding reference is released.
        changePagerHandler.removeCallbacksAndMessages(null);
        navBarBinding = null;
        super.onDestroy();
    }

    @Override
    public void initialise(boolean isLaunchedFirstTime) {
        super.initialise(isLaunchedFirstTime);
        invalidateOptionsMenu();
        bind();

        Config.setContext(getApplicationContext());
        // The launch intent is stored here and read back by handleDeeplink only after the UI is
        // built, when a load event arrives.
        deeplinkViewModel.saveDeepLinkIntent(getIntent());

        // Do not start video fetch service while google search intent
        if (!deeplinkViewModel.isGlobalSearchIntent(this))
            startVideoFetchService();

        broadcastAmazonCapabilities();
        initViews();
        // startUp runs last, so the views from initViews and the relay subscriptions from bind
        // exist before any load event can arrive.
        startUp();
    }

    /**
     * Reads the store subscription state. A grace period shows the error dialog only once, because
     * the first-launch flag is set right after showing it; a cancelled state is only reported to
     * IAP analytics.
     */
    private void showGracePeriodDialog() {
        getDisposables().add(tsnSubscriptionsHelper.getGooglePlaySubscriptionInfo()
                .compose(RxUtils.Singles.setSchedulers())
                .subscribe(pair -> {
                    List purchaseList = pair.getFirst();
                    GooglePlaySubscriptionState state = pair.getSecond();
                    if (state == GooglePlaySubscriptionState.GRACE_PERIOD &&
                            !(apptvViewModel.isTsnIapGracePeriodFirstLaunch())) {
                        DialogManager.getInstance().showDialog(DialogType.TSN_IAP_GRACE_PERIOD_ERROR);
                        apptvViewModel.setKeyTsnIapGracePeriodFirstLaunch(true);
                    } else if (state == GooglePlaySubscriptionState.CANCELLED) {
                        analyticsViewModel.getAnalyticsIAPEventsTracker().trackIAPSubscriptionCancelledEvent(purchaseList);
                    }
                }, e -> logCommonError(e)));
    }

    private void initViews() {
        ButterKnife.bind(this);

        // The offline bar text is set only when ConfigUtil.isTsn() is false; otherwise the
        // layout's own text stays.
        if (!ConfigUtil.isTsn()) {
            offlineText.setText(appResourceProvider.getContext().getString(R.string.user_offline));
        }

        // Reacts to the header item that last had focus by opening the matching page. Tags that
        // arrive during a header animation are logged and dropped.
        navBarViewModel.getLastFocusedTag().observe(this, lastFocusedTag -> {
            if (isDuringHeaderAnim) {
                AxisLogger.instance().i("Focus", "lastFocusedTag dropped due to header animation");
                return;
            }
            // Tags 101, 103 and 104 open the account page, 102 opens search, others are tab indexes
            if (lastFocusedTag == 104) {
                populateAccountPage();
            } else if (lastFocusedTag == 103 || lastFocusedTag == 101) {
                populateAccountPage();
            } else if (lastFocusedTag == 102) {
                populateSearchPage();
            } else {
                // Any other tag is taken as a tab index. For example, tag 2 opens the third tab,
                // becomes curFocusedHeaderId and is reported as a page view with that tab's path.
                int tabIndex = Integer.parseInt(lastFocusedTag.toString());
                openTabPage(tabIndex);
                curFocusedHeaderId = tabIndex;
                apptvViewModel.trackPageViews(getTabPagePath(tabIndex));
            }
        });
    }

    private void startVideoFetchService() {
        // Does nothing unless the debug feature toggle is on, and then schedules the one-time
        // search fetch worker only when both ConfigUtil checks pass.
        if (!DebugFeatureToggle.isFeatureEnabled(DebugFeature.FETCH_GOOGLE_SEARCH_PAGES))
            return;

        if (ConfigUtil.isCrave() && ConfigUtil.isAndroidTvOrFacebookPortal()) {
            try {
                OneTimeWorkRequest searchVideoWorkRequest = GoogleSearchVideoFetchWorker.schedule();
                googleSearchPageWorkManager = WorkManager.getInstance(this);
                googleSearchPageWorkManager
                        .beginWith(searchVideoWorkRequest)
                        .enqueue();
            } catch (Exception e) {
                AxisLogger.instance().d("Work Manager already initialised and completed work");
            }
        }
    }

    /**
     * Returns true when one branch took the saved intent; false, also for a null intent or action,
     * lets onProfileAuthorized reopen the page saved before a restart instead.
     */
    private boolean handleDeeplink() {
        Intent intent = deeplinkViewModel.getDeepLinkIntent();
        String action = Optional.ofNullable(intent).map(Intent::getAction).orElse(null);
        AxisLogger.instance().i("TAG_DEEPLINK", "handleDeeplink " + intent + ", " + action);
        if (intent != null && action != null) {
            // The order of branches matters. A global_search action that is not a Google deeplink
            // takes the system search branch first, and the next branch then catches global_search
            // Google intents and Google deeplinks with any action.
            if (action.equals(getString(R.string.bell_streamer_action))) {
                handleBellDeepLink(intent);
                return true;
            } else if (action.equals(getString(R.string.global_search))
                    && !deeplinkViewModel.isGoogleDeeplinkIntent(this, intent)) {
                // a pick from the system search: its data ends with the row id of VideoProvider's result
                deeplinkViewModel.handleGlobalSearch(this, intent);
                return true;
            } else if (action.equals(getString(R.string.global_search))
                    || deeplinkViewModel.isGoogleDeeplinkIntent(this, intent)) {
                handleGoogleDeepLink(intent);
                return true;
            } else {
                // Any other intent is converted first; it is handled as a Google deeplink only if
                // the converted intent has the global_search action, and otherwise the method
                // falls through to false.
                Intent amazonHandledIntent = deeplinkViewModel.handleAmazonIntentDeeplink(this, intent);
                if (amazonHandledIntent.getAction() != null
                        && amazonHandledIntent.getAction().equals(getString(R.string.global_search))) {
                    handleGoogleDeepLink(amazonHandledIntent);
                    return true;
                }
            }
        }
        return false;
    }

    private void handleBellDeepLink(Intent intent) {
        // The view model may return null when it has nothing to subscribe; otherwise the raw
        // Single is subscribed only so its errors reach logCommonError.
        Single deeplinkHandledSingle = deeplinkViewModel.handleBellDeepLink(this, intent);
        if (deeplinkHandledSingle != null) {
            getDisposables().add(
                    (Disposable) deeplinkHandledSingle.subscribeWith(CommonSubscribers.Singles.listenToError(e -> logCommonError(e)))
            );
        }
    }

    private void startUp() {
        AxisLogger.instance().i(TAG_STARTUP, "startUp");
        // When launched offline, the connectivity dialog comes first and its retry runs
        // startBuildingUi; online, the UI build starts at once.
        if (apptvViewModel.isLauncherOffline()) {
            startupNetworkExceptionHandler.processException(new NoConnectivityException(), this::startBuildingUi);
        } else {
            startBuildingUi();
        }
    }

    private void startBuildingUi() {
        // For a signed-in account the chain runs token refresh, account load and subscription
        // partners in order, and the partners result is ignored. A failure at any step skips the
        // later steps and ends in logCommonError.
        if (apptvViewModel.isAccountAuthorized()) {
            getDisposables().add(
                    tokenRefreshModel.refreshUserTokens()
                            .doOnError(e -> AxisLogger.instance().e(TAG_STARTUP, "Failed to refresh a token at startup"))
                            .andThen(apptvViewModel.loadAccount().doOnError(this::onLoadAccountError))
                            .andThen(apptvViewModel.getSubscriptionPartners())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(subscriptionPartners -> startBuildingUiForAuthorizedUser(), e -> logCommonError(e)));
        } else {
            startBuildingUiForAnonymousUser();
        }
    }

    /**
     * Runs from doOnError, so it shows the startup error dialog with startBuildingUi as the retry,
     * while the same error still goes on down the chain.
     */
    private void onLoadAccountError(Throwable throwable) throws Exception {
        AxisLogger.instance().e(TAG_STARTUP, "Failed to load an account");
        startupNetworkExceptionHandler.processException(throwable, this::startBuildingUi);
    }

    private void startBuildingUiForAuthorizedUser() {
        // Accounts with profiles go through profile selection or auto sign-in; accounts without
        // profiles take a per-flavor path.
        if (apptvViewModel.hasProfiles())
            startBuildingUiForAuthorizedUserWithProfiles();
        else
            startBuildingUiForAuthorizedUserWithoutProfiles();
    }

    /**
     * When ConfigUtil.isTsn() is true, the grace-period check (only when IAP is available) runs
     * next to the auto sign-in. Otherwise an available IAP shows the profile warning dialog, and
     * without IAP the profile path is used.
     */
    private void startBuildingUiForAuthorizedUserWithoutProfiles() {
        AxisLogger.instance().i(TAG_STARTUP, "startBuildingUiForAuthorizedUserWithoutProfiles");
        if (ConfigUtil.isTsn()) {
            if (IapFeatureHelper.isIapAvailable()) {
                showGracePeriodDialog();
            }
            startBuildingUiForAuthorizedTsnUser();
        } else if (IapFeatureHelper.isIapAvailable()){
            showCraveIapProfileWarningDialog();
        } else {
            startBuildingUiForAuthorizedUserWithProfiles();
        }
    }

    private void startBuildingUiForAuthorizedTsnUser() {
        AxisLogger.instance().i(TAG_STARTUP, "startBuildingUiForAuthorizedTSNUser");
        apptvViewModel.autoSignInTsnAccount();
    }

    private void startBuildingUiForAuthorizedUserWithProfiles() {
        AxisLogger.instance().i(TAG_STARTUP, "startBuildingUiForAuthorizedUser");
        // An authorized profile either opens profile selection or signs in at once, depending on
        // the startup setting; an unauthorized one must sign in through the selection screen.
        if (apptvViewModel.isProfileAuthorized()) {
            if (apptvViewModel.showProfileSelectionScreenAtStartup()) {
                // Show profile selection screen
                OpenPageUtils.openProfileSelectionPage(this, ProfileSelectionLocation.START_UP);
            } else {
                apptvViewModel.autoSignIn();
            }
        } else {
            // Profile Authorization required
            OpenPageUtils.openProfileSelectionPage(this, ProfileSelectionLocation.START_UP_PROFILE_SIGN_IN);
        }
    }

    /**
     * The anonymous path only loads the app config; onLoadAppConfigComplete and the rest of the UI
     * build follow from processLoadEvent.
     */
    private void startBuildingUiForAnonymousUser() {
        AxisLogger.instance().i(TAG_STARTUP, "startBuildingUiForAnonymousUser");
        apptvViewModel.loadAppConfig();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(ARG_IS_FROM_BACKGROUND, isFromBackground);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        isFromBackground = savedInstanceState.getBoolean(ARG_IS_FROM_BACKGROUND, false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause, including one for another activity of this app, marks the next resume as a
        // return from background.
        isFromBackground = true;
    }

    @Override
    protected void onResume() {
        AxisLogger.instance().i(TAG, "onResume");
        super.onResume();
        // On a return from background with no page stacked, the current tab is reported again as
        // opened, and the profile warning dialog may show again; the flag is then cleared so it
        // runs once per return.
        if (isFromBackground) {
            if (isOnlyHomePageOpened()) {
                onBackToHomePager();
            }
            if (apptvViewModel.isNeedToShowIAPProfileWarningDialog()) {
                showCraveIapProfileWarningDialog();
            }
            isFromBackground = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AxisLogger.instance().d(TAG, String.format("onActivityResult %d %d", requestCode, resultCode));
        super.onActivityResult(requestCode, resultCode, data);

        // A non-OK result that carries the refresh-token network error sends the user back to the
        // home pager.
        if (resultCode != RESULT_OK && checkActivityResult(data, "REFRESH_TOKEN_NETWORK_ERROR")) {
            backToHome();
        }

        // A cancelled sign-in makes this the current activity again and shows the account page;
        // every other non-OK result stops here.
        if (resultCode != RESULT_OK) {
            // Sign in page
            if (requestCode == OpenPageUtils.SIGN_IN_REQUEST_CODE) {
                appResourceProvider.setCurrentActivity(this);
                populateAccountPage();
            }
            return;
        }
        // A null intent gives a null result, which none of the string comparisons below match.
        String result = Optional.ofNullable(data)
                .map(intent -> intent.getStringExtra("result"))
                .orElse(null);
        switch (requestCode) {
            case OpenPageUtils.SIGN_IN_REQUEST_CODE: // sign in page
                onSignInActivityResult(result);
                break;
            case OpenPageUtils.PROFILE_SELECTION_REQUEST_CODE: // profile selection page
                onSelectProfileActivityResult(data, result);
                break;
            case OpenPageUtils.PLAYER_REQUEST_CODE: // player page
                // A player result is handled only when it carries this marker value.
                if ("player_activity_result".equals(result)) {
                    onPlayerActivityResult(data);
                }
                break;
            case OpenPageUtils.IAP_REQUEST_CODE: // IAP page
                onCraveIapActivityResult(data, result);
                break;
            default:
                AxisLogger.instance().d(TAG, "Unknown request code: " + result);
                break;
        }
    }

    private void onSignInActivityResult(String result) {
        // Only these two result values act; any other sign-in result, including null, is ignored.
        if ("RESULT_EXIT".equals(result)) {
            exitAppCompletely();
        } else if ("restart_application".equals(result)) {
            restartApplicationAndOpenCurrentPath();
        }
    }

    private void onSelectProfileActivityResult(Intent data, String resultCode) {
        // The start location travels in the intent; a null intent or missing extra ends the method
        // without action.
        ProfileSelectionLocation location = Optional.ofNullable(data).map(intent -> (ProfileSelectionLocation) data.getSerializableExtra("ARG_LOCATION")).orElse(null);
        AxisLogger.instance().d(TAG, "onSelectProfileActivityResult: " + resultCode + ", " + location);
        if (location == null)
            return;
        // Results are compared with the toString of ProfileSelectionResult constants. Startup
        // locations finish with auto sign-in, while the account page restarts the app through
        // onSwitchProfileSuccess.
        if (ProfileSelectionResult.PROFILE_AUTHORIZED.toString().equals(resultCode)) {
            switch (location) {
                case START_UP:
                case START_UP_PROFILE_SIGN_IN:
                    apptvViewModel.autoSignIn();
                    break;
                case ACCOUNT_PAGE:
                    onSwitchProfileSuccess();
                    break;
                default:
                    AxisLogger.instance().e("Unsupported SelectProfileLocation " + location);
                    break;
            }
        } else if (ProfileSelectionResult.EXIT.toString().equals(resultCode)) {
            exitAppCompletely();
        } else if (ProfileSelectionResult.EXIT_WITH_SIGN_OUT.toString().equals(resultCode)) {
            exitAppAndSignOut();
        } else if (ProfileSelectionResult.ERROR.toString().equals(resultCode)) {
            restartApplication();
        } else {
            AxisLogger.instance().e("Unsupported ProfileSelectionActivity result " + resultCode);
        }
    }

    private void onCraveIapActivityResult(Intent data, String resultCode) {
        // An unknown or null result string maps to null and is ignored after logging.
        IapActivityResult iapResult = IapActivityResult.Companion.fromString(resultCode);
        AxisLogger.instance().i("TAG_IAP", "Crave Iap activity finished with result: " + iapResult);
        if (iapResult == null) {
            return;
        }
        String email = Optional.ofNullable(data).map(intent -> data.getStringExtra("EMAIL")).orElse(null);
        IAPFlowStartLocation flowStartLocation = Optional.ofNullable(data).map(intent -> (IAPFlowStartLocation) data.getSerializableExtra("ARGS_FLOW_START_LOCATION")).orElse(null);
        switch (iapResult) {
            case SIGN_IN_OLD_USER:
                openSignInActivityWithEmail(false, AuthLocation.MARKETING_LANDING_PAGE, email);
                break;
            // An upgrade started from the account page does a plain restart; from any other start
            // location it falls through and restarts reopening the current page, like a downgrade.
            case UPGRADE_FLOW_COMPLETED:
                if (flowStartLocation == IAPFlowStartLocation.ACCOUNT_PAGE) {
                    restartApplication();
                    break;
                }
            case DOWNGRADE_FLOW_COMPLETED:
            case RESTART_APPLICATION:
                restartApplicationAndOpenCurrentPath();
                break;
            case CLOSE_APPLICATION:
                exitAppCompletely();
                break;
            case SHOW_MARKETING_LANDING_PAGE:
                showMarketingLandingDialog();
                break;
            case OPEN_HOME_PAGE:
                // After the header has dropped down, focus moves to the first tab.
                showGlobalHeader(this::focusHomePage);
                break;
        }
    }

    private void showMarketingLandingDialog() {
        // Posted so the dialog shows after the current callback, such as an activity result, has
        // returned.
        postExecuteOnUiThread(() ->
                DialogManager.getInstance().showMarketingLandingPageDialog(false));
    }

    @Override
    public void onBackPressed() {
        AxisLogger.instance().d(TAG, "onBackPressed() called");
        // With no stacked page, back first shows a hidden header; with the header visible it asks
        // to exit only when the pager is on item 0, otherwise it focuses the first tab. With
        // stacked pages it goes back one page.
        if (isOnlyHomePageOpened()) {
            if (navigationBar.getVisibility() == View.GONE)
                showGlobalHeader();
            else if (homePager.getCurrentItem() == 0) {
                showExitAppDialog();
            } else {
                focusHomePage();
            }
        } else {
            navigateBack();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        AxisLogger.instance().i("TAG_DEEPLINK", "onNewIntent " + intent);
        super.onNewIntent(intent);
        // Clearing pages which are stored previous
        navigationViewModel.clearPageStack(getSupportFragmentManager());
        // Save the new deeplink intent
        deeplinkViewModel.saveDeepLinkIntent(intent);
        // While startup is still running, the saved intent waits for the load events, and only
        // profile selection is opened again if it is the top activity; once loaded, the deeplink
        // is handled at once.
        if (!apptvViewModel.appIsLoaded()) {
            if (activityManager.isTopActivity("ProfileSelectionActivity")) {
                // Start up
                OpenPageUtils.openProfileSelectionPage(this, ProfileSelectionLocation.START_UP);
            }
        } else {
            handleDeeplink();
        }
    }

    public void hideGlobalHeader() {
        // Only a visible header is closed. The broadcast goes out at the start, and the animation
        // flag is cleared in the close callback.
        Optional.ofNullable(navigationBar)
                .filter(the -> the.getVisibility() == View.VISIBLE)
                .executeIfPresent(the -> {
                    isDuringHeaderAnim = true;
                    AnimationUtils.closeView(the, () -> isDuringHeaderAnim = false);
                    sendBroadcastWithAction(ACTION_HIDE_NAVIGATION_BAR);
                });
    }

    public Fragment getCurrentFragment() {
        // Null before setupNavigationBarAndHomePager creates the adapter.
        return navBarPagerAdapter == null ? null : navBarPagerAdapter.getCurrentFragment();
    }

    public void showGlobalHeader(Action onShown) {
        // Returns without calling onShown when the header is already visible or the pager is not
        // set up yet, so callers cannot rely on the callback running.
        if (navigationBar.getVisibility() == View.VISIBLE || navBarPagerAdapter == null) {
            return;
        }

        Fragment fragment = getCurrentFragment();
        // Forwards the visible items reported during the drop animation to the page on top at that
        // time, if it implements AnimationListener.
        final FilteredAnimationListener animListener = new FilteredAnimationListener(
                (visibleItems) -> {
                    PageFragment topPage = getTopFragment();
                    if (topPage instanceof AnimationListener) {
                        ((AnimationListener) topPage).onAnimated(visibleItems);
                    }
                }
        );
        // A category page is scrolled to the top first and the header drops only after the scroll
        // finishes; the second argument is false while a screen reader is on.
        if (fragment instanceof CategoryFragment) {
            ((CategoryFragment) fragment).smoothScrollToTop(() -> showGlobalHeaderWithAnimation(onShown, animListener), !AccessibilityKt.isScreenReaderOn(this));
        } else {
            showGlobalHeaderWithAnimation(onShown, animListener);
        }
    }

    public void showGlobalHeader() {
        // The Action overload returns early when the header is already visible, so with a screen
        // reader on, focus is moved to the bar here directly.
        if (AccessibilityKt.isScreenReaderOn(this))
            if (navigationBar.getVisibility() == View.VISIBLE) {
                navBarBinding.navigationBar.requestFocus();
                AccessibilityKt.accessibilityFocus(navBarBinding.navigationBar);
            }

        showGlobalHeader(() -> {
            navBarBinding.navigationBar.requestFocus();
            if (AccessibilityKt.isScreenReaderOn(MainActivity.this)) {
                AccessibilityKt.accessibilityFocus(navBarBinding.navigationBar);
            }
        });
    }

    /**
     * Broadcasts before animating and drops the header by nav_bar_height. The flag is cleared
     * before onAnimationEnded runs, so the callback's focus changes are not dropped as
     * during-animation keys.
     */
    private void showGlobalHeaderWithAnimation(Action onAnimationEnded, AnimationListener animationListener) {
        sendBroadcastWithAction(ACTION_SHOW_NAVIGATION_BAR);
        isDuringHeaderAnim = true;
        AnimationUtils.dropView(navigationBar, getResources().getDimensionPixelOffset(R.dimen.nav_bar_height),
                () -> {
                    isDuringHeaderAnim = false;
                    if (onAnimationEnded != null) {
                        onAnimationEnded.call();
                    }
                }, animationListener);
    }

    public void onSwitchProfileSuccess() {
        // The skip flag is set before restarting, so it is in place when the restarted app starts.
        apptvViewModel.setSkipProfileSelectionAtStartupFlag();
        restartApplication();
    }

    protected void handlePageUpdates(Pair<PageModel.Action, String> action) {
        // A null pair or null action is logged and ignored; POPPED needs no work here and only
        // PUSHED and PAGE_NOT_FOUND act.
        if (action == null || action.first == null) {
            AxisLogger.instance().e(TAG, "handlePageUpdates error: action or path is null");
            return;
        }
        AxisLogger.instance().i(TAG, "handlePageUpdates: " + action.first + ", " + action.second);
        switch (action.first) {
            case POPPED:
                break;
            case PUSHED:
                onPageUpdate(action);
                break;
            case PAGE_NOT_FOUND:
                onPageNotFound(action.second);
                break;
            default:
                AxisLogger.instance().e(TAG, MessageFormat.format("{0} page action is not defined and ignored", action.first));
                break;
        }
    }

    private void bind() {
        // Every subscription is added to getDisposables(). Load events, page updates, navigation
        // actions, sign-out and, when ConfigUtil.isCrave() is true, language changes all drive the
        // flows in this class.
        getDisposables().add(RxEventBus.getInstance().getShowConfirmPinDialog()
                .subscribe(this::showConfirmPinDialog, e -> logCommonError(e)));
        getDisposables().add(apptvViewModel.getLoadEventRelay().subscribe(this::processLoadEvent, e -> logCommonError(e)));
        getDisposables().add(apptvViewModel.getLoadEventErrorRelay().subscribe(this::processErrorLoadEvent, e -> logCommonError(e)));
        getDisposables().add(apptvViewModel.getPageUpdates().subscribe(this::handlePageUpdates, e -> logCommonError(e)));
        getDisposables().add(AppTvRxBus.getInstance().getPlayEndRelatedRelay().subscribe(this::openPageForPlayEndRelated, e -> logCommonError(e)));
        getDisposables().add(navigationViewModel.getApplicationNavigationRelay().subscribe(this::onApplicationNavigationAction, e -> logCommonError(e)));
        getDisposables().add(AppTvRxBus.getInstance().getSelectProfileScreenRelay().subscribe(location -> OpenPageUtils.openProfileSelectionPage(this, location), e -> logCommonError(e)));
        getDisposables().add(apptvViewModel.getAccountUpdates().subscribe(action -> {
            // A sign-out from anywhere restarts the app, which starts again at the anonymous or
            // sign-in startup.
            if (action == AccountModel.Action.SIGN_OUT) {
                restartApplication();
            }
        }, e -> logCommonError(e)));
        if(ConfigUtil.isCrave()) {
            getDisposables().add(languageViewModel.getLanguageSubject().subscribe(language -> {
                // A language change restarts and reopens the current page, setting the skip flag
                // first.
                apptvViewModel.setSkipProfileSelectionAtStartupFlag();
                restartApplicationAndOpenCurrentPath();
            }, e -> logCommonError(e)));
        }
        getDisposables().add(apptvViewModel.getProfileModel().getUpdateAction().subscribe(action -> {
            // When the current profile changes, its watched list is copied into watchStatusModel;
            // a null profile leaves it unchanged.
            if (action == ProfileModel.Action.CURRENT_PROFILE_UPDATED) {
                ProfileDetail currentProfile = apptvViewModel.getProfileModel().getProfile();
                if (currentProfile != null) {
                    watchStatusModel.setWatched(currentProfile.getWatched());
                }
            }
        }));
    }

    private void processLoadEvent(ApptvViewModel.LoadEvent event) {
        AxisLogger.instance().d(TAG_STARTUP, "processLoadEvent: " + event);
        // The app-launch interaction is stopped for any load event, before the version check.
        analyticsViewModel.getNewRelicController().stopInteraction(BaseNewRelicController.InteractionType.APP_LAUNCH);
        // A required app update takes priority, so neither finish event is processed and the
        // update dialog blocks the app.
        if (Flavor.INSTANCE.isForceAppUpdateNeeded(apptvViewModel.getMinSupportedVersion())) {
            showForceAppUpdateDialog();
        } else {
            switch (event) {
                case AUTO_SIGN_IN_FINISH:
                    onAppLaunched();
                    onAutoSignInComplete();
                    break;
                case LOAD_APP_CONFIG_FINISH:
                    onAppLaunched();
                    onLoadAppConfigComplete();
                    break;
                default:
                    AxisLogger.instance().w(TAG_STARTUP, "Unknown load event " + event);
                    // An unexpected event shows an error dialog whose button and cancel actions
                    // both exit the app.
                    DialogManager.getInstance().showDialog(DialogType.SOMETHING_WENT_WRONG_CODE,
                            (path) -> exitAppCompletely(), this::exitAppCompletely);
                    break;
            }
        }
    }

    private void onAppLaunched() {
        analyticsViewModel.initBraze(getApplication(), this);
        analyticsViewModel.initMparticle(getApplication());
        apptvViewModel.fetchAndAssignSmartID();
    }

    private void processErrorLoadEvent(Pair<ApptvViewModel.LoadEvent, Throwable> pair) {
        // AUTO_SIGN_IN_ERROR is retried by signing in again; LOAD_APP_CONFIG_ERROR offers a dialog
        // whose retry restarts the whole app. Other events are only logged.
        Throwable error = pair.second;
        switch (pair.first) {
            case AUTO_SIGN_IN_ERROR:
                AxisLogger.instance().e("AutoSignIn error: " + error.getMessage(), error);
                processAuthorizationError(error, () -> apptvViewModel.autoSignIn());
                break;
            case LOAD_APP_CONFIG_ERROR:
                startupNetworkExceptionHandler.processException(error, this::restartApplication);
                break;
            default:
                AxisLogger.instance().w(TAG_STARTUP, "Unknown load event " + pair);
                break;
        }
    }

    private void processAuthorizationError(Throwable throwable, Action retryAction) {
        // An API exception signs the user out; any other error goes to the startup dialog with
        // retryAction as its retry.
        if (throwable instanceof AxisApiException) {
            signOut();
        } else {
            startupNetworkExceptionHandler.processException(throwable, retryAction);
        }
    }

    private void onPageUpdate(Pair<PageModel.Action, String> action) {
        // The new page's path comes from the top route, or stays nextPagePath if there is none.
        // For example, with "/movies" shown and a new page pushed, the focused view is stored
        // under "/movies" and nextPagePath becomes the new path; from the home pager it is stored
        // under ARG_ROOT.
        String path = nextPagePath;
        if (navigationViewModel.getTopPageRoute() != null) {
            path = navigationViewModel.getTopPagePath();
        }
        if (isOnlyHomePageOpened()) {
            pageLastFocusViewMap.put(ARG_ROOT, getCurrentFocus());
        } else if ("/account/profiles/edit".equals(path)) {
            // reuse the focus view stored for the previous page
            pageLastFocusViewMap.put(path, pageLastFocusViewMap.get(nextPagePath));
        } else {
            pageLastFocusViewMap.put(nextPagePath, getCurrentFocus());
        }
        nextPagePath = path;
        // The home pager is hidden so that only the pushed page shows.
        homePager.setVisibility(View.GONE);
        onPageOpened(action.second);
    }

    private void backToHome() {
        // Posted to the main thread. All dialogs are dismissed, the pager is shown again and the
        // header drops down with focus on the first tab.
        getHandler().post(() -> {
            DialogManager.getInstance().dismissAllDialogs();
            homePager.setVisibility(View.VISIBLE);
            showGlobalHeader(this::focusHomePage);
        });
    }

    private void onBackToHomePager() {
        // Reports the current tab's path as opened; a null route list or an index out of range
        // reports null.
        onPageOpened(Optional.ofNullable(navBarPageRoutes)
                .filter(navBarPageRoutes -> curFocusedHeaderId < navBarPageRoutes.size()
                        && curFocusedHeaderId != R.id.ic_search_btn
                        && curFocusedHeaderId != R.id.account_header_layout)
                .map(pageRoutes -> pageRoutes.get(curFocusedHeaderId).getNavEntry())
                .map(NavEntry::getPath)
                .orElse(null));

        // Lets other listeners know the home pager is back on screen.
        RxEventBus.getInstance().postBackToHomePagerEvent();
    }

    private void onPageOpened(String path) {
        pageEntriesTrackHelper.onPageOpened(path);
    }

    private boolean popNavigationBarPage(String path) {
        // Acts only when the given page is on top. The first back shows a hidden header; the next
        // pops the page, shows the pager and focuses the first tab. Returns true in both cases.
        if (isPageTop(path)) {
            if (navigationBar.getVisibility() == View.GONE)
                showGlobalHeader();
            else {
                navigationViewModel.popTopPage(getSupportFragmentManager(), path);
                homePager.setVisibility(View.VISIBLE);
                focusHomePage();
            }
            return true;
        }
        return false;
    }

    private void navigateBack() {
        Fragment currentFragment = navigationViewModel.getTopPage(getSupportFragmentManager());
        // The top page may handle back itself, for example to close an inner state, and then
        // nothing else runs.
        if (currentFragment instanceof BackButtonListener
                && ((BackButtonListener) currentFragment).onBackButtonPressed()) {
            return;
        }

        // The account and search pages are handled before the general stack pop because they
        // return through the header rather than to the page below.
        if (popNavigationBarPage("/account"))
            return;
        if (popNavigationBarPage("/search"))
            return;

        // False means nothing was popped, so focus and visibility stay as they are.
        if (!navigationViewModel.navigateBack(getSupportFragmentManager())) {
            return;
        }

        if (isOnlyHomePageOpened()) {
            // Back on the home pager, if a header item had focus before the page opened, the
            // header returns; otherwise the stored focus is restored and the header closed.
            if (shouldBackToGlobalHeader()) {
                showGlobalHeader(this::focusHomePage);
            } else {
                setupFocusViewOnBack(ARG_ROOT);
                homePager.setVisibility(View.VISIBLE);
                hideGlobalHeader();
                onBackToHomePager();
            }
        } else if (navigationViewModel.getTopPageRoute() != null) {
            // Another page is still stacked, so its saved focus is restored and it becomes the
            // current page.
            String pageId = navigationViewModel.getTopPagePath();
            setupFocusViewOnBack(pageId);
            nextPagePath = pageId;
        } else {
            setupFocusViewOnBack(nextPagePath);
        }
    }

    private void showConfirmPinDialog(Consumer<Pair<ButtonAction, String>> pinAction) {
        // Shows the PIN dialog requested over the bus; the pin result goes to the consumer from
        // the event.
        DialogFactory.createConfirmPinDialog(pinAction)
                .show(getSupportFragmentManager(), PinFragment.Companion.getTAG());
    }

    private void openSignInActivity(boolean isMandatorySignIn, AuthLocation authLocation) {
        OpenPageUtils.openSignInPageForResult(this, isMandatorySignIn, authLocation);
    }

    private void openSignInActivityWithEmail(boolean isMandatorySignIn, AuthLocation authLocation, String email) {
        OpenPageUtils.openSignInPageForResultWithEmail(this, isMandatorySignIn, authLocation, email);
    }

    private void showExitAppDialog() {
        // Button 0 exits the app; any other choice, and the null cancel action, just close the
        // dialog.
        DialogManager.getInstance().showDialog(DialogType.EXIT_APP, (code) -> {
            if (code == 0) {
                exitAppCompletely();
            }
        }, null);
    }

    private boolean shouldBackToGlobalHeader() {
        // True only when the view stored for the home pager is one of these header buttons; a
        // missing entry gives false.
        View lastAccessedView = pageLastFocusViewMap.get(ARG_ROOT);
        return lastAccessedView != null &&
                (lastAccessedView.getId() == R.id.ic_profile_btn ||
                lastAccessedView.getId() == R.id.ic_profile_img_tsn ||
                lastAccessedView.getId() == R.id.ic_search_btn);
    }

    private void setupFocusViewOnBack(String pageId) {
        Optional.ofNullable(pageLastFocusViewMap.get(pageId))
                .executeIfPresent(view -> {
                    // A TextView other than txt_link counts as a header item, so the header is
                    // shown after HOME_PAGE_AFTER_DEEPLING_DELAY with focus on the first tab. Any
                    // other view gets focus back directly, and the entry is removed afterwards
                    // either way.
                    boolean isNeedToShowGlobalHeader = view instanceof TextView && view.getId() != R.id.txt_link;
                    if (isNeedToShowGlobalHeader) {
                        executeAfterDelay(HOME_PAGE_AFTER_DEEPLING_DELAY, () -> showGlobalHeader(MainActivity.this::focusHomePage));
                    } else {
                        FocusUtils.requestFocusSafely(view);
                    }
                    pageLastFocusViewMap.remove(pageId);
                });
    }

    public void onLoadAppConfigComplete() {
        AxisLogger.instance().i(TAG_STARTUP, "Anonymous user has started the app");
        // Mandatory sign-in applies only online. Offline, or when it is not required, the UI is
        // built, the deeplink handled and the marketing dialog may show.
        if (apptvViewModel.getMandatorySignIn() && !apptvViewModel.isLauncherOffline()) {
            openSignInActivity(true, AuthLocation.NONE);
        } else {
            loadAndSetupUi();
            handleDeeplink();
            showStartupScreensForAnonymousUser();
        }
    }

    private void showStartupScreensForAnonymousUser() {
        if(IapFeatureHelper.isIapAvailable()
                && apptvViewModel.showIapPageAtStartupForAnonymousUser()) {
            showMarketingLandingDialog();
        }
    }

    private void showForceAppUpdateDialog() {
        DialogType dialogType = DialogType.FORCE_APP_UPDATE;
        // Button 0 opens the store and exits. The other callbacks also exit, and the back handler
        // exits and returns true to mark back as handled.
        DialogManager.getInstance().showDialog(dialogType,
                DialogUiType.COMMON_SELECTOR_DIALOG,
                buttonFocus -> {
                    if (buttonFocus == 0) {
                        CommonUtils.goToAppStore(this);
                        exitAppCompletely();
                    }
                },
                this::exitAppCompletely, () -> {
                    exitAppCompletely();
                    return true;
                });
    }
    private void onAutoSignInComplete() {
        // Only a session with an account counts as signed in; otherwise the user is signed out.
        // For a single-profile account, recent searches are checked against the user first.
        if (apptvViewModel.isSessionAuthorized() && apptvViewModel.getAccount() != null) {
            if (apptvViewModel.isSingleProfile())
                RecentSearchDBUtil.checkDifferentUserClearSearches(apptvViewModel.getSessionManager(), this);
            onProfileAuthorized();
        } else {
            AxisLogger.instance().e("Something went wrong. Sign out a user");
            signOut();
        }
    }

    private void onProfileAuthorized() {
        AxisLogger.instance().i(TAG_STARTUP, "Authorized profile has started the app");
        loadAndSetupUi();

        // A handled deeplink replaces restoring the page saved before a restart.
        if (!handleDeeplink()) {
            navigateToPreviouslyOpenedPage();
        }
        // A global search intent skips all startup dialogs and purchase pages.
        if (!deeplinkViewModel.isGlobalSearchIntent(this)) {
            showStartupScreensForAuthorizedUser();
        }
    }

    private void showStartupScreensForAuthorizedUser() {
        if (ConfigUtil.isCrave()) {
            showStartupScreensForCrave();
        } else if (ConfigUtil.isTsn()) {
            showStartupScreensForTsn();
        }
    }

    private void showStartupScreensForTsn() {
        // Skipped when a saved page is being reopened. The purchase page opens unless the
        // subscription check reports the double-billing error.
        if (apptvViewModel.canContinueForIAPFlow() && !openingOfPageIsRequired) {
            getDisposables().add(tsnSubscriptionsHelper.getIapSubscriptionDetails()
                    .compose(RxUtils.Singles.setSchedulers())
                    .subscribe(pair -> {
                        if (pair.getFirst() != ManageSubscriptionAction.GP_DOUBLE_BILLING_ERROR) {
                            OpenPageUtils.openIapPage(this, IAPFlowType.IAP_FLOW_FOR_REGISTERED_NO_SUBSCRIPTION_HAS_PROFILE, null);
                        }
                    }, e -> logCommonError(e)));
        }

    }

    private void showStartupScreensForCrave() {
        // The promotion screen is tried at once only when onboarding is not shown; otherwise it
        // follows when the onboarding dialog closes.
        if (!tryToShowOnBoardingScreen()) {
            tryToShowStartupPromotionScreen();
        }

        // With IAP available, the purchase page opens at startup when the helper's check emits
        // true.
        if(IapFeatureHelper.isIapAvailable()) {
            getDisposables().add(craveSubscriptionsHelper.showIapPageAtStartupForNoSubscriptionAndHasProfileUser()
                    .compose(RxUtils.Singles.setSchedulers())
                    .subscribe(result -> {
                        if (result) {
                            postExecuteOnUiThread(() -> OpenPageUtils.openIapPage(this, IAPFlowType.IAP_FLOW_FOR_REGISTERED_NO_SUBSCRIPTION_HAS_PROFILE, IAPFlowStartLocation.START_UP));
                        }
                    }, e -> logCommonError(e)));
        }
    }

    private boolean tryToShowOnBoardingScreen() {
        // Shown once per profile: the shown flag is stored before the dialog opens, and the
        // dialog's callback then tries the promotion screen. Returns true when the dialog was
        // scheduled.
        if (!apptvViewModel.getSessionManager().hasOnboardingScreenBeenShown(apptvViewModel.getCurrentProfileId())
                && apptvViewModel.isOnBoardingEnabled()) {
            postExecuteOnUiThread(() -> {
                apptvViewModel.getSessionManager().setOnboardingScreenHasBeenShown(apptvViewModel.getCurrentProfileId());
                DialogManager.getInstance().showCraveOnBoardingDialog(this::tryToShowStartupPromotionScreen);
            });
            return true;
        }
        return false;
    }

    private void tryToShowStartupPromotionScreen() {
        // Shown at most once and only when the account's playback-not-allowed flag is set;
        // IapFeatureHelper chooses between the two dialog texts.
        if (!apptvViewModel.getSessionManager().hasStartupPromotionScreenHasBeenShownAlready()
                && CommonUtils.getPlaybackNotAllowedFlag(apptvViewModel.getAccount())) {
            postExecuteOnUiThread(() -> {
                apptvViewModel.getSessionManager().setStartUpPromotionsScreenHasBeenShown();
                if (IapFeatureHelper.isNeedToRemoveSubscribeMentioning()) {
                    DialogManager.getInstance().showDialog(DialogType.CRAVE_AFTER_SIGN_IN_WITHOUT_SUBSCRIBE_MENTIONING, DialogUiType.CRAVE_AFTER_SIGN_IN_DIALOG, null);
                } else {
                    DialogManager.getInstance().showDialog(DialogType.CRAVE_AFTER_SIGN_IN, DialogUiType.CRAVE_AFTER_SIGN_IN_DIALOG, null);
                }
            });
        }
    }

    private void restartApplication() {
        AxisLogger.instance().i(TAG, "restartApplication");
        // Token state and the page stack are cleared before the restart.
        tokenRefreshModel.clear();
        clearPageStack();
        OpenPageUtils.restartApplication(this);
    }

    private void restartApplicationAndOpenCurrentPath() {
        // A page is saved only for a signed-in account; an empty path, as getRestartPagePath gives
        // for search, saves nothing. The current tab is saved with it so the page reopens on top
        // of that tab.
        String path = sessionManager.isAccountAuthorized() ? getRestartPagePath() : null;
        if (!StringUtils.isNullOrEmpty(path)) {
            AxisLogger.instance().i(TAG, "Page to open after restart: " + path);
            String tab = getTabPagePath(homePager.getCurrentItem());
            if (tab != null) {
                AxisLogger.instance().i(TAG, "Tab to open after restart: " + tab);
                pageStackStorageHelper.saveStartupTab(tab);
            }
            pageStackStorageHelper.saveStarupPage(path);
        }
        restartApplication();
    }

    private String getRestartPagePath() {
        // The top stacked page is used, else the pager's current tab. For example, "/search" gives
        // "", which restartApplicationAndOpenCurrentPath treats as nothing to reopen.
        PageRoute path = navigationViewModel.getTopPageRoute();
        if (path == null && navBarPageRoutes != null) {
            path = navBarPageRoutes.get(homePager.getCurrentItem()).getPageRoute();
        }
        final String realPath = path != null ? path.getPath() : null;
        return "/search".equalsIgnoreCase(realPath) ? "" : realPath;
    }

    private void navigateToPreviouslyOpenedPage() {
        String tabPath = pageStackStorageHelper.getStartupTab();
        String pagePath = pageStackStorageHelper.getStartupPage();
        // Storage is cleared right after reading, so the saved tab and page are used only for this
        // one startup.
        openingOfPageIsRequired = !StringUtils.isNullOrEmpty(pagePath);

        pageStackStorageHelper.clear();

        AxisLogger.instance().i(TAG_STARTUP, String.format("navigateToPreviouslyOpenedPage %s %s", tabPath, pagePath));
        // A saved "/account" page is not reopened and the tab stays at the default.
        if (!"/account".equals(pagePath)) {
            // Finds the tab whose route path matches, ignoring case. For example, with routes "/",
            // "/movies", "/shows" and a saved "/SHOWS", the index is 2; a null or empty path, or
            // no match, gives -1.
            int tabIndex = Optional.ofNullable(tabPath)
                    .filterNot(String::isEmpty)
                    .map(tabPathNotNull -> Stream.range(0, navBarPageRoutes.size())
                            .filter(index -> navBarPageRoutes.get(index).getPageRoute().getPath().equalsIgnoreCase(tabPathNotNull))
                            .findFirst())
                    .orElse(Optional.of(-1))
                    .orElse(-1);
            postExecuteOnUiThread(() -> {
                // Tab 0 already has focus from setupNavigationBarAndHomePager, so only a later tab
                // is switched to. When a page is to be reopened, the tab is fully opened beneath
                // it; otherwise only its header button gets focus.
                if (tabIndex > 0) {
                    if (openingOfPageIsRequired) {
                        openTabPage(tabIndex);
                        curFocusedHeaderId = tabIndex;
                    } else switchToHomePager(tabIndex);
                }
                // The saved page opens over the tab and the header is hidden so the page shows
                // alone.
                if (openingOfPageIsRequired) {
                    navigationViewModel.changePage(pagePath);
                    navigationBar.setVisibility(View.GONE);
                }
            });
        }
    }

    private void loadAndSetupUi() {
        AxisLogger.instance().i(TAG_STARTUP, "loadAndSetupUi");
        // The page stack is cleared before the header and pager are rebuilt, so pages from an
        // earlier state cannot remain.
        clearPageStack();
        setupNavigationBarAndHomePager();

        if (apptvViewModel.isLauncherOffline()) {
            apptvViewModel.setAppState(ApptvViewModel.AppState.OFFLINE_MODE);
            showOfflineUi();
        } else {
            apptvViewModel.setAppState(ApptvViewModel.AppState.ONLINE_MODE);
        }

        // Set last, so D-pad keys work only once the pager, header and app state are in place.
        isUiLoaded = true;
    }

    private void focusHomePage() {
        switchToHomePager(0);
    }

    private void setupNavigationBarAndHomePager() {
        navigationBar.setVisibility(View.VISIBLE);
        // The tab strip, the adapter and every index-based lookup in this class share this route
        // list.
        navBarPageRoutes = apptvViewModel.getFeaturedPageRoutes();
        navigationBar.fillTabLayout(navBarPageRoutes);

        String tabPath = getTabPagePath(0);
        // The first tab is reported as opened and viewed before the pager exists.
        onPageOpened(getTabPagePath(0));
        apptvViewModel.trackPageViews(tabPath);

        // The focus request is posted on the tab view, so it runs after this method has set up the
        // adapter.
        focusHomePage();

        AxisLogger.instance().i(TAG_STARTUP, "Going to load a home page");

        navBarPagerAdapter = new NavBarPagerAdapter(getSupportFragmentManager(), navBarPageRoutes, pageFactory);
        homePager.setAdapter(navBarPagerAdapter);
        // Swiping is off, so pages change only through setCurrentItem in openTabPage.
        homePager.setPagingEnabled(false);
        homePager.setPageTransformer(true, null);
        if (apptvViewModel.isSessionAuthorized()) {
            navBarViewModel.setState(NavBarViewModel.State.AUTHENTICATED);
        }
        // The first route becomes the root page; an empty list leaves the root page unset.
        if (navBarPageRoutes.size() > 0) {
            navigationViewModel.setCurrentRootPage(navBarPageRoutes.get(0).getPageRoute());
        }

    }

    private void populateAccountPage() {
        // The pager is hidden so the stacked page shows alone.
        homePager.setVisibility(View.GONE);
        navigationViewModel.populateAccountPage(getSupportFragmentManager());
    }

    private void populateSearchPage() {
        homePager.setVisibility(View.GONE);
        navigationViewModel.populateSearchPage(getSupportFragmentManager());
    }

    @OnClick({R.id.ic_search_btn, R.id.ic_profile_btn, R.id.ic_profile_img_tsn, R.id.ic_sign_btn})
    protected void onNavigationBarClickListener(View view) {
        switch (view.getId()) {
            case R.id.ic_profile_btn:
            case R.id.ic_profile_img_tsn:
            case R.id.ic_sign_btn:
                populateAccountPage();
                break;
            case R.id.ic_search_btn:
                // A search button click becomes a synthetic D-pad down key event, not a direct
                // page change.
                ScrollUtils.performKeyEvent(KeyEvent.KEYCODE_DPAD_DOWN, true);
                break;
        }
    }

    private void openTabPage(int tabIndex) {
        // A null path means the index has no route, and nothing changes.
        String tabPath = getTabPagePath(tabIndex);

        AxisLogger.instance().d("Tab is selected: " + tabPath);
        if (tabPath == null)
            return;

        homePager.setVisibility(View.VISIBLE);
        // switch the page on the next pass of the main loop
        changePagerHandler.post(() -> {
            homePager.setCurrentItem(tabIndex);
            refreshCurrentTabFragment(tabPath);
        });

        // The route is registered with the navigation model and reported as opened at once, while
        // the pager switch waits for the posted runnable.
        navigationViewModel.onNavigationBarTabPageOpened(getSupportFragmentManager(), navBarPageRoutes.get(tabIndex));
        onPageOpened(tabPath);
    }

    private NavBarPageRoute getNavigationBarPageRoute(int tabIndex) {
        // Null when the routes are not loaded yet or the index is past the end.
        return navBarPageRoutes != null && tabIndex < navBarPageRoutes.size() ? navBarPageRoutes.get(tabIndex) : null;
    }

    private String getTabPagePath(int tabIndex) {
        return Optional.ofNullable(getNavigationBarPageRoute(tabIndex))
                .map(CommonUtils::getPath)
                .orElse(null);
    }

    private void refreshCurrentTabFragment(String tabPath) {
        Fragment currentTopFragment = getCurrentFragment();
        // Only category pages are scrolled back to their first focusable view; of these, only the
        // three listed paths are also reloaded.
        if (!(currentTopFragment instanceof CategoryFragment))
            return;
        CategoryFragment fragment = (CategoryFragment) currentTopFragment;
        fragment.scrollToFirstFocusableView();

        if ("/".equals(tabPath)
                || "/my_cravings".equals(tabPath)
                || "/my-library".equals(tabPath)) {
            fragment.refreshPage();
        }
    }

    private boolean isPageTop(String path) {
        return navigationViewModel.isPageTop(getSupportFragmentManager(), path);
    }

    private boolean onKeyDownDpadUp() {
        // The next focusable view above, searched from the first child of the content frame.
        View upView = FocusFinder.getInstance().findNextFocus((ViewGroup) getRootView(), getCurrentFocus(), View.FOCUS_UP);
        AxisLogger.instance().i(TAG, "onKeyDownDpadUp: focused: " + getCurrentFocus() + "upFocus: " + upView);

        int scrollOffset = 0;
        // The top page's rv_list offset decides how far the content has been scrolled; without
        // that list the offset stays 0.
        Fragment fragment = getTopFragment();
        RecyclerView recyclerView = null;
        if (fragment != null && fragment.getView() != null) {
            recyclerView = fragment.getView().findViewById(R.id.rv_list);
            if (recyclerView != null) {
                scrollOffset = recyclerView.computeVerticalScrollOffset();
            }
        }

        // Consider to open global header if next view up not found (is null) and scroll offset less
        // than one fourth of screen height
        if (upView == null && scrollOffset < UiUtils.getScreenHeight(this) / QUADRUPLE ) {
            // The list is brought back to the top first; with a screen reader on it jumps there
            // instead of scrolling smoothly.
            if (recyclerView != null && recyclerView.computeVerticalScrollOffset() > 0) {
                if (AccessibilityKt.isScreenReaderOn(MainActivity.this))
                    recyclerView.scrollToPosition(0);
                else
                    recyclerView.smoothScrollToPosition(0);
            }
            showGlobalHeader();
            return true;
        }

        return false;
    }

    private boolean onKeyDownDpadDown() {
        View focusView = getCurrentFocus();
        // With no focused view no search is done, and only the header check at the end can consume
        // the key.
        if (focusView != null) {
            View downView = FocusFinder.getInstance().findNextFocus((ViewGroup) getRootView(), focusView, View.FOCUS_DOWN);
            AxisLogger.instance().i(TAG, "onKeyDownDpadDown: focused: " + getCurrentFocus() + "downView: " + downView);
            // Moving down onto a tab button is blocked, so focus never enters the tab strip from
            // below through the D-pad.
            if (downView != null && downView.getId() == R.id.tab_btn) {
                return true;
            }
            if (downView != null && downView.getParent() != null) {
                // If a better target than FocusFinder's choice exists, focus moves there and the
                // key is consumed.
                View resetView = resetDownFocus(downView);
                if (resetView != null && !resetView.equals(downView)) {
                    resetView.requestFocus();
                    return true;
                }
            }
        }
        // With the header shown over a list detail page, D-pad down is consumed here; onKeyUp then
        // closes the header.
        if(navigationBar != null && navigationBar.getVisibility() == View.VISIBLE &&
                getTopFragment() instanceof  ListDetailFragment)
            return true;
        return false;
    }

    private View resetDownFocus(View view) {
        // A view tagged with key_skip_tag is replaced by the target FocusUtils finds for skipping
        // it.
        if (view.getTag(R.string.key_skip_tag) != null) {
            return FocusUtils.resetDownFocusForSkip((ViewGroup) getRootView(), view);
        }

        if (view.getParent() instanceof CustomRecycleView) {
            // Items of these row types inside a CustomRecycleView send focus to the row list below
            // them as a whole.
            boolean match = view.getId() == R.id.standard_list_item_layout
                    || view.getId() == R.id.row_entry_container
                    || view.getId() == R.id.txt_link
                    || view.getId() == R.id.cs_row_item_layout;

            if (match) {
                return FocusUtils.requestDownFocusForRowList((View) view.getParent());
            }
        }
        if (isTsnH5Template(view)) {
            // Here the list is three parents up, the CustomRecycleView that isTsnH5Template found.
            // A view in a CustomTableRow moves to that row's first child; otherwise null keeps the
            // default target.
            return FocusUtils.requestDownFocusForRowList((View) view.getParent().getParent().getParent());
        } else if (view.getParent() instanceof CustomTableRow) {
            return ((CustomTableRow) view.getParent()).getChildAt(0);
        }

        return null;
    }

    private boolean isTsnH5Template(View view) {
        // Walks up two parents, stopping on a null parent. It is true only when the grandparent
        // has id standard_list_item_layout and its own parent is a CustomRecycleView.
        ViewParent viewParent = view.getParent();
        if (viewParent == null) return false;
        viewParent = viewParent.getParent();
        if (viewParent == null) return false;
        if (viewParent.getParent() instanceof CustomRecycleView) {
            return ((View) viewParent).getId() == R.id.standard_list_item_layout;
        }
        return false;
    }

    private boolean resetDownFocus() {
        // When the next view down is the synopsis layout, focus goes to the view below it instead;
        // returns false when there is no such view or the next one is something else.
        View focused = FocusFinder.getInstance().findNextFocus((ViewGroup) getRootView(), getCurrentFocus(), View.FOCUS_DOWN);
        if (focused != null && focused.getId() == R.id.dh_synopsis_layout) {
            View viewSelected = FocusFinder.getInstance().findNextFocus((ViewGroup) getRootView(), focused, View.FOCUS_DOWN);
            if (viewSelected != null) {
                viewSelected.requestFocus();
                return true;
            }
        }
        return false;
    }

    private View getRootView() {
        // The first child of the content frame, meaning the root of this activity's layout.
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    private void switchToHomePager(int index) {
        // Posts a focus request to the tab view at that index; a missing tab strip or index does
        // nothing.
        if (tabLayout != null) {
            View view = tabLayout.getChildAt(index);
            if (view != null) {
                view.post(view::requestFocus);
            }
        }
    }

    private void sendBroadcastWithAction(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        sendBroadcast(intent);
    }

    public PageFragment getTopFragment() {
        Fragment fragment = null;
        // With no pages stacked the pager's current page is used, otherwise the page container's
        // fragment. It returns null unless that fragment is a PageFragment whose user-visible hint
        // is true.
        if (navBarPagerAdapter != null && isOnlyHomePageOpened()) {
            fragment = getCurrentFragment();
        } else {
            fragment = getSupportFragmentManager().findFragmentById(R.id.page_fragment_container);
        }

        if (fragment instanceof PageFragment && fragment.getUserVisibleHint()) {
            return (PageFragment) fragment;
        }
        return null;
    }

    private boolean isOnlyHomePageOpened() {
        // True when the navigation model counts no opened pages above the home pager.
        return navigationViewModel.getOpenedPagesCount(getSupportFragmentManager()) == 0;
    }

    private void onApplicationNavigationAction(NavigationAction action) {
        // Restart reopens the current page, the exit actions close the app, and HOME_PAGE returns
        // to the pager; unknown actions are only logged.
        switch (action) {
            case RESTART:
                restartApplicationAndOpenCurrentPath();
                break;
            case EXIT:
                exitAppCompletely();
                break;
            case EXIT_WITH_SIGN_OUT:
                exitAppAndSignOut();
                break;
            case HOME_PAGE:
                backToHome();
                break;
            default:
                AxisLogger.instance().e("Unknown application navigation action: " + action);
                break;
        }
    }

    private void signOut() {
        signOutViewModel.signOutAndNotify(this);
    }

    private void openPageForPlayEndRelated(String path) {
        // Waits OPEN_FOR_PLAY_END_DELAY on the main thread before changing page.
        getDisposables().add(Completable.timer(OPEN_FOR_PLAY_END_DELAY, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(() -> navigationViewModel.changePage(path), e -> logCommonError(e)));
    }

    private void onPlayerActivityResult(Intent data) {
        // An item detail page on top is told that playback ended. A null intent stops here.
        Fragment topPage = getTopFragment();
        if (topPage instanceof ItemDetailFragment) {
            RxEventBus.getInstance().postBackToIDPFromPlayerEvent();
        }

        if (data == null)
            return;

        // A requested purchase flow takes priority over any path in the result.
        IAPFlowType iapFlowType = (IAPFlowType) data.getSerializableExtra("EXTRA_IAP_FLOW_TYPE");
        if (iapFlowType != null) {
            OpenPageUtils.openIapPage(this, iapFlowType, IAPFlowStartLocation.HOME_PAGE);
            return;
        }

        String itemPath = data.getStringExtra("item_path");
        String showId = data.getStringExtra("show_id");
        // An item path "/" goes back home and any other path opens that page. Without a path, a
        // show id is fetched and its detail page opened, with a toast if the fetch fails.
        if (!TextUtils.isEmpty(itemPath)) {
            if ("/".equals(itemPath)) {
                backToHome();
            } else {
                navigationViewModel.changePage(itemPath);
            }
        } else if (!TextUtils.isEmpty(showId)) {
            ItemParams itemParams = new ItemParams(showId);
            getDisposables().add(apptvViewModel.getItem(itemParams)
                    .doOnSuccess(itemDetail -> navigationViewModel.changePage(itemDetail.getPath()))
                    .doOnError(e -> ToastUtils.showLongToast(MainActivity.this, "Open detail page failed."))
                    .subscribeWith(CommonSubscribers.Singles.listenToError(e -> logCommonError(e))));
        }
    }

    @Override
    protected void onConnectivityChanged(ConnectivityModel.State state) {
        // Ignored while the app is still loading; startup has its own offline checks.
        if (apptvViewModel.getAppState() == ApptvViewModel.AppState.LOADING) {
            return;
        }

        switch (state) {
            case CONNECTED:
                // Acts only on a real change of state. Reconnecting restarts the app, and
                // disconnecting shows the offline dialog (plus the offline home UI when
                // ConfigUtil.isTsn() is false).
                if (apptvViewModel.getAppState() != ApptvViewModel.AppState.ONLINE_MODE) {
                    apptvViewModel.setAppState(ApptvViewModel.AppState.ONLINE_MODE);
                    onInternetConnect();
                }
                break;
            case DISCONNECTED:
                if (apptvViewModel.getAppState() != ApptvViewModel.AppState.OFFLINE_MODE) {
                    apptvViewModel.setAppState(ApptvViewModel.AppState.OFFLINE_MODE);
                    if (ConfigUtil.isTsn()) {
                        DialogManager.getInstance().showDialog(DialogType.NET_DOWN_CODE_TRY_AGAIN_FOR_TSN);
                    } else {
                        // Show the home page in offline mode (it dismisses the dialogs shown before it)
                        showOfflineUi();
                        DialogManager.getInstance().showDialog(DialogType.NET_DOWN_CODE);
                    }
                }
                break;
        }
    }

    private void showOfflineUi() {
        // The header switches to its offline state, the app returns to the home pager and the
        // offline bar is shown.
        navBarViewModel.setState(NavBarViewModel.State.OFFLINE);
        backToHome();
        offlineText.setVisibility(View.VISIBLE);
    }

    private void onInternetConnect() {
        AxisLogger.instance().i(TAG, "Internet connection has been restored");
        // Any return online restarts the whole app instead of reloading pages one by one.
        restartApplication();
    }

    public void exitAppCompletely() {
        // The activity is finished, scheduled search fetch work is cancelled if it was started,
        // and the application then closes after a delay.
        finish();
        if (googleSearchPageWorkManager != null)
            googleSearchPageWorkManager.cancelAllWork();
        ((MainApplication) axisApp).closeAppWithDelay();
    }

    public void exitAppAndSignOut() {
        // Signs out before the exit steps run.
        signOutViewModel.signOut(this);
        exitAppCompletely();
    }

    public String getRootScreenPath() {
        // A "/channel-landing" route, if present, wins. Otherwise the path comes from
        // curFocusedHeaderId, through getTabPagePath unless it matches one of the listed ids.
        List<PageRoute> pageRoutes = navigationViewModel.getPageRoutes("/channel-landing");
        if (!pageRoutes.isEmpty()) {
            return pageRoutes.get(0).getPath();
        }
        return curFocusedHeaderId == R.id.ic_search_btn
                ? "/search" : curFocusedHeaderId == R.id.ic_profile_btn
                ? "/account" : curFocusedHeaderId == R.id.ic_profile_img_tsn
                ? "/account" : getTabPagePath(curFocusedHeaderId);
    }

    private void showCraveIapProfileWarningDialog() {
        // Posted to the main thread. Accepting opens the purchase flow for the account's
        // subscription state, while the back handler exits and returns true.
        postExecuteOnUiThread(() -> DialogManager.getInstance().showCraveIapProfileWarningDialog(
                () -> OpenPageUtils.openIapPage(this, apptvViewModel.hasSubscriptions() ? IAPFlowType.IAP_FLOW_FOR_REGISTERED_HAS_SUBSCRIPTION_NO_PROFILE : IAPFlowType.IAP_FLOW_FOR_REGISTERED_NO_SUBSCRIPTION_NO_PROFILE, IAPFlowStartLocation.START_UP),
                () -> {
                    exitAppCompletely();
                    return true;
                }, null));
    }

    public void clearPageStack() {
        navigationViewModel.clearPageStack(getSupportFragmentManager());
    }

    protected void onPageNotFound(String path) {
        // A missing page is logged and a short toast shown; navigation stays where it is.
        AxisLogger.instance().e("Page not found: " + path);
        ToastUtils.showToast(this, "Page not found");
    }

    /**
     * Turns startup failures into dialogs whose retry runs the action given to processException.
     */
    private class StartupNetworkExceptionHandler extends NetworkExceptionHandler {
        private Action retryAction;

        @Override
        public void onInvalidTokenError(Throwable e) {
            AxisLogger.instance().e(TAG_STARTUP, "onInvalidTokenError", e);
        }

        @Override
        public void onConnectivityError(Throwable e) {
            AxisLogger.instance().e(TAG_STARTUP, "onConnectivityError", e);
            // Posted to the main thread. The lambda reads retryAction when it runs, so it uses the
            // action stored at that moment.
            MainActivity.this.getHandler().post(
                    () -> showErrorDialog(ConfigUtil.isTsn()
                            ? DialogType.NET_DOWN_CODE_TRY_AGAIN_FOR_TSN
                            : DialogType.NET_DOWN_CODE_TRY_AGAIN, retryAction));
        }

        @Override
        public void onError(Throwable throwable) {
            AxisLogger.instance().e(TAG_STARTUP, "onError", throwable);
            // Server errors get a retry dialog; any other error gets a dialog whose action exits
            // the app.
            if (ExceptionExtensionsKt.iAxisServerException(throwable)) {
                showErrorDialog(DialogType.SERVER_ERROR_5xx_TRY_AGAIN, retryAction);
            } else { //Common Error
                showErrorDialog(DialogType.SOMETHING_WENT_WRONG_CODE, MainActivity.this::exitAppCompletely);
            }
        }

        void processException(Throwable throwable, Action retryAction) {
            // The action is stored before the inherited processing runs, because the callbacks
            // above read the field.
            this.retryAction = retryAction;
            processException(throwable);
        }

        private void showErrorDialog(DialogType dialogType,  Action retryAction) {
            // Clears the skip flag, so a retry or restart after an error may show profile
            // selection again.
            apptvViewModel.removeSkipProfileSelectionAtStartupFlag();
            DialogManager.getInstance().showDialog(dialogType,
                    DialogUiType.COMMON_SELECTOR_DIALOG,
                    (path) -> {
                        // For the two network dialogs, button 1 opens Wi-Fi settings and leaves
                        // the dialog open; a null or any other index dismisses it and retries. Any
                        // button on other dialogs runs the retry directly. Back opens the exit
                        // dialog.
                        if (dialogType == DialogType.NET_DOWN_CODE_TRY_AGAIN ||
                                dialogType == DialogType.NET_DOWN_CODE_TRY_AGAIN_FOR_TSN) {
                            if (path != null && path == 1) {
                                OpenPageUtils.showWifiSettingsScreen(MainActivity.this);
                            } else {
                                DialogManager.getInstance().dismissDialog(dialogType);
                                retryAction.call();
                            }
                        } else {
                            retryAction.call();
                        }
                    },
                    null,
                    () -> {
                        showExitAppDialog();
                        return true;
                    }
            );
        }
    }

    /**
     * A new handler on the main looper is created for each call.
     */
    private Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }

    private void handleGoogleDeepLink(Intent intent) {
        // A null Single means nothing was started; otherwise it is subscribed only so its errors
        // reach logCommonError.
        Single deeplinkHandledSingle = deeplinkViewModel.handleGoogleDeeplink(intent);
        if (deeplinkHandledSingle != null) {
            getDisposables().add(
                    (Disposable) deeplinkHandledSingle.subscribeWith(CommonSubscribers.Singles.listenToError(e -> logCommonError(e))));
        }
    }
}
