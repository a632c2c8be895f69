package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.account.token.TokenDataProvider;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.codegen.TokenProvider;
import axis.androidtv.sdk.app.amazon.AmazonCapabilitiesManager;
import axis.androidtv.sdk.app.amazon.AmazonCapabilitiesModule;
import axis.androidtv.sdk.app.amazon.AmazonCapabilitiesModule_ProvideAmazonCapabilitiesManagerFactory;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.di.network.CapiNetworkingModule;
import axis.androidtv.sdk.app.di.network.CapiNetworkingModule_ProvidesCAPIBaseUrlProvider$apptv_ctvAndroidtvProdReleaseFactory;
import axis.androidtv.sdk.app.di.network.CapiNetworkingModule_ProvidesCAPIRestClient$apptv_ctvAndroidtvProdReleaseFactory;
import axis.androidtv.sdk.app.di.network.CapiNetworkingModule_ProvidesCAPIServices$apptv_ctvAndroidtvProdReleaseFactory;
import axis.androidtv.sdk.app.di.network.CapiNetworkingModule_ProvidesCapiTokenProvider$apptv_ctvAndroidtvProdReleaseFactory;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.PageStackStorageHelper;
import axis.androidtv.sdk.app.interactor.AccountInteractor;
import axis.androidtv.sdk.app.multilingual.di.LanguageModule;
import axis.androidtv.sdk.app.multilingual.di.LanguageModule_ProvideLanguageViewModelFactory;
import axis.androidtv.sdk.app.multilingual.viewmodel.LanguageViewModel;
import axis.androidtv.sdk.app.template.page.account.di.AccountModule;
import axis.androidtv.sdk.app.template.page.account.di.AccountModule_ProvideAccountModuleFactory;
import axis.androidtv.sdk.app.template.page.account.di.AccountModule_ProvidesProfileDetailViewModelFactory;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ProfileDetailViewModel;
import axis.androidtv.sdk.app.template.page.iap.di.CraveIapModule;
import axis.androidtv.sdk.app.template.page.iap.di.CraveIapModule_ProvideCraveIapRestoreViewModelFactory;
import axis.androidtv.sdk.app.template.page.iap.di.CraveIapModule_ProvideGoogleBillingViewModelFactory;
import axis.androidtv.sdk.app.template.page.iap.model.GoogleBillingViewModel;
import axis.androidtv.sdk.app.template.page.iap.model.UmGoogleBillingViewModel;
import axis.androidtv.sdk.app.template.page.signin.SignInViewModel;
import axis.androidtv.sdk.app.template.page.signin.SignOutViewModel;
import axis.androidtv.sdk.app.template.page.signin.di.SignOutModule;
import axis.androidtv.sdk.app.template.page.signin.di.SignOutModule_ProvideSignOutViewModelFactory;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.di.ItemDetailModule;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.di.ItemDetailModule_ProvidesSeasonItemViewModelFactory;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;
import axis.androidtv.sdk.app.template.pageentry.mylibrary.MyLibraryViewModel;
import axis.androidtv.sdk.um.services.client.actions.UmGoogleBillingActions;

import capi.identity.common.network.CAPIRestClient;
import capi.identity.services.CAPIServices;

import javax.inject.Provider;

/**
 * Generated main DI component: it holds the provider fields and the private getters
 * that build view models, actions and network clients from the modules.
 */
public final class DaggerMainComponent implements MainComponent {

  /**
   * These Provider fields are not final and are read only inside the getters, so each must be
   * assigned before any getter runs; a field still null there makes get() throw
   * NullPointerException.
   */
  private Provider<ProfileModel> provideProfileModelProvider;

  private Provider<ProfileActions> provideProfileActionsProvider;

  private Provider<TokenDataProvider> provideTokenDataProvider;

  private Provider<AccountActions> provideAccountActionsProvider;

  private Provider<TokenRefreshModel> provideTokenRefreshModelProvider;

  private Provider<AccountModel> provideAccountModelProvider;

  private Provider<AdobeStateTracker> providesAdobeStateInteractorProvider;

  private Provider<PageStackStorageHelper> providePageStackHelperProvider;

  private Provider<AppResourceProvider> provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<ContentActions> provideContentActionsProvider;

  private Provider<SessionManager> providesSessionManagerProvider;

  private Provider<AnalyticsViewModel> provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<ConfigActions> provideConfigActionsProvider;

  private Provider<UmGoogleBillingActions> providesUmGoogleBillingActionsProvider;

  private Provider<AuthActions> provideAuthActionsProvider;

  /**
   * Module instances are final and shared by every getter that passes them to a factory method, so
   * each module is fixed for the life of this component.
   */
  private final ViewModelModule viewModelModule;

  private final AmazonCapabilitiesModule amazonCapabilitiesModule;

  private final InteractorModule interactorModule;

  private final ItemDetailModule itemDetailModule;

  private final LanguageModule languageModule;

  private final SignOutModule signOutModule;

  private final CraveIapModule craveIapModule;

  private final AccountModule accountModule2;

  private final CapiNetworkingModule capiNetworkingModule;

  /**
   * Each call builds a new account interactor through getAccountInteractor() before handing it to
   * the module, so two managers never share an interactor created here.
   */
  private AmazonCapabilitiesManager getAmazonCapabilitiesManager() {
    return AmazonCapabilitiesModule_ProvideAmazonCapabilitiesManagerFactory.provideAmazonCapabilitiesManager(
        amazonCapabilitiesModule, getAccountInteractor());
  }

