/*
 * Exposes a TV home screen's account, profile, session, config, page and item data to the UI by
 * delegating to ContentActions, SessionManager and the token, analytics and subscription helpers
 * passed to the constructor. Startup work runs through two relays: autoSignIn,
 * autoSignInTsnAccount and loadAppConfig add their subscriptions to compositeDisposable and report
 * success as a LoadEvent on loadEventRelay, or failure as a LoadEvent and Throwable pair on
 * loadEventErrorRelay. The appState field starts at LOADING, is changed only through setAppState
 * and is read by appIsLoaded. Many answers branch on ConfigUtil checks such as isCrave, isTsn,
 * isCtv and isFireTv. Nav bar routes come from the config's navigation header, or from a single
 * locally built offline route when connectivity is lost.
 */
package axis.androidtv.sdk.app.home.viewmodel;

import android.content.Context;

import androidx.core.util.Pair;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.account.token.TokenDataProvider;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.android.sdk.client.base.viewmodel.BaseViewModel;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.config.CustomFieldsUtils;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.page.NavBarPageRoute;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.common.constants.PageUrlUtil;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.service.model.Account;
import axis.android.sdk.service.model.AppConfig;
import axis.android.sdk.service.model.AppConfigGeneral;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.NavEntry;
import axis.android.sdk.service.model.Navigation;
import axis.android.sdk.service.model.PageSummary;
import axis.android.sdk.service.model.ProfileDetail;
import axis.android.sdk.service.model.Subscription;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.config.DebugFeature;
import axis.androidtv.sdk.app.config.DebugFeatureToggle;
import axis.androidtv.sdk.app.template.page.PageTemplate;
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper;
import axis.androidtv.sdk.app.utils.CommonUtils;
import axis.androidtv.sdk.app.utils.analytics.base.BaseNewRelicController;
import axis.androidtv.sdk.um.services.client.actions.UmSubscriptionActions;
import axis.androidtv.sdk.um.services.client.model.subscription.SubscriptionDto;

import bell.util.ConfigUtil;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * ApptvViewModel is a class that is meant to hold all UI-related data across the activity's lifecycle.
 */
public class ApptvViewModel extends BaseViewModel {

    /**
     * Subscription codes that filterOnAir matches against; an account that has subscriptions but
     * none with one of these codes loses live pages from the nav bar.
     */
    private static final String STARZ = "starz";
    private static final String SE = "se";
    private static final String CRAVEP = "cravep";
    private static final String CRAVEADS = "craveads";

    private final ContentActions contentActions;
    private final AccountActions accountActions;
    private final TokenRefreshModel tokenRefreshModel;
    private final TokenDataProvider tokenDataProvider;
    private final SessionManager sessionManager;
    private final UmSubscriptionActions umSubscriptionActions;
    private final AnalyticsViewModel analyticsViewModel;
    private final BaseNewRelicController newRelicController;
    private final SmartIdViewModel smartIdViewModel;

    /**
     * PublishRelay holds no last value, so a subscriber that attaches after an event was accepted
     * never sees it.
     */
    private final PublishRelay<LoadEvent> loadEventRelay = PublishRelay.create();
    private final PublishRelay<Pair<LoadEvent, Throwable>> loadEventErrorRelay = PublishRelay.create();

    /**
     * Starts at LOADING and changes only through setAppState.
     */
    private AppState appState = AppState.LOADING;


    public ApptvViewModel(ContentActions contentActions,
                          TokenRefreshModel refreshTokenInteractor,
                          TokenDataProvider tokenDataProvider,
                          SessionManager sessionManager,
                          UmSubscriptionActions umSubscriptionActions,
                          AnalyticsViewModel analyticsViewModel,
                          SmartIdViewModel smartIdViewModel,
                          BaseNewRelicController newRelicController) {
        this.contentActions = contentActions;
        // Read once here and cached, while the other action getters ask contentActions again on
        // every call.
        this.accountActions = contentActions.getAccountActions();
        this.tokenRefreshModel = refreshTokenInteractor;
        this.tokenDataProvider = tokenDataProvider;
        this.sessionManager = sessionManager;
        this.umSubscriptionActions = umSubscriptionActions;
        this.analyticsViewModel = analyticsViewModel;
        this.newRelicController = newRelicController;
        this.smartIdViewModel = smartIdViewModel;
    }

