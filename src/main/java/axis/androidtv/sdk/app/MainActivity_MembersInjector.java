/*
 * Fills the dependency fields of a MainActivity from a fixed set of javax.inject providers, acting
 * as a Dagger MembersInjector. The providers are captured once, through the constructor or the
 * create factory, and nothing is resolved until injectMembers runs. That method first sets the
 * fields MainActivity inherits from its base activity through BaseApptvActivity_MembersInjector,
 * then sets the rest through this class's static inject methods. Three providers feed both a
 * base-class call and one of this class's inject methods, so they are asked for an instance twice
 * per injection.
 */
package axis.androidtv.sdk.app;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.WatchStatusModel;
import axis.android.sdk.client.account.token.TokenDataProvider;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.androidtv.sdk.app.account.CraveSubscriptionsHelper;
import axis.androidtv.sdk.app.account.TSNSubscriptionsHelper;
import axis.androidtv.sdk.app.amazon.AmazonCapabilitiesManager;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.base.BaseApptvActivity_MembersInjector;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.home.navigation.PageStackStorageHelper;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.home.viewmodel.DeeplinkViewModel;
import axis.androidtv.sdk.app.home.viewmodel.NavBarViewModel;
import axis.androidtv.sdk.app.models.AppActivityManager;
import axis.androidtv.sdk.app.multilingual.viewmodel.LanguageViewModel;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.app.template.page.signin.SignOutViewModel;
import axis.androidtv.sdk.app.utils.analytics.PageEntriesTrackHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per dependency and no other state, so one injector can be used for any number
 * of activities; each injectMembers call asks the providers afresh.
 */
