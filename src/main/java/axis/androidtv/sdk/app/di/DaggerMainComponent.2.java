package axis.androidtv.sdk.app.di;
import android.content.Context;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.base.di.ApiModule;
import axis.android.sdk.client.config.di.ConfigModule;
import axis.android.sdk.client.content.di.ContentModule;
import axis.android.sdk.client.device.DeviceModule;
import axis.android.sdk.client.linear.di.LinearModule;
import axis.android.sdk.client.page.di.PageModule;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.common.codegen.BaseUrlProvider;
import axis.android.sdk.common.codegen.TokenProvider;
import axis.android.sdk.common.network.di.ConnectivityModule;
import axis.androidtv.sdk.app.amazon.AmazonCapabilitiesModule;
import axis.androidtv.sdk.app.analytics.AppAnalyticsModule;
import axis.androidtv.sdk.app.analytics.braze.BrazeModule;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleModule;
import axis.androidtv.sdk.app.analytics.newrelicqos.NewRelicModule;
import axis.androidtv.sdk.app.di.network.CapiNetworkingModule;
import axis.androidtv.sdk.app.di.network.RecoNetworkingModule;
import axis.androidtv.sdk.app.di.network.SmartIdNetworkingModule;
import axis.androidtv.sdk.app.di.network.UmNetworkingModule;
import axis.androidtv.sdk.app.home.viewmodel.NavBarViewModel;
import axis.androidtv.sdk.app.home.viewmodel.SmartIdViewModel;
import axis.androidtv.sdk.app.interactor.GoogleSearchInteractor;
import axis.androidtv.sdk.app.multilingual.di.LanguageModule;
import axis.androidtv.sdk.app.template.page.StaticPageViewModel;
import axis.androidtv.sdk.app.template.page.UserListsTabViewModel;
import axis.androidtv.sdk.app.template.page.account.di.AccountModule;
import axis.androidtv.sdk.app.template.page.iap.di.CraveIapModule;
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNManageMergedAccountViewModel;
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNSwitchBDUViewModel;
import axis.androidtv.sdk.app.template.page.live.LiveViewModel;
import axis.androidtv.sdk.app.template.page.search.di.SearchModule;
import axis.androidtv.sdk.app.template.page.signin.di.SignOutModule;
import axis.androidtv.sdk.app.template.pageentry.helper.CapiChannelAndSchedule;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.di.ItemDetailModule;
import axis.androidtv.sdk.reco.services.actions.RecoBookmarkActions;
import axis.androidtv.sdk.reco.services.network.RecoRestClient;
import axis.androidtv.sdk.smartid.services.actions.SmartIdService;
import axis.androidtv.sdk.smartid.services.network.SmartIdRestClient;
import axis.androidtv.sdk.um.services.client.actions.UmAccountActions;
import axis.androidtv.sdk.um.services.client.actions.UmGoogleBillingActions;
import axis.androidtv.sdk.um.services.client.actions.UmSubscriptionActions;
import axis.androidtv.sdk.um.services.client.network.UmRestClient;

import capi.identity.common.network.CAPIRestClient;
import capi.identity.repositories.net.provider.CAPIBaseUrlProvider;
import capi.identity.services.CAPIServices;

import javax.inject.Provider;