    /**
     * @return current app state
     */
    public AppState getAppState() {
        return this.appState;
    }

    public boolean isNeedToShowIAPProfileWarningDialog() {
        // True only when the account is authorized, IAP is available, the session reports zero
        // profiles and the build is not TSN.
        return isAccountAuthorized() && IapFeatureHelper.isIapAvailable() && !hasProfiles() && !ConfigUtil.isTsn();
    }

    /**
     * @param appState app state to set
     */
    public void setAppState(AppState appState) {
        this.appState = appState;
    }

    /**
     * @return Scenario of app launch when load event relay broadcast {@link LoadEvent}
     */
    public PublishRelay<LoadEvent> getLoadEventRelay() {
        return loadEventRelay;
    }

    /**
     * @return publish relay to emit error load events
     */
    public PublishRelay<Pair<LoadEvent, Throwable>> getLoadEventErrorRelay() {
        return loadEventErrorRelay;
    }

    public void autoSignIn() {
        // The profile is loaded first and the app config second; only when both succeed is the
        // token timer started and AUTO_SIGN_IN_FINISH sent. A failure in either step emits
        // AUTO_SIGN_IN_ERROR with the throwable and the timer is not started.
        compositeDisposable.add(
                getProfileActions().getProfile().flatMap(profileItem -> getAppConfig()).subscribe(appConfig -> {
                    setupRefreshTokenTimer();
                    loadEventRelay.accept(LoadEvent.AUTO_SIGN_IN_FINISH);
                }, throwable -> loadEventErrorRelay.accept(new Pair<>(LoadEvent.AUTO_SIGN_IN_ERROR, throwable)))
        );
    }

    public void autoSignInTsnAccount() {
        compositeDisposable.add(
                getAccountActions().getAccount().flatMap(account -> getAppConfig()).subscribe(appConfig -> {
                    setupRefreshTokenTimer();
                    loadEventRelay.accept(LoadEvent.AUTO_SIGN_IN_FINISH);
                }, throwable -> loadEventErrorRelay.accept(new Pair<>(LoadEvent.AUTO_SIGN_IN_ERROR, throwable)))
        );
    }

    public void setupRefreshTokenTimer() {
        // getCustomField returns an Optional that may itself be null; a null result or an empty
        // Optional both end up as null here.
        String optionalRefreshTokenSetting = Optional.ofNullable(this.getConfigModel().getCustomField(CustomFieldsUtils.getRefreshTokenTimerIsDisabledField()))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .orElse(null);

        AxisLogger.instance().i("TAG_REFRESH_TOKEN", "DisableTimer FF is: " + optionalRefreshTokenSetting);
        // Only the exact, case-sensitive value "On" disables the timer; null, "on" or any other
        // text leaves it enabled.
        boolean setTimerDisabled = optionalRefreshTokenSetting != null && optionalRefreshTokenSetting.equals("On");
        // The disabled flag is set before the timer is started.
        tokenRefreshModel.setTimerDisabled(setTimerDisabled);
        tokenRefreshModel.startRefreshUserTokensTimer();
    }

    public Completable loadAccount() {
        // Completes once the account has loaded and discards the Account value itself.
        return accountActions.getAccount().ignoreElement();
    }

    public Account getAccount() {
        return accountActions.getAccountModel().getAccount();
    }

    public boolean isAccountAuthorized() {
        return sessionManager.isAccountAuthorized();
    }

    public boolean isProfileAuthorized() {
        return sessionManager.isProfileAuthorized();
    }

    public boolean isSessionAuthorized() {
        // TSN sessions need only an authorized account; all other builds need both an authorized
        // account and an authorized profile.
        if (ConfigUtil.isTsn()) {
            return sessionManager.isAccountAuthorized();
        } else {
            return sessionManager.isAccountAuthorized() && sessionManager.isProfileAuthorized();
        }
    }

    public boolean hasProfiles() {
        return sessionManager.getProfileCount() > 0;
    }

    public boolean hasSubscriptions() {
        return tokenDataProvider.getSubscriptionsCount() > 0;
    }

    public int getGlobalHeaderMaxWidth(Context context) {
        // An authorized session uses the profile tab width and any other uses the sign-in tab
        // width; the float dimension is truncated to int by the cast.
        return (int) context.getResources().getDimension(isSessionAuthorized()
                ? R.dimen.max_width_gh_tab_with_profile
                : R.dimen.max_width_gh_tab_with_sign_in);
    }