public final class MainActivity_MembersInjector
        implements MembersInjector<MainActivity> {
    /**
     * This provider and the next six, through activityManagerProvider, are used only by the
     * BaseApptvActivity_MembersInjector calls in injectMembers.
     */
    private final Provider<DispatchingAndroidInjector<Object>>
            androidInjectorProvider;

    private final Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider;

    private final Provider<AmazonCapabilitiesManager>
            amazonCapabilitiesManagerProvider;

    /**
     * This field is itself the Provider, not an AppResourceProvider; injectMembers calls get() on
     * it to obtain the AppResourceProvider.
     */
    private final Provider<AppResourceProvider> appResourceProvider;

    private final Provider<TokenRefreshModel> tokenRefreshModelProvider;

    /**
     * Used twice in injectMembers: once for the base-class signOutViewModel and once through
     * injectSignOutViewModel.
     */
    private final Provider<SignOutViewModel> signOutViewModelProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<AppActivityManager> activityManagerProvider;

    /**
     * Used twice in injectMembers: once for the base-class field and once through this class's
     * injectNavigationViewModel.
     */
    private final Provider<NavigationViewModel> navigationViewModelProvider;

    /**
     * Used twice in injectMembers: once for the base-class field and once through this class's
     * injectAnalyticsViewModel.
     */
    private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

    /**
     * This provider and every one after it are used only through the static inject methods of this
     * class.
     */
    private final Provider<ApptvViewModel> apptvViewModelProvider;

    private final Provider<LanguageViewModel> languageViewModelProvider;

    private final Provider<PageEntriesTrackHelper> pageEntriesTrackHelperProvider;

    private final Provider<PageFactory> pageFactoryProvider;

    private final Provider<DeeplinkViewModel> deeplinkViewModelProvider;

    /**
     * Despite its name this field is the Provider; calling get() on it yields the
     * TokenDataProvider that injectTokenDataProvider stores.
     */
    private final Provider<TokenDataProvider> tokenDataProvider;

    private final Provider<PageStackStorageHelper> pageStackStorageHelperProvider;

    private final Provider<NavBarViewModel> navBarViewModelProvider;

    private final Provider<WatchStatusModel> watchStatusModelProvider;

    private final Provider<CraveSubscriptionsHelper>
            craveSubscriptionsHelperProvider;

    private final Provider<TSNSubscriptionsHelper> tsnSubscriptionsHelperProvider;

    /**
     * Only stores the providers and calls no get(), so building the injector creates no
     * dependencies. A null provider surfaces only as a NullPointerException when injectMembers
     * reaches it.
     */
    public MainActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
            Provider<AmazonCapabilitiesManager> amazonCapabilitiesManagerProvider,
            Provider<AppResourceProvider> appResourceProvider,
            Provider<TokenRefreshModel> tokenRefreshModelProvider,
            Provider<SignOutViewModel> signOutViewModelProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<AppActivityManager> activityManagerProvider,
            Provider<NavigationViewModel> navigationViewModelProvider,
            Provider<AnalyticsViewModel> analyticsViewModelProvider,
            Provider<ApptvViewModel> apptvViewModelProvider,
            Provider<LanguageViewModel> languageViewModelProvider,
            Provider<PageEntriesTrackHelper> pageEntriesTrackHelperProvider,
            Provider<PageFactory> pageFactoryProvider,
            Provider<DeeplinkViewModel> deeplinkViewModelProvider,
            Provider<TokenDataProvider> tokenDataProvider,
            Provider<PageStackStorageHelper> pageStackStorageHelperProvider,
            Provider<NavBarViewModel> navBarViewModelProvider,
            Provider<WatchStatusModel> watchStatusModelProvider,
            Provider<CraveSubscriptionsHelper>
                    craveSubscriptionsHelperProvider,
            Provider<TSNSubscriptionsHelper> tsnSubscriptionsHelperProvider
    ) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.adobeAnalyticsTrackerProvider = adobeAnalyticsTrackerProvider;
        this.amazonCapabilitiesManagerProvider = amazonCapabilitiesManagerProvider;
        this.appResourceProvider = appResourceProvider;
        this.tokenRefreshModelProvider = tokenRefreshModelProvider;
        this.signOutViewModelProvider = signOutViewModelProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.activityManagerProvider = activityManagerProvider;
        this.navigationViewModelProvider = navigationViewModelProvider;
        this.analyticsViewModelProvider = analyticsViewModelProvider;
        this.apptvViewModelProvider = apptvViewModelProvider;
        this.languageViewModelProvider = languageViewModelProvider;
        this.pageEntriesTrackHelperProvider = pageEntriesTrackHelperProvider;
        this.pageFactoryProvider = pageFactoryProvider;
        this.deeplinkViewModelProvider = deeplinkViewModelProvider;
        this.tokenDataProvider = tokenDataProvider;
        this.pageStackStorageHelperProvider = pageStackStorageHelperProvider;
        this.navBarViewModelProvider = navBarViewModelProvider;
        this.watchStatusModelProvider = watchStatusModelProvider;
        this.craveSubscriptionsHelperProvider = craveSubscriptionsHelperProvider;
        this.tsnSubscriptionsHelperProvider = tsnSubscriptionsHelperProvider;
    }

    /**
     * Static factory equivalent to the constructor; it passes its 21 arguments through in the same
     * order. Every parameter has a distinct type, so an order mismatch between the two signatures
     * fails to compile rather than swapping dependencies.
     */
    public static MembersInjector<MainActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
            Provider<AmazonCapabilitiesManager> amazonCapabilitiesManagerProvider,
            Provider<AppResourceProvider> appResourceProvider,
            Provider<TokenRefreshModel> tokenRefreshModelProvider,
            Provider<SignOutViewModel> signOutViewModelProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<AppActivityManager> activityManagerProvider,
            Provider<NavigationViewModel> navigationViewModelProvider,
            Provider<AnalyticsViewModel> analyticsViewModelProvider,
            Provider<ApptvViewModel> apptvViewModelProvider,
            Provider<LanguageViewModel> languageViewModelProvider,
            Provider<PageEntriesTrackHelper> pageEntriesTrackHelperProvider,
            Provider<PageFactory> pageFactoryProvider,
            Provider<DeeplinkViewModel> deeplinkViewModelProvider,
            Provider<TokenDataProvider> tokenDataProvider,
            Provider<PageStackStorageHelper> pageStackStorageHelperProvider,
            Provider<NavBarViewModel> navBarViewModelProvider,
            Provider<WatchStatusModel> watchStatusModelProvider,
            Provider<CraveSubscriptionsHelper>
                    craveSubscriptionsHelperProvider,
            Provider<TSNSubscriptionsHelper> tsnSubscriptionsHelperProvider
    ) {
        return new MainActivity_MembersInjector(androidInjectorProvider,
                adobeAnalyticsTrackerProvider,
                amazonCapabilitiesManagerProvider,
                appResourceProvider,
                tokenRefreshModelProvider,
                signOutViewModelProvider,
                sessionManagerProvider,
                activityManagerProvider,
                navigationViewModelProvider,
                analyticsViewModelProvider,
                apptvViewModelProvider,
                languageViewModelProvider,
                pageEntriesTrackHelperProvider,
                pageFactoryProvider,
                deeplinkViewModelProvider,
                tokenDataProvider,
                pageStackStorageHelperProvider,
                navBarViewModelProvider,
                watchStatusModelProvider,
                craveSubscriptionsHelperProvider,
                tsnSubscriptionsHelperProvider);
    }

    /**
     * Base-class fields go first, then the fields set by this class. Providers are read one at a
     * time in this order, so if a get() throws, the fields set before it stay set and all later
     * ones stay untouched.
     */
    @Override
    public void injectMembers(MainActivity instance) {
        // Base-class fields are set through the base injector's static methods, so this class
        // never writes those fields itself.
        BaseApptvActivity_MembersInjector.injectAndroidInjector(instance,
                androidInjectorProvider.get());
        BaseApptvActivity_MembersInjector.injectAdobeAnalyticsTracker(instance,
                adobeAnalyticsTrackerProvider.get());
        BaseApptvActivity_MembersInjector.injectAmazonCapabilitiesManager(
                instance, amazonCapabilitiesManagerProvider.get());
        BaseApptvActivity_MembersInjector.injectAppResourceProvider(instance,
                appResourceProvider.get());
        BaseApptvActivity_MembersInjector.injectTokenRefreshModel(instance,
                tokenRefreshModelProvider.get());
        BaseApptvActivity_MembersInjector.injectSignOutViewModel(instance,
                signOutViewModelProvider.get());
        BaseApptvActivity_MembersInjector.injectSessionManager(instance,
                sessionManagerProvider.get());
        BaseApptvActivity_MembersInjector.injectActivityManager(instance,
                activityManagerProvider.get());
        // Together with the sign-out and analytics providers above, this provider is read again
        // below. These are separate get() calls, so both targets hold one object only if the
        // provider hands back the same instance each time.
        BaseApptvActivity_MembersInjector.injectNavigationViewModel(instance,
                navigationViewModelProvider.get());
        BaseApptvActivity_MembersInjector.injectAnalyticsViewModel(instance,
                analyticsViewModelProvider.get());
        // From here on every field is set through a static inject method of this class.
        injectApptvViewModel(instance, apptvViewModelProvider.get());
        injectLanguageViewModel(instance, languageViewModelProvider.get());
        injectPageEntriesTrackHelper(instance,
                pageEntriesTrackHelperProvider.get());
        injectPageFactory(instance, pageFactoryProvider.get());
        injectDeeplinkViewModel(instance, deeplinkViewModelProvider.get());
        // Second get() on navigationViewModelProvider; the first went through the base injector.
        injectNavigationViewModel(instance, navigationViewModelProvider.get());
        injectTokenDataProvider(instance, tokenDataProvider.get());
        injectPageStackStorageHelper(instance,
                pageStackStorageHelperProvider.get());
        // Second get() on signOutViewModelProvider; the first went through the base injector.
        injectSignOutViewModel(instance, signOutViewModelProvider.get());
        // Second get() on analyticsViewModelProvider; the first went through the base injector.
        injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
        injectNavBarViewModel(instance, navBarViewModelProvider.get());
        injectWatchStatusModel(instance, watchStatusModelProvider.get());
        injectCraveSubscriptionsHelper(instance,
                craveSubscriptionsHelperProvider.get());
        injectTsnSubscriptionsHelper(instance,
                tsnSubscriptionsHelperProvider.get());
    }

    /**
     * Each static inject method writes one field directly, so the matching field must be visible
     * from this package and cannot be private. It does no null check and overwrites any value
     * already there. Because the methods are public static, a caller can set one field without
     * building the whole injector.
     */
    public static void injectApptvViewModel(MainActivity instance,
                                            ApptvViewModel apptvViewModel) {
        instance.apptvViewModel = apptvViewModel;
    }

    public static void injectLanguageViewModel(MainActivity instance,
                                               LanguageViewModel languageViewModel) {
        instance.languageViewModel = languageViewModel;
    }

    public static void injectPageEntriesTrackHelper(MainActivity instance,
                                                    PageEntriesTrackHelper pageEntriesTrackHelper) {
        instance.pageEntriesTrackHelper = pageEntriesTrackHelper;
    }

    public static void injectPageFactory(MainActivity instance,
                                         PageFactory pageFactory) {
        instance.pageFactory = pageFactory;
    }

    public static void injectDeeplinkViewModel(MainActivity instance,
                                               DeeplinkViewModel deeplinkViewModel) {
        instance.deeplinkViewModel = deeplinkViewModel;
    }

    /**
     * Writes instance.navigationViewModel as seen from MainActivity. Whether this is the same
     * field the base injector sets depends on whether MainActivity declares its own field of that
     * name.
     */
    public static void injectNavigationViewModel(MainActivity instance,
                                                 NavigationViewModel navigationViewModel) {
        instance.navigationViewModel = navigationViewModel;
    }

    /**
     * Here the parameter is the TokenDataProvider itself, already obtained from the provider field
     * of the same name.
     */
    public static void injectTokenDataProvider(MainActivity instance,
                                               TokenDataProvider tokenDataProvider) {
        instance.tokenDataProvider = tokenDataProvider;
    }

    public static void injectPageStackStorageHelper(MainActivity instance,
                                                    PageStackStorageHelper pageStackStorageHelper) {
        instance.pageStackStorageHelper = pageStackStorageHelper;
    }

    /**
     * Same situation as injectNavigationViewModel: this write and the base injector's may target
     * one field or two, depending on MainActivity's declarations.
     */
    public static void injectSignOutViewModel(MainActivity instance,
                                              SignOutViewModel signOutViewModel) {
        instance.signOutViewModel = signOutViewModel;
    }

    /**
     * Same situation as injectNavigationViewModel with respect to the base injector's analytics
     * write.
     */
    public static void injectAnalyticsViewModel(MainActivity instance,
                                                AnalyticsViewModel analyticsViewModel) {
        instance.analyticsViewModel = analyticsViewModel;
    }

    public static void injectNavBarViewModel(MainActivity instance,
                                             NavBarViewModel navBarViewModel) {
        instance.navBarViewModel = navBarViewModel;
    }

    public static void injectWatchStatusModel(MainActivity instance,
                                              WatchStatusModel watchStatusModel) {
        instance.watchStatusModel = watchStatusModel;
    }

    public static void injectCraveSubscriptionsHelper(MainActivity instance,
                                                      CraveSubscriptionsHelper craveSubscriptionsHelper) {
        instance.craveSubscriptionsHelper = craveSubscriptionsHelper;
    }

    /**
     * Last write in injectMembers, so once this runs every dependency the injector knows about has
     * been assigned.
     */
    public static void injectTsnSubscriptionsHelper(MainActivity instance,
                                                    TSNSubscriptionsHelper tsnSubscriptionsHelper) {
        instance.tsnSubscriptionsHelper = tsnSubscriptionsHelper;
    }
}
