package axis.androidtv.sdk.app.di;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.WatchStatusModel;
import axis.android.sdk.client.account.token.TokenDataProvider;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.androidtv.sdk.app.MainActivity;
import axis.androidtv.sdk.app.MainActivity_MembersInjector;
import axis.androidtv.sdk.app.account.CraveSubscriptionsHelper;
import axis.androidtv.sdk.app.account.TSNSubscriptionsHelper;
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
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.app.utils.analytics.PageEntriesTrackHelper;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider per app-wide dependency that MainActivity needs. Each field has no
 * initializer, so it stays null until assigned, and calling get() on an unassigned field during
 * injection throws NullPointerException.
 */
public final class DaggerMainComponent implements MainComponent {
    private Provider<AppActivityManager> provideActivityManagerProvider;
    private Provider<AnalyticsViewModel> provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider;
    private Provider<AppResourceProvider> provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider;
    private Provider<ApptvViewModel> provideAppViewModelProvider;
    private Provider<CraveSubscriptionsHelper> provideCraveSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider;
    private Provider<DeeplinkViewModel> provideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseProvider;
    private Provider<PageFactory> provideFragmentFactoryProvider;
    private Provider<NavigationViewModel> provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider;
    private Provider<PageEntriesTrackHelper> providePageEntriesTrackHelperProvider;
    private Provider<PageStackStorageHelper> providePageStackHelperProvider;
    private Provider<TSNSubscriptionsHelper> provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider;
    private Provider<TokenDataProvider> provideTokenDataProvider;
    private Provider<TokenRefreshModel> provideTokenRefreshModelProvider;
    private Provider<WatchStatusModel> provideWatchStatusModelProvider;
    private Provider<AdobeStateTracker> providesAdobeStateInteractorProvider;
    private Provider<NavBarViewModel> providesNavBarViewModelProvider;
    private Provider<SessionManager> providesSessionManagerProvider;

    /**
     * Builds the per-activity subcomponent. A null activity is rejected at once with a
     * NullPointerException instead of failing later during injection.
     */
    private final class MainActivitySubcomponentFactory implements  ActivityBindingsModule_MainActivity.MainActivitySubcomponent.Factory {
      @Override
      public ActivityBindingsModule_MainActivity.MainActivitySubcomponent create(MainActivity activity) {
        Preconditions.checkNotNull(activity);
        return new MainActivitySubcomponentImpl(activity);
      }
    }

    private final class MainActivitySubcomponentImpl implements ActivityBindingsModule_MainActivity.MainActivitySubcomponent {
      /**
       * The activity argument is not stored, so nothing injected here can depend on this
       * particular activity instance.
       */
      private MainActivitySubcomponentImpl(MainActivity activity) {
      }

      /**
       * Fills the given activity's fields in place and returns that same instance. The members
       * declared on the base activity are set before MainActivity's own members.
       */
      private MainActivity injectMainActivity(MainActivity instance) {
        // Some dependencies are set through both the base and MainActivity injectors, such as the
        // navigation, analytics and sign-out view models. Each such pair comes from separate get()
        // or getSignOutViewModel() calls. Whether both fields end up holding one shared object
        // depends on how that binding is scoped.
        BaseApptvActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());

        BaseApptvActivity_MembersInjector.injectAdobeAnalyticsTracker(
            instance, providesAdobeStateInteractorProvider.get());

        BaseApptvActivity_MembersInjector.injectAmazonCapabilitiesManager(
            instance, getAmazonCapabilitiesManager());

        BaseApptvActivity_MembersInjector.injectAppResourceProvider(
            instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());

        BaseApptvActivity_MembersInjector.injectTokenRefreshModel(
            instance, provideTokenRefreshModelProvider.get());

        // Called again at the MainActivity step, so sign-out state is fetched twice for one
        // activity.
        BaseApptvActivity_MembersInjector.injectSignOutViewModel(instance, getSignOutViewModel());

        BaseApptvActivity_MembersInjector.injectSessionManager(
            instance, providesSessionManagerProvider.get());

        BaseApptvActivity_MembersInjector.injectActivityManager(
            instance, provideActivityManagerProvider.get());

        BaseApptvActivity_MembersInjector.injectNavigationViewModel(
            instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());

        BaseApptvActivity_MembersInjector.injectAnalyticsViewModel(
            instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());

        MainActivity_MembersInjector.injectApptvViewModel(
            instance, provideAppViewModelProvider.get());

        MainActivity_MembersInjector.injectLanguageViewModel(instance, getLanguageViewModel());

        MainActivity_MembersInjector.injectPageEntriesTrackHelper(
            instance, providePageEntriesTrackHelperProvider.get());

        MainActivity_MembersInjector.injectPageFactory(instance, provideFragmentFactoryProvider.get());

        MainActivity_MembersInjector.injectDeeplinkViewModel(
            instance, provideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());

        MainActivity_MembersInjector.injectNavigationViewModel(
            instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());

        MainActivity_MembersInjector.injectTokenDataProvider(
            instance, provideTokenDataProvider.get());

        MainActivity_MembersInjector.injectPageStackStorageHelper(
            instance, providePageStackHelperProvider.get());

        MainActivity_MembersInjector.injectSignOutViewModel(instance, getSignOutViewModel());

        MainActivity_MembersInjector.injectAnalyticsViewModel(
            instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());

        MainActivity_MembersInjector.injectNavBarViewModel(
            instance, providesNavBarViewModelProvider.get());

        MainActivity_MembersInjector.injectWatchStatusModel(
            instance, provideWatchStatusModelProvider.get());

        MainActivity_MembersInjector.injectCraveSubscriptionsHelper(
            instance, provideCraveSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());

        MainActivity_MembersInjector.injectTsnSubscriptionsHelper(
            instance, provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());

        // Returning the argument lets callers chain. inject() below ignores the result.
        return instance;
      }

      @Override
      public void inject(MainActivity activity) {
        injectMainActivity(activity);
      }
    }

}