    public PublishRelay<Pair<PageModel.Action, String>> getPageUpdates() {
        return this.getPageModel().getUpdateAction();
    }

    public AccountActions getAccountActions() {
        return accountActions;
    }

    public ContentActions getContentActions() {
        return contentActions;
    }

    public ConfigActions getConfigActions() {
        return contentActions.getConfigActions();
    }

    public PageActions getPageActions() {
        return contentActions.getPageActions();
    }

    public ProfileActions getProfileActions() {
        return contentActions.getProfileActions();
    }

    public Single<AppConfig> getAppConfig() {
        return getConfigActions().getAppConfig();
    }

    public void loadAppConfig() {
        // The relays are fed from doOnSuccess and doOnError; the subscriber from CommonSubscribers
        // is attached so the Single actually runs, with the error already reported in doOnError.
        compositeDisposable.add(getAppConfig()
                .doOnSuccess(appConfig -> {
                    loadEventRelay.accept(LoadEvent.LOAD_APP_CONFIG_FINISH);
                })
                .doOnError(throwable -> {
                    loadEventErrorRelay.accept(new Pair<>(LoadEvent.LOAD_APP_CONFIG_ERROR, throwable));
                })
                .subscribeWith(CommonSubscribers.Singles.doNothingOnError())
        );
    }

    public List<NavBarPageRoute> getFeaturedPageRoutes() {
        List<NavBarPageRoute> navBarPageRoutes = new ArrayList<>();

        // When offline, navigation is not read and the result is a one-element list holding the
        // locally built offline route.
        if (isLauncherOffline()) {
            navBarPageRoutes.add(getOfflineNavBarPageRoute());
            return navBarPageRoutes;
        }
        Navigation navigation = getConfigActions().getNavigation();
        // With no navigation or no header, the empty list created above is returned.
        if (navigation != null && navigation.getHeader() != null) {
            navBarPageRoutes = getPageActions().getValidFeaturedPageRoutes(navigation.getHeader());
            AxisLogger.instance().d("navBarPageRoutes size = " + navBarPageRoutes.size());

            // The on-air filter runs only for Crave builds with an authorized session.
            if (ConfigUtil.isCrave() && isSessionAuthorized()) {
                navBarPageRoutes = filterOnAir(navBarPageRoutes);
            }
        }
        return navBarPageRoutes;
    }

    public Single<ItemDetail> getItem(ItemParams itemParams) {
        return getItemActions().getItem(itemParams);
    }

    public boolean getMandatorySignIn() {
        // Yields false when the stored config, its general section or the flag is null.
        return Optional.ofNullable(getModelAppConfig())
                .map(AppConfig::getGeneral)
                .map(AppConfigGeneral::getMandatorySignIn)
                .orElse(false);
    }

    public String getProfileName() {
        // Yields an empty string when the profile model, its profile or the name is null.
        return Optional.ofNullable(getProfileModel())
                .map(ProfileModel::getProfile)
                .map(ProfileDetail::getName)
                .orElse("");
    }


    public boolean isLauncherOffline() {
        // Only DISCONNECTED counts as offline; every other connectivity state is treated as
        // online.
        return ConnectivityModel.getState() == ConnectivityModel.State.DISCONNECTED;
    }

    public PublishRelay<AccountModel.Action> getAccountUpdates() {
        return accountActions.getAccountModel().getUpdateAction();
    }

    public List<NavBarPageRoute> filterOnAir(List<NavBarPageRoute> navBarPageRoutes) {
        List<Subscription> subscriptions = accountActions.getAccountModel().getSubscriptions();
        // An account with no subscriptions at all keeps every route, live pages included.
        if (subscriptions.size() == 0) {
            return navBarPageRoutes;
        }
        List<String> crave = Arrays.asList(STARZ, SE, CRAVEP, CRAVEADS);
        // Keeps only subscriptions whose code is one of the four listed. For example codes ["xyz"]
        // leave none, so live pages are removed below, while ["starz", "xyz"] leave one, so every
        // route is returned.
        List<Subscription> activeSubscriptions = Stream.ofNullable(subscriptions)
                .filter(subscription -> crave.contains(subscription.getCode()))
                .toList();

        if (activeSubscriptions.size() == 0) {
            // Drops each route whose nav entry path PageUrlUtil.isPageLive reports as live.
            List<NavBarPageRoute> navBarPageRoutesLive = Stream.of(navBarPageRoutes)
                    .filterNot(navBarPageRoute -> PageUrlUtil.isPageLive(navBarPageRoute.getNavEntry().getPath()))
                    .collect(Collectors.toList());
            return navBarPageRoutesLive;
        }

        return navBarPageRoutes;
    }