  /**
   * Arguments are passed positionally and must stay in the order the factory method declares.
   * Every get() is resolved at call time, and the Amazon manager is rebuilt on each call.
   */
  private SignOutViewModel getSignOutViewModel() {
    return SignOutModule_ProvideSignOutViewModelFactory.provideSignOutViewModel(
        signOutModule,
        providesSessionManagerProvider.get(),
        provideAccountModelProvider.get(),
        providesAdobeStateInteractorProvider.get(),
        getAmazonCapabilitiesManager(),
        providePageStackHelperProvider.get(),
        provideTokenRefreshModelProvider.get(),
        provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
  }

  /**
   * Only the profile model is passed, so a language view model built here sees profile state but
   * no account or session objects.
   */
  private LanguageViewModel getLanguageViewModel() {
    return LanguageModule_ProvideLanguageViewModelFactory.provideLanguageViewModel(
        languageModule, provideProfileModelProvider.get());
  }

  /**
   * Shares provideTokenDataProvider with the CAPI token provider and the account interactor, so
   * all three read tokens from whatever that provider returns.
   */
  private GoogleBillingViewModel getGoogleBillingViewModel() {
    return CraveIapModule_ProvideGoogleBillingViewModelFactory.provideGoogleBillingViewModel(
        craveIapModule,
        provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get(),
        provideTokenDataProvider.get());
  }

  private AccountViewModel getAccountViewModel() {
    return AccountModule_ProvideAccountModuleFactory.provideAccountModule(
        accountModule2, provideContentActionsProvider.get());
  }

  /**
   * Built on every call and never stored here, so each REST client gets its own token provider
   * wrapping the current token data.
   */
  private TokenProvider getNamedTokenProvider() {
    return CapiNetworkingModule_ProvidesCapiTokenProvider$apptv_ctvAndroidtvProdReleaseFactory
        .providesCapiTokenProvider$apptv_ctvAndroidtvProdRelease(
            capiNetworkingModule, provideTokenDataProvider.get());
  }

  /**
   * The base URL provider is taken from the module at call time and not cached, so base URL and
   * token provider are both rebuilt for each new client.
   */
  private CAPIRestClient getCAPIRestClient() {
    return CapiNetworkingModule_ProvidesCAPIRestClient$apptv_ctvAndroidtvProdReleaseFactory
        .providesCAPIRestClient$apptv_ctvAndroidtvProdRelease(
            capiNetworkingModule,
            CapiNetworkingModule_ProvidesCAPIBaseUrlProvider$apptv_ctvAndroidtvProdReleaseFactory
                .providesCAPIBaseUrlProvider$apptv_ctvAndroidtvProdRelease(capiNetworkingModule),
            getNamedTokenProvider());
  }

  /**
   * Calling this builds the whole chain (token data, token provider, base URL, REST client) from
   * scratch; callers that need one shared services object must keep the result themselves.
   */
  private CAPIServices getCAPIServices() {
    return CapiNetworkingModule_ProvidesCAPIServices$apptv_ctvAndroidtvProdReleaseFactory
        .providesCAPIServices$apptv_ctvAndroidtvProdRelease(
            capiNetworkingModule, getCAPIRestClient(), provideTokenRefreshModelProvider.get());
  }

  private SeasonItemViewModel getSeasonItemViewModel() {
    return ItemDetailModule_ProvidesSeasonItemViewModelFactory.providesSeasonItemViewModel(
        itemDetailModule, provideContentActionsProvider.get());
  }

  /**
   * Account, profile and content actions must be passed in the order the factory method declares.
   */
  private MyLibraryViewModel getMyLibraryViewModel() {
    return ViewModelModule_ProvidesMyLibraryViewModule$apptv_ctvAndroidtvProdReleaseFactory
        .providesMyLibraryViewModule$apptv_ctvAndroidtvProdRelease(
            viewModelModule,
            provideAccountActionsProvider.get(),
            provideProfileActionsProvider.get(),
            provideContentActionsProvider.get());
  }

  /**
   * Billing actions come before auth actions; swapping them breaks the factory call's argument
   * order.
   */
  private UmGoogleBillingViewModel getUmGoogleBillingViewModel() {
    return CraveIapModule_ProvideCraveIapRestoreViewModelFactory.provideCraveIapRestoreViewModel(
        craveIapModule, providesUmGoogleBillingActionsProvider.get(), provideAuthActionsProvider.get());
  }

  /**
   * Needs config actions besides account and session, so config must be available before sign-in
   * is built.
   */
  private SignInViewModel getNamedSignInViewModel() {
    return ViewModelModule_ProvideSignInViewModelFactory.provideSignInViewModel(
        viewModelModule,
        provideAccountActionsProvider.get(),
        providesSessionManagerProvider.get(),
        provideConfigActionsProvider.get());
  }

  private ProfileDetailViewModel getProfileDetailViewModel() {
    return AccountModule_ProvidesProfileDetailViewModelFactory.providesProfileDetailViewModel(
        accountModule2, provideAccountActionsProvider.get(), providesSessionManagerProvider.get());
  }

  /**
   * Called again by getAmazonCapabilitiesManager(), so every manager build also creates a new
   * interactor from account actions and token data.
   */
  private AccountInteractor getAccountInteractor() {
    return InteractorModule_ProvidesAccountInteractor$apptv_ctvAndroidtvProdReleaseFactory
        .providesAccountInteractor$apptv_ctvAndroidtvProdRelease(
            interactorModule, provideAccountActionsProvider.get(), provideTokenDataProvider.get());
  }
}