/**
 * Root object graph behind MainComponent. It keeps one Provider per binding, plus only those
 * modules it still needs after construction. Instances are created through builder().
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<SmartIdService> providesSmartIdServiceProvider;

  /**
   * Despite its name, this field holds the RecoRestClient provider. The UmRestClient provider is
   * providesUmRestClientProvider2, so go by the declared type when wiring or reading these two.
   */
  private Provider<RecoRestClient> providesUmRestClientProvider;

  /**
   * The three Provider<BaseUrlProvider> fields share one type and differ only by field name.
   * Swapping them still compiles but points a client at the wrong base URL.
   */
  private Provider<BaseUrlProvider> providesSmartIdBaseUrlProvider;

  private Provider<SessionManager> providesSessionManagerProvider;

  private Provider<GoogleSearchInteractor> providesGoogleSearchInteractorProvider;

  private Provider<BaseUrlProvider> providesRecoBaseUrlProvider;

  private Provider<CapiChannelAndSchedule> providesCapiChannelAndSchedule$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<TokenProvider> providesCapiTokenProvider$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<BaseUrlProvider> providesUmBaseUrlProvider;

  private Provider<NavBarViewModel> providesNavBarViewModelProvider;

  /**
   * Context provider, kept here with the other providers so bindings that need a Context draw it
   * from one place.
   */
  private Provider<Context> providesContextProvider;

  private Provider<LiveViewModel> providesLiveViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<RecoBookmarkActions> providesRecoBookmarkActionsProvider;

  private Provider<UmRestClient> providesUmRestClientProvider2;

  private Provider<UmSubscriptionActions> providesUmSubscriptionActionsProvider;

  private Provider<UmGoogleBillingActions> providesUmGoogleBillingActionsProvider;

  private Provider<UmAccountActions> providesUmAccountActionsProvider;

  private Provider<UserListsTabViewModel> providesMyLibraryTabViewModule$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<SmartIdRestClient> providesSmartIdRestClientProvider;

  /**
   * These provider fields are not final because they are assigned inside initialize and
   * initialize2 rather than at declaration. They must not be read before the constructor returns.
   */
  private Provider<StaticPageViewModel> staticPageViewModelProvider;

  private Provider<SmartIdViewModel> providesSmartIdViewModelProvider;

  private Provider<TSNManageMergedAccountViewModel> tSNManageMergedAccountViewModelProvider;

  private Provider<TSNSwitchBDUViewModel> tSNSwitchBDUViewModelProvider;

  private Provider<CAPIBaseUrlProvider> providesCAPIBaseUrlProvider$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<CAPIRestClient> providesCAPIRestClient$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<CAPIServices> providesCAPIServices$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<ResourceProvider> resourceProvider;

  /**
   * Each factory provider below yields a subcomponent factory for one fragment, dialog fragment,
   * activity or video provider type, as named by its declared type.
   */
  private Provider<FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent.Factory>
      searchFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_SignOutFragment.SignOutFragmentSubcomponent.Factory>
      signOutFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent.Factory>
      staticPageFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_RefreshTokenNetDownErrorDialog.RefreshTokenNetDownErrorDialogSubcomponent.Factory>
      refreshTokenNetDownErrorDialogSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_ProfileFragment.SelectProfileFragmentSubcomponent.Factory>
      selectProfileFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_SeasonSelectorFragment.SeasonSelectorFragmentSubcomponent.Factory>
      seasonSelectorFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_SelectorDialogFragment.SelectorDialogFragmentSubcomponent.Factory>
      selectorDialogFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingsModule_SignInActivity.SignInActivitySubcomponent.Factory>
      signInActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingsModule_SignOutActivity.SignOutActivitySubcomponent.Factory>
      signOutActivitySubcomponentFactoryProvider;

  /**
   * ViewModelFactory is held as a Provider like the view model providers above, so callers obtain
   * it through get().
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent.Factory> videoProviderSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_TsnPlusSubscribeFragment.TSNPlusSubscribeFragmentSubcomponent.Factory>
      tSNPlusSubscribeFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_TsnIapSubscriptionsMergedDialog.TSNIapSubscriptionsMergedDialogSubcomponent.Factory>
      tSNIapSubscriptionsMergedDialogSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_TsnManageMergedAccountDialog.TSNManageMergedAccountDialogSubcomponent.Factory>
      tSNManageMergedAccountDialogSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_TsnSubscribeChangeProviderFragment.TSNSubscribeChangeProviderFragmentSubcomponent.Factory>
      tSNSubscribeChangeProviderFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_TsnIapCancelSubscriptionDialog.TSNIapCancelSubscriptionDialogSubcomponent.Factory>
      tSNIapCancelSubscriptionDialogSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_TsnAccountFragment.TsnAccountFragmentSubcomponent.Factory>
      tsnAccountFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_VersionAccountOverlayDialog.VersionAccountOverlayDialogSubcomponent.Factory>
      versionAccountOverlayDialogSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_TsnNotEntitledFragment.TSNNotEntitledFragmentSubcomponent.Factory>
      tSNNotEntitledFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_TsnChangeProviderConfirmationDialog.TSNChangeProviderConfirmationDialogSubcomponent.Factory>
      tSNChangeProviderConfirmationDialogSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_TsnIapUpgradeSignInFragment.TSNIapUpgradeSignInFragmentSubcomponent.Factory>
      tSNIapUpgradeSignInFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_TsNisBDUAlreadyMergedDialog.TSNisBDUAlreadyMergedDialogSubcomponent.Factory>
      tSNisBDUAlreadyMergedDialogSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_TsnIapTermsAndConditionWarningFragment.TSNIapTermsAndConditionWarningFragmentSubcomponent.Factory>
      tSNIapTermsAndConditionWarningFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_TsnSignSubscribeFragment.TSNSignSubscribeFragmentSubcomponent.Factory>
      tSNSignSubscribeFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_TsnSubscriptionNotFoundDialog.TSNSubscriptionNotFoundDialogSubcomponent.Factory>
      tSNSubscriptionNotFoundDialogSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_TsnUpgradeReconnectFragment.TSNUpgradeReconnectFragmentSubcomponent.Factory>
      tSNUpgradeReconnectFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_TsnSwitchBDUDialog.TSNSwitchBDUDialogSubcomponent.Factory>
      tSNSwitchBDUDialogSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_TsnSubscriptionsPageDialog.TSNSubscriptionsPageDialogSubcomponent.Factory>
      tSNSubscriptionsPageDialogSubcomponentFactoryProvider;

  /**
   * Only these modules are kept as fields. Every other module passed to the constructor is used
   * during initialization and not retained.
   */
  private final InteractorModule interactorModule;

  private final CapiNetworkingModule capiNetworkingModule;

  private final ViewModelModule viewModelModule;

  private final ApplicationModule applicationModule;

  private final SignOutModule signOutModule;

  private final CraveIapModule craveIapModule;

  /**
   * Holds the AccountModule from the app template package (accountModuleParam). The client-package
   * AccountModule arrives as accountModuleParam2 and is not stored.
   */
  private final AccountModule accountModule2;

  private final LanguageModule languageModule;

  private final ItemDetailModule itemDetailModule;

  private final AmazonCapabilitiesModule amazonCapabilitiesModule;

  /**
   * Both AccountModule and SearchModule appear twice, once from each package. The imported names
   * refer to the app template ones, and the fully qualified ones are the client modules. The
   * parameter order must match the calls below, because arguments pass by position.
   */
  private DaggerMainComponent(
      PageFactoryModule pageFactoryModuleParam,
      SearchModule searchModuleParam,
      SignOutModule signOutModuleParam,
      AccountModule accountModuleParam,
      LanguageModule languageModuleParam,
      ItemDetailModule itemDetailModuleParam,
      ApplicationModule applicationModuleParam,
      ApiModule apiModuleParam,
      ConfigModule configModuleParam,
      ConnectivityModule connectivityModuleParam,
      PageModule pageModuleParam,
      axis.android.sdk.client.account.di.AccountModule accountModuleParam2,
      AdobeAnalyticsModule adobeAnalyticsModuleParam,
      InteractorModule interactorModuleParam,
      axis.android.sdk.client.search.di.SearchModule searchModuleParam2,
      ContentModule contentModuleParam,
      LinearModule linearModuleParam,
      CapiNetworkingModule capiNetworkingModuleParam,
      ViewModelModule viewModelModuleParam,
      AmazonCapabilitiesModule amazonCapabilitiesModuleParam,
      DeviceModule deviceModuleParam,
      BrazeModule brazeModuleParam,
      NewRelicModule newRelicModuleParam,
      MParticleModule mParticleModuleParam,
      AppAnalyticsModule appAnalyticsModuleParam,
      UmNetworkingModule umNetworkingModuleParam,
      RecoNetworkingModule recoNetworkingModuleParam,
      SmartIdNetworkingModule smartIdNetworkingModuleParam,
      AppModule appModuleParam,
      CraveIapModule craveIapModuleParam) {
    // The retained module fields are set before either initialize step runs, so they already hold
    // their values when provider setup happens.
    this.viewModelModule = viewModelModuleParam;
    this.interactorModule = interactorModuleParam;
    this.amazonCapabilitiesModule = amazonCapabilitiesModuleParam;
    this.signOutModule = signOutModuleParam;
    this.languageModule = languageModuleParam;
    this.applicationModule = applicationModuleParam;
    this.craveIapModule = craveIapModuleParam;
    this.accountModule2 = accountModuleParam;
    this.capiNetworkingModule = capiNetworkingModuleParam;
    this.itemDetailModule = itemDetailModuleParam;
    // Provider setup is split over two methods, and both receive the full module list. initialize
    // must run before initialize2, which may build on providers the first step assigned.
    initialize(
        pageFactoryModuleParam,
        searchModuleParam,
        signOutModuleParam,
        accountModuleParam,
        languageModuleParam,
        itemDetailModuleParam,
        applicationModuleParam,
        apiModuleParam,
        configModuleParam,
        connectivityModuleParam,
        pageModuleParam,
        accountModuleParam2,
        adobeAnalyticsModuleParam,
        interactorModuleParam,
        searchModuleParam2,
        contentModuleParam,
        linearModuleParam,
        capiNetworkingModuleParam,
        viewModelModuleParam,
        amazonCapabilitiesModuleParam,
        deviceModuleParam,
        brazeModuleParam,
        newRelicModuleParam,
        mParticleModuleParam,
        appAnalyticsModuleParam,
        umNetworkingModuleParam,
        recoNetworkingModuleParam,
        smartIdNetworkingModuleParam,
        appModuleParam,
        craveIapModuleParam);
    // Second setup step. Once it returns, every provider field is expected to be assigned.
    initialize2(
        pageFactoryModuleParam,
        searchModuleParam,
        signOutModuleParam,
        accountModuleParam,
        languageModuleParam,
        itemDetailModuleParam,
        applicationModuleParam,
        apiModuleParam,
        configModuleParam,
        connectivityModuleParam,
        pageModuleParam,
        accountModuleParam2,
        adobeAnalyticsModuleParam,
        interactorModuleParam,
        searchModuleParam2,
        contentModuleParam,
        linearModuleParam,
        capiNetworkingModuleParam,
        viewModelModuleParam,
        amazonCapabilitiesModuleParam,
        deviceModuleParam,
        brazeModuleParam,
        newRelicModuleParam,
        mParticleModuleParam,
        appAnalyticsModuleParam,
        umNetworkingModuleParam,
        recoNetworkingModuleParam,
        smartIdNetworkingModuleParam,
        appModuleParam,
        craveIapModuleParam);
  }

  /**
   * Each call returns a new Builder. The constructor is private, so this is the path for obtaining
   * a component.
   */
  public static DaggerMainComponent.Builder builder() {
    return new DaggerMainComponent.Builder();
  }

}