    public Single<AppConfig> getAppConfigForAmazonSearch() {
        // The config is kept only on Fire TV; elsewhere the Maybe is empty and toSingle signals
        // NoSuchElementException instead of a value.
        return contentActions.getConfigActions().getAppConfig(null).filter(appConfig -> ConfigUtil.isFireTv()).toSingle();
    }

    public boolean isProfileSelectionSkippedAtStartup() {
        return sessionManager.getSkipProfileSelectionAtStartup();
    }

    public void removeSkipProfileSelectionAtStartupFlag() {
        sessionManager.setSkipProfileSelectionAtStartup(false);
    }

    public void setSkipProfileSelectionAtStartupFlag() {
        sessionManager.setSkipProfileSelectionAtStartup(true);
    }


    private NavBarPageRoute getOfflineNavBarPageRoute() {
        // Builds the offline route locally with path "/offline", key and label "Home" and the
        // OFF_LINE template, with the entry marked featured, so the nav bar can show it without
        // network data.
        PageSummary ps = new PageSummary().path("/offline").key("Home").template(PageTemplate.OFF_LINE.getTemplateValue());
        NavEntry offlineEntry = new NavEntry().label("Home").path("/offline").featured(true);
        PageRoute pageRoute = new PageRoute(ps, "/offline", null, null, PageTemplate.OFF_LINE.getTemplateValue(), false);
        return new NavBarPageRoute(pageRoute, offlineEntry);
    }


    private ItemActions getItemActions() {
        return contentActions.getItemActions();
    }


    public ConfigModel getConfigModel() {
        return getConfigActions().getConfigModel();
    }

    private PageModel getPageModel() {
        return getPageActions().getPageModel();
    }

    public ProfileModel getProfileModel() {
        return getProfileActions().getProfileModel();
    }

    private AppConfig getModelAppConfig() {
        return getConfigModel().getAppConfig();
    }

    public boolean showProfileSelectionScreenAtStartup() {
        // The skip flag is read and then cleared on every call, even when the debug feature is
        // off, so a skip applies to at most one call.
        boolean skipProfileSelectionAtStartup = isProfileSelectionSkippedAtStartup();
        removeSkipProfileSelectionAtStartupFlag();
        // With the debug feature off, the selection screen is never shown at startup.
        if (DebugFeatureToggle.isFeatureEnabled(DebugFeature.SHOW_PROFILE_SELECTION_SCREEN_AT_STARTUP)) {
            if (!ConfigUtil.isCtv()) {
                // Outside CTV, an account with a single profile whose primary profile has no PIN
                // also skips the screen; on CTV only the skip flag counts.
                boolean hasSingleProfileWithoutPIN = accountActions.getAccountModel().isSingleProfileAvailable()
                        && !accountActions.getAccountModel().isPinAvailableForPrimaryProfile();
                return !skipProfileSelectionAtStartup && !hasSingleProfileWithoutPIN;
            } else {
                return !skipProfileSelectionAtStartup;
            }
        }
        return false;
    }

    public boolean showIapPageAtStartupForAnonymousUser() {
        // Requires a Crave or TSN build, no authorized session, and a marketing landing page that
        // has not been skipped.
        return (ConfigUtil.isCrave() || ConfigUtil.isTsn())
                && !isSessionAuthorized()
                && !sessionManager.hasMarketingLandingPageBeenSkipped();
    }

    public boolean isSingleProfile() {
        return accountActions.getAccountModel().isSingleProfileAvailable();
    }

    public String getCurrentProfileId() {
        return sessionManager.getCurrentProfileId();
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public String getMinSupportedVersion() {
        // Same unwrapping as the refresh-token setting; yields null when the config model is null
        // or the field is absent.
        return Optional.ofNullable(this.getConfigModel())
                .map(configModel -> configModel.getCustomField(CustomFieldsUtils.getMinSupportedVersionCustomField()))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .orElse(null);
    }

    public Boolean isOnBoardingEnabled() {
        // Unlike the refresh-token setting, "On" is matched ignoring case; a missing field or any
        // other value yields false.
        return Optional.ofNullable(this.getConfigModel())
                .map(configModel -> configModel.getCustomField(CustomFieldsUtils.getOnBoardingCustomField()))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .map(s -> s.equalsIgnoreCase("On"))
                .orElse(false);
    }

    public void trackPageViews(String path) {
        // A null path skips both analytics tracking and the New Relic interaction.
        if (path == null) {
            return;
        }

        analyticsViewModel.getAnalyticsBrowseEventsTracker().trackPageView(path);
        // Live pages also start a LIVE_PAGE_LAUNCH interaction after the page view is tracked.
        if (PageUrlUtil.isPageLive(path)) {
            newRelicController.startInteraction(BaseNewRelicController.InteractionType.LIVE_PAGE_LAUNCH);
        }
    }

    public boolean appIsLoaded() {
        // True for either loaded mode and false while LOADING.
        return this.appState == AppState.OFFLINE_MODE || this.appState == AppState.ONLINE_MODE;
    }

    public Single<List<SubscriptionDto>> getSubscriptionPartners() {
        // A failed fetch is logged and turned into an empty list, so this Single does not fail
        // from the fetch, and the empty list is still saved as an empty string.
        return umSubscriptionActions.getSubscriptions()
                .onErrorReturn(throwable -> {
                    AxisLogger.instance().e("Failed to load subscriptionPartners list: " + throwable);
                    return Collections.emptyList();
                })
                .doOnSuccess(this::saveSubscriptionPartners);
    }

    private void saveSubscriptionPartners(List<SubscriptionDto> subscriptions) {
        // Joins one label per partner with commas, preferring the display name and falling back to
        // the store name. For example display "X" and then a null display with store "Y" build
        // "X,Y," and the trailing comma is cut to "X,Y"; if both names are null, StringBuilder
        // appends "null".
        StringBuilder storeBuilder = new StringBuilder();
        for (SubscriptionDto dto : subscriptions) {
            storeBuilder.append(dto.getDisplayName() != null ? dto.getDisplayName() : dto.getStoreName()).append(",");
        }
        String stores = storeBuilder.toString();
        // An empty list leaves an empty string, and this guard keeps substring from being called
        // with an end index of -1.
        if (!stores.isEmpty()) {
            stores = stores.substring(0, stores.length() - 1);
        }

        sessionManager.saveSubscriptionPartners(stores);
    }

    public boolean isTsnIapGracePeriodFirstLaunch() {
        return sessionManager.isTsnIapGracePeriodFirstLaunch();
    }

    public void setKeyTsnIapGracePeriodFirstLaunch(boolean isFirstLaunchIapGracePeriod) {
        sessionManager.setKeyTsnIapGracePeriodFirstLaunch(isFirstLaunchIapGracePeriod);
    }

    /**
     * IAP entry point
     *
     * @return if app can move forward or not with new IAP.
     */
    public boolean canContinueForIAPFlow() {
        // Checks run left to right and stop at the first false, so getAccount is reached only when
        // IAP is available and the account is authorized. It then requires an account with no
        // subscriptions that CommonUtils does not treat as a BDU user.
        return IapFeatureHelper.isIapAvailable()
                && isAccountAuthorized()
                && getAccount().getSubscriptions().isEmpty()
                && !CommonUtils.isBduUser(getAccount());
    }

    public void fetchAndAssignSmartID() {
        smartIdViewModel.fetchAndAssign();
    }


    /**
     * Each startup step has a FINISH value sent on loadEventRelay and an ERROR value sent with its
     * throwable on loadEventErrorRelay.
     */
    public enum LoadEvent {
        AUTO_SIGN_IN_FINISH,
        AUTO_SIGN_IN_ERROR,
        LOAD_APP_CONFIG_FINISH,
        LOAD_APP_CONFIG_ERROR
    }

    /**
     * LOADING is the initial value; appIsLoaded treats both other values as loaded.
     */
    public enum AppState {
        LOADING, ONLINE_MODE, OFFLINE_MODE
    }
}
