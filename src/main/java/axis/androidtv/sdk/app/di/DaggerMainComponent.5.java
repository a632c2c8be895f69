package axis.androidtv.sdk.app.di;

import androidx.lifecycle.ViewModel;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.di.AccountModule_ProvideAccountActionsFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideEntitlementServiceFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideTokenDataProviderFactory;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.base.di.ApiModule;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.config.di.ConfigModule;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.di.ContentModule;
import axis.android.sdk.client.content.di.ContentModule_ProvideContentActionsFactory;
import axis.android.sdk.client.content.di.ContentModule_ProvideItemActionFactory;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.device.DeviceActions;
import axis.android.sdk.client.device.DeviceModule;
import axis.android.sdk.client.device.DeviceModule_ProvideDeviceActionsFactory;
import axis.android.sdk.client.linear.LinearActions;
import axis.android.sdk.client.linear.LinearModel;
import axis.android.sdk.client.linear.di.LinearModule;
import axis.android.sdk.client.linear.di.LinearModule_ProvideLinearActionsFactory;
import axis.android.sdk.client.linear.di.LinearModule_ProvideLinearModelFactory;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.page.di.PageModule;
import axis.android.sdk.client.search.di.SearchModule_ProvideSearchActionsFactory;
import axis.android.sdk.client.ui.providers.ResourceProvider_Factory;
import axis.android.sdk.common.codegen.TokenProvider;
import axis.android.sdk.common.network.di.ConnectivityModule;
import axis.androidtv.sdk.app.account.CraveSubscriptionsHelper;
import axis.androidtv.sdk.app.amazon.AmazonCapabilitiesModule;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.AppAnalyticsModule;
import axis.androidtv.sdk.app.analytics.AppAnalyticsModule_ProvideAnalyticsBrowseEventsTracker$apptv_ctvAndroidtvProdReleaseFactory;
import axis.androidtv.sdk.app.analytics.AppAnalyticsModule_ProvideAnalyticsDataProviderFactory;
import axis.androidtv.sdk.app.analytics.AppAnalyticsModule_ProvideAnalyticsIAPEventsTracker$apptv_ctvAndroidtvProdReleaseFactory;
import axis.androidtv.sdk.app.analytics.AppAnalyticsModule_ProvideAnalyticsOtherCustomEventsTracker$apptv_ctvAndroidtvProdReleaseFactory;
import axis.androidtv.sdk.app.analytics.AppAnalyticsModule_ProvideAnalyticsSearchEventsTrackerFactory;
import axis.androidtv.sdk.app.analytics.AppAnalyticsModule_ProvideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseFactory;
import axis.androidtv.sdk.app.analytics.braze.BrazeModule;
import axis.androidtv.sdk.app.analytics.braze.BrazeModule_ProvidesBrazeAppEventsTrackerFactory;
import axis.androidtv.sdk.app.analytics.braze.BrazeModule_ProvidesBrazeConfigurationFactory;
import axis.androidtv.sdk.app.analytics.braze.BrazeModule_ProvidesBrazeControllerFactory;
import axis.androidtv.sdk.app.analytics.data.AnalyticsDataProvider;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleDataProvider;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleIAPEventsTracker;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleMediaEventsTracker;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleModule;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleModule_ProvideMParticleControllerFactory;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleModule_ProvideMParticleDataProviderFactory;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleModule_ProvideMParticleIAPEventsTrackerFactory;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleModule_ProvideMParticleMediaEventTrackerFactory;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleModule_ProvideMParticleOtherCustomEventsTrackerFactory;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleModule_ProvideMParticleScreenEventTrackerFactory;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleOtherCustomEventsTracker;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleScreenEventsTracker;
import axis.androidtv.sdk.app.analytics.newrelicqos.NewRelicModule;
import axis.androidtv.sdk.app.analytics.newrelicqos.NewRelicModule_ProvideNewRelicControllerFactory;
import axis.androidtv.sdk.app.analytics.newrelicqos.NewRelicModule_ProvideNewRelicQosControllerFactory;
import axis.androidtv.sdk.app.analytics.newrelicqos.NewRelicModule_ProvideNewRelicQosTrackerFactory;
import axis.androidtv.sdk.app.analytics.newrelicqos.NewRelicQosTracker;
import axis.androidtv.sdk.app.analytics.viewmodels.AnalyticsBrowseEventsTracker;
import axis.androidtv.sdk.app.analytics.viewmodels.AnalyticsIAPEventsTracker;
import axis.androidtv.sdk.app.analytics.viewmodels.AnalyticsOtherCustomEventsTracker;
import axis.androidtv.sdk.app.di.network.CapiNetworkingModule;
import axis.androidtv.sdk.app.di.network.CapiNetworkingModule_ProvidesCAPIBaseUrlProvider$apptv_ctvAndroidtvProdReleaseFactory;
import axis.androidtv.sdk.app.di.network.CapiNetworkingModule_ProvidesCAPIRestClient$apptv_ctvAndroidtvProdReleaseFactory;
import axis.androidtv.sdk.app.di.network.CapiNetworkingModule_ProvidesCAPIServices$apptv_ctvAndroidtvProdReleaseFactory;
import axis.androidtv.sdk.app.di.network.CapiNetworkingModule_ProvidesCapiTokenProvider$apptv_ctvAndroidtvProdReleaseFactory;
import axis.androidtv.sdk.app.di.network.RecoNetworkingModule;
import axis.androidtv.sdk.app.di.network.RecoNetworkingModule_ProvideRecoTokenProviderFactory;
import axis.androidtv.sdk.app.di.network.RecoNetworkingModule_ProvidesRecoBaseUrlProviderFactory;
import axis.androidtv.sdk.app.di.network.RecoNetworkingModule_ProvidesRecoBookmarkActionsFactory;
import axis.androidtv.sdk.app.di.network.RecoNetworkingModule_ProvidesUmRestClientFactory;
import axis.androidtv.sdk.app.di.network.SmartIdNetworkingModule;
import axis.androidtv.sdk.app.di.network.SmartIdNetworkingModule_ProvideSmartIdTokenProviderFactory;
import axis.androidtv.sdk.app.di.network.SmartIdNetworkingModule_ProvidesSmartIdBaseUrlProviderFactory;
import axis.androidtv.sdk.app.di.network.SmartIdNetworkingModule_ProvidesSmartIdRestClientFactory;
import axis.androidtv.sdk.app.di.network.SmartIdNetworkingModule_ProvidesSmartIdServiceFactory;
import axis.androidtv.sdk.app.di.network.UmNetworkingModule;
import axis.androidtv.sdk.app.di.network.UmNetworkingModule_ProvideTokenProviderFactory;
import axis.androidtv.sdk.app.di.network.UmNetworkingModule_ProvidesUmAccountActionsFactory;
import axis.androidtv.sdk.app.di.network.UmNetworkingModule_ProvidesUmBaseUrlProviderFactory;
import axis.androidtv.sdk.app.di.network.UmNetworkingModule_ProvidesUmGoogleBillingActionsFactory;
import axis.androidtv.sdk.app.di.network.UmNetworkingModule_ProvidesUmRestClientFactory;
import axis.androidtv.sdk.app.di.network.UmNetworkingModule_ProvidesUmSubscriptionActionsFactory;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.home.navigation.PageStackStorageHelper;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.home.viewmodel.DeeplinkViewModel;
import axis.androidtv.sdk.app.interactor.DeviceActionsInteractor;
import axis.androidtv.sdk.app.models.AppActivityManager;
import axis.androidtv.sdk.app.mparticleanalytics.MParticleController;
import axis.androidtv.sdk.app.multilingual.di.LanguageModule;
import axis.androidtv.sdk.app.newrelicqosalytics.NewRelicQosController;
import axis.androidtv.sdk.app.player.viewmodel.ChannelViewModel;
import axis.androidtv.sdk.app.player.viewmodel.ChannelViewModel_Factory;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.template.page.PageViewModel_Factory;
import axis.androidtv.sdk.app.template.page.StaticPageViewModel;
import axis.androidtv.sdk.app.template.page.StaticPageViewModel_Factory;
import axis.androidtv.sdk.app.template.page.account.di.AccountModule;
import axis.androidtv.sdk.app.template.page.iap.di.CraveIapModule;
import axis.androidtv.sdk.app.template.page.iap.di.CraveIapModule_ProvideCraveIapRestoreViewModelFactory;
import axis.androidtv.sdk.app.template.page.iap.di.CraveIapModule_ProvideGoogleBillingViewModelFactory;
import axis.androidtv.sdk.app.template.page.iap.model.GoogleBillingViewModel;
import axis.androidtv.sdk.app.template.page.iap.model.UmGoogleBillingViewModel;
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNManageMergedAccountViewModel;
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNManageMergedAccountViewModel_Factory;
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNSwitchBDUViewModel;
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNSwitchBDUViewModel_Factory;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailPageVm;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailPageVm_Factory;
import axis.androidtv.sdk.app.template.page.live.usecase.GenerateLivePageUseCaseImpl;
import axis.androidtv.sdk.app.template.page.live.usecase.GenerateLivePageUseCaseImpl_Factory;
import axis.androidtv.sdk.app.template.page.live.usecase.GetPageUseCaseImpl;
import axis.androidtv.sdk.app.template.page.live.usecase.GetPageUseCaseImpl_Factory;
import axis.androidtv.sdk.app.template.page.live.usecase.GetSchedulesUseCaseImpl;
import axis.androidtv.sdk.app.template.page.live.usecase.GetSchedulesUseCaseImpl_Factory;
import axis.androidtv.sdk.app.template.page.live.usecase.GetStreamsUseCaseImpl;
import axis.androidtv.sdk.app.template.page.live.usecase.GetStreamsUseCaseImpl_Factory;
import axis.androidtv.sdk.app.template.page.search.SearchAnalyticsViewModel;
import axis.androidtv.sdk.app.template.page.search.di.SearchModule;
import axis.androidtv.sdk.app.template.page.search.di.SearchModule_ProvideSearchViewModelFactory;
import axis.androidtv.sdk.app.template.page.signin.di.SignOutModule;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.di.ItemDetailModule;
import axis.androidtv.sdk.app.ui.image.ImagePlaceHolderProviderFabric;
import axis.androidtv.sdk.app.utils.analytics.PageEntriesTrackHelper;
import axis.androidtv.sdk.app.utils.analytics.base.BaseNewRelicController;
import axis.androidtv.sdk.app.utils.dev.ILeakCanaryHelper;
import axis.androidtv.sdk.app.utils.playactions.CraveSubscribePlayActionManager;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Each field holds the Provider for one binding. A provider wrapped in DoubleCheck.provider
 * creates its value on the first get() and returns that same instance for the life of this
 * component. Providers used without the wrapper run their factory again on every get(), so each
 * consumer gets its own object.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<ChannelViewModel> channelViewModelProvider;

  private Provider<GenerateLivePageUseCaseImpl> generateLivePageUseCaseImplProvider;

  private Provider<GetPageUseCaseImpl> getPageUseCaseImplProvider;

  private Provider<GetSchedulesUseCaseImpl> getSchedulesUseCaseImplProvider;

  private Provider<GetStreamsUseCaseImpl> getStreamsUseCaseImplProvider;

  private Provider<ItemDetailPageVm> itemDetailPageVmProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<PageViewModel> pageViewModelProvider;

  private Provider<AccountActions> provideAccountActionsProvider;

  private Provider<AccountModel> provideAccountModelProvider;

  private Provider<AppActivityManager> provideActivityManagerProvider;

  private Provider<AnalyticsBrowseEventsTracker> provideAnalyticsBrowseEventsTracker$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<AnalyticsDataProvider> provideAnalyticsDataProvider;

  private Provider<AnalyticsIAPEventsTracker> provideAnalyticsIAPEventsTracker$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<AnalyticsOtherCustomEventsTracker> provideAnalyticsOtherCustomEventsTracker$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<SearchAnalyticsViewModel> provideAnalyticsSearchEventsTrackerProvider;

  private Provider<AnalyticsViewModel> provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<AppResourceProvider> provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<ApptvViewModel> provideAppViewModelProvider;

  private Provider<AuthActions> provideAuthActionsProvider;

  private Provider<ConfigActions> provideConfigActionsProvider;

  private Provider<ConfigModel> provideConfigModelProvider;

  private Provider<ContentActions> provideContentActionsProvider;

  private Provider<UmGoogleBillingViewModel> provideCraveIapRestoreViewModelProvider;

  private Provider<CraveSubscribePlayActionManager> provideCraveSubscribePlayActionManager$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<CraveSubscriptionsHelper> provideCraveSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<DeeplinkViewModel> provideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<DeviceActionsInteractor> provideDeviceActionsInteractorProvider;

  private Provider<DeviceActions> provideDeviceActionsProvider;

  private Provider<EntitlementsService> provideEntitlementServiceProvider;

  private Provider<PageFactory> provideFragmentFactoryProvider;

  private Provider<GoogleBillingViewModel> provideGoogleBillingViewModelProvider;

  private Provider<ImagePlaceHolderProviderFabric> provideImagePlaceHolderProviderFabric$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<ItemActions> provideItemActionProvider;

  private Provider<ILeakCanaryHelper> provideLeakCanaryHelper$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<LinearActions> provideLinearActionsProvider;

  private Provider<LinearModel> provideLinearModelProvider;

  private Provider<ListActions> provideListActionProvider;

  private Provider<MParticleController> provideMParticleControllerProvider;

  private Provider<MParticleDataProvider> provideMParticleDataProvider;

  private Provider<MParticleIAPEventsTracker> provideMParticleIAPEventsTrackerProvider;

  private Provider<MParticleMediaEventsTracker> provideMParticleMediaEventTrackerProvider;

  private Provider<MParticleOtherCustomEventsTracker> provideMParticleOtherCustomEventsTrackerProvider;

  private Provider<MParticleScreenEventsTracker> provideMParticleScreenEventTrackerProvider;

  private Provider<NavigationViewModel> provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<BaseNewRelicController> provideNewRelicControllerProvider;

  private Provider<NewRelicQosController> provideNewRelicQosControllerProvider;

  private Provider<NewRelicQosTracker> provideNewRelicQosTrackerProvider;

  private Provider<PageActions> providePageActionsProvider;

  private Provider<PageEntriesTrackHelper> providePageEntriesTrackHelperProvider;

  private Provider<PageModel> providePageModelProvider;

  private Provider<PageStackStorageHelper> providePageStackHelperProvider;

  private Provider<ProfileActions> provideProfileActionsProvider;

  private Provider<TokenProvider> provideTokenProvider;

  /**
   * Assigns the binding providers in dependency order. Each create(...) call stores the provider
   * references it is given at that moment, not the fields themselves. A field passed to a later
   * factory must therefore be assigned on an earlier line, or that factory keeps a null. Fields
   * read here but never assigned here, such as providesSessionManagerProvider,
   * providesApiHandlerProvider and provideTokenRefreshModelProvider, must already hold their
   * providers when this method runs.
   */
  private void initialize2(final PageFactoryModule pageFactoryModuleParam, final SearchModule searchModuleParam,
      final SignOutModule signOutModuleParam, final AccountModule accountModule2Param,
      final LanguageModule languageModuleParam, final ItemDetailModule itemDetailModuleParam,
      final ApplicationModule applicationModuleParam, final ApiModule apiModuleParam,
      final ConfigModule configModuleParam, final ConnectivityModule connectivityModuleParam,
      final PageModule pageModuleParam, final axis.android.sdk.client.account.di.AccountModule accountModuleParam,
      final AdobeAnalyticsModule adobeAnalyticsModuleParam, final InteractorModule interactorModuleParam,
      final axis.android.sdk.client.search.di.SearchModule searchModule2Param,
      final ContentModule contentModuleParam, final LinearModule linearModuleParam,
      final CapiNetworkingModule capiNetworkingModuleParam, final ViewModelModule viewModelModuleParam,
      final AmazonCapabilitiesModule amazonCapabilitiesModuleParam, final DeviceModule deviceModuleParam,
      final BrazeModule brazeModuleParam, final NewRelicModule newRelicModuleParam,
      final MParticleModule mParticleModuleParam, final AppAnalyticsModule appAnalyticsModuleParam,
      final UmNetworkingModule umNetworkingModuleParam, final RecoNetworkingModule recoNetworkingModuleParam,
      final SmartIdNetworkingModule smartIdNetworkingModuleParam, final AppModule appModuleParam,
      final CraveIapModule craveIapModuleParam) {
    // The entitlement service has to exist before the account actions provider below, which
    // receives it as one of its inputs.
    this.provideEntitlementServiceProvider = DoubleCheck.provider(AccountModule_ProvideEntitlementServiceFactory.create(accountModuleParam, provideAccountModelProvider));
    this.provideAccountActionsProvider = DoubleCheck.provider(AccountModule_ProvideAccountActionsFactory.create(accountModuleParam, providesApiHandlerProvider, providesSessionManagerProvider, provideAccountModelProvider, provideAuthActionsProvider, provideProfileActionsProvider, provideEntitlementServiceProvider, provideTokenRefreshModelProvider));
    this.provideItemActionProvider = DoubleCheck.provider(ContentModule_ProvideItemActionFactory.create(contentModuleParam, providesApiHandlerProvider, providesSessionManagerProvider, provideAccountModelProvider));
    this.provideLinearModelProvider = DoubleCheck.provider(LinearModule_ProvideLinearModelFactory.create(linearModuleParam));
    this.provideLinearActionsProvider = DoubleCheck.provider(LinearModule_ProvideLinearActionsFactory.create(linearModuleParam, providesApiHandlerProvider, providesSessionManagerProvider, provideAccountModelProvider, provideLinearModelProvider));
    // The base URL, token provider and rest client providers for this chain are not scoped. Only
    // the scoped bookmark actions provider consumes them, so they are built once, the first time
    // bookmark actions are requested.
    this.providesRecoBaseUrlProvider = RecoNetworkingModule_ProvidesRecoBaseUrlProviderFactory.create(recoNetworkingModuleParam);
    this.provideTokenDataProvider = DoubleCheck.provider(AccountModule_ProvideTokenDataProviderFactory.create(accountModuleParam, providesSessionManagerProvider));
    this.provideRecoTokenProvider = RecoNetworkingModule_ProvideRecoTokenProviderFactory.create(recoNetworkingModuleParam, provideTokenDataProvider);
    // This field holds the client from RecoNetworkingModule, whatever its name says. The client
    // from UmNetworkingModule goes into providesUmRestClientProvider2. Swapping the two would send
    // bookmark calls through the other module's base URL and token provider.
    this.providesUmRestClientProvider = RecoNetworkingModule_ProvidesUmRestClientFactory.create(recoNetworkingModuleParam, providesRecoBaseUrlProvider, provideRecoTokenProvider);
    this.providesRecoBookmarkActionsProvider = DoubleCheck.provider(RecoNetworkingModule_ProvidesRecoBookmarkActionsFactory.create(recoNetworkingModuleParam, providesUmRestClientProvider, provideTokenRefreshModelProvider));
    // The watch status model needs the bookmark actions above. The content actions on the next
    // line need this model, so the three must stay in this order.
    this.provideWatchStatusModelProvider = DoubleCheck.provider(ViewModelModule_ProvideWatchStatusModelFactory.create(viewModelModuleParam, providesRecoBookmarkActionsProvider, providesSessionManagerProvider));
    // Content actions bundle the page, config, account, list, item, profile and linear actions
    // with the watch status model. Every one of those providers must be assigned before this line.
    // Many later bindings take content actions, so this line must stay ahead of them.
    this.provideContentActionsProvider = DoubleCheck.provider(ContentModule_ProvideContentActionsFactory.create(contentModuleParam, providePageActionsProvider, provideConfigActionsProvider, provideAccountActionsProvider, provideListActionProvider, provideItemActionProvider, provideProfileActionsProvider, provideLinearActionsProvider, provideWatchStatusModelProvider));
    this.providesUmBaseUrlProvider = UmNetworkingModule_ProvidesUmBaseUrlProviderFactory.create(umNetworkingModuleParam);
    // This unscoped TokenProvider is built from UmNetworkingModule using the shared token data
    // provider. It is the token source for the client stored in providesUmRestClientProvider2.
    this.provideTokenProvider = UmNetworkingModule_ProvideTokenProviderFactory.create(umNetworkingModuleParam, provideTokenDataProvider);
    this.providesUmRestClientProvider2 = UmNetworkingModule_ProvidesUmRestClientFactory.create(umNetworkingModuleParam, providesUmBaseUrlProvider, provideTokenProvider);
    this.providesUmSubscriptionActionsProvider = DoubleCheck.provider(UmNetworkingModule_ProvidesUmSubscriptionActionsFactory.create(umNetworkingModuleParam, providesUmRestClientProvider2));
    this.provideMParticleDataProvider = DoubleCheck.provider(MParticleModule_ProvideMParticleDataProviderFactory.create(mParticleModuleParam, provideTokenDataProvider, provideProfileModelProvider, provideConfigActionsProvider));
    // The resource provider is not scoped. The controller below, the eVars builder and the search
    // view model each get their own instance.
    this.resourceProvider = ResourceProvider_Factory.create(providesContextProvider);
    this.provideMParticleControllerProvider = DoubleCheck.provider(MParticleModule_ProvideMParticleControllerFactory.create(mParticleModuleParam, provideMParticleDataProvider, resourceProvider));
    this.provideFragmentFactoryProvider = DoubleCheck.provider(PageFactoryModule_ProvideFragmentFactoryFactory.create(pageFactoryModuleParam));
    this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider = DoubleCheck.provider(AppModule_ProvideAppResourceProvider$apptv_ctvAndroidtvProdReleaseFactory.create(appModuleParam, providesContextProvider, providesSessionManagerProvider));
    // The navigation view model is scoped. The screen event tracker and the deeplink view model
    // therefore share one instance, and both must be created after this line.
    this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider = DoubleCheck.provider(ViewModelModule_ProvideNavigationViewModel$apptv_ctvAndroidtvProdReleaseFactory.create(viewModelModuleParam, provideContentActionsProvider, provideFragmentFactoryProvider, providePageModelProvider, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider));
    this.provideMParticleScreenEventTrackerProvider = DoubleCheck.provider(MParticleModule_ProvideMParticleScreenEventTrackerFactory.create(mParticleModuleParam, provideMParticleControllerProvider, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider));
    // The account interactor is not scoped. Each consumer gets a separate one: the eVars builder,
    // the analytics data provider, the account helper and the play actions helper.
    this.providesAccountInteractor$apptv_ctvAndroidtvProdReleaseProvider = InteractorModule_ProvidesAccountInteractor$apptv_ctvAndroidtvProdReleaseFactory.create(interactorModuleParam, provideAccountActionsProvider, provideTokenDataProvider);
    this.providesAdobeEVarsBuilderProvider = AdobeAnalyticsModule_ProvidesAdobeEVarsBuilderFactory.create(adobeAnalyticsModuleParam, providesAccountInteractor$apptv_ctvAndroidtvProdReleaseProvider, resourceProvider);
    this.providesAdobeStateInteractorProvider = DoubleCheck.provider(AdobeAnalyticsModule_ProvidesAdobeStateInteractorFactory.create(adobeAnalyticsModuleParam, providesAdobeEVarsBuilderProvider));
    this.providesBrazeConfigurationProvider = DoubleCheck.provider(BrazeModule_ProvidesBrazeConfigurationFactory.create(brazeModuleParam));
    this.providesBrazeControllerProvider = DoubleCheck.provider(BrazeModule_ProvidesBrazeControllerFactory.create(brazeModuleParam, providesBrazeConfigurationProvider));
    this.providesBrazeAppEventsTrackerProvider = DoubleCheck.provider(BrazeModule_ProvidesBrazeAppEventsTrackerFactory.create(brazeModuleParam, providesBrazeControllerProvider));
    // The browse tracker combines the screen event tracker, the state interactor and the app
    // events tracker. All three must be assigned above it.
    this.provideAnalyticsBrowseEventsTracker$apptv_ctvAndroidtvProdReleaseProvider = DoubleCheck.provider(AppAnalyticsModule_ProvideAnalyticsBrowseEventsTracker$apptv_ctvAndroidtvProdReleaseFactory.create(appAnalyticsModuleParam, provideMParticleScreenEventTrackerProvider, providesAdobeStateInteractorProvider, providesBrazeAppEventsTrackerProvider));
    this.provideMParticleOtherCustomEventsTrackerProvider = DoubleCheck.provider(MParticleModule_ProvideMParticleOtherCustomEventsTrackerFactory.create(mParticleModuleParam, provideMParticleControllerProvider));
    this.provideAnalyticsOtherCustomEventsTracker$apptv_ctvAndroidtvProdReleaseProvider = DoubleCheck.provider(AppAnalyticsModule_ProvideAnalyticsOtherCustomEventsTracker$apptv_ctvAndroidtvProdReleaseFactory.create(appAnalyticsModuleParam, provideMParticleOtherCustomEventsTrackerProvider));
    this.provideMParticleIAPEventsTrackerProvider = DoubleCheck.provider(MParticleModule_ProvideMParticleIAPEventsTrackerFactory.create(mParticleModuleParam, provideMParticleControllerProvider, provideMParticleDataProvider));
    this.provideAnalyticsIAPEventsTracker$apptv_ctvAndroidtvProdReleaseProvider = DoubleCheck.provider(AppAnalyticsModule_ProvideAnalyticsIAPEventsTracker$apptv_ctvAndroidtvProdReleaseFactory.create(appAnalyticsModuleParam, provideMParticleIAPEventsTrackerProvider));
    this.provideNewRelicControllerProvider = DoubleCheck.provider(NewRelicModule_ProvideNewRelicControllerFactory.create(newRelicModuleParam));
    // The analytics view model takes the browse, other custom and purchase trackers plus three
    // controllers. It must follow every one of those assignments, and it must precede the app view
    // model, which consumes it.
    this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider = DoubleCheck.provider(AppAnalyticsModule_ProvideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseFactory.create(appAnalyticsModuleParam, provideAccountActionsProvider, provideConfigModelProvider, provideTokenDataProvider, provideAnalyticsBrowseEventsTracker$apptv_ctvAndroidtvProdReleaseProvider, provideAnalyticsOtherCustomEventsTracker$apptv_ctvAndroidtvProdReleaseProvider, provideAnalyticsIAPEventsTracker$apptv_ctvAndroidtvProdReleaseProvider, providesBrazeControllerProvider, provideMParticleControllerProvider, provideNewRelicControllerProvider));
    this.providesSmartIdBaseUrlProvider = SmartIdNetworkingModule_ProvidesSmartIdBaseUrlProviderFactory.create(smartIdNetworkingModuleParam);
    this.provideSmartIdTokenProvider = SmartIdNetworkingModule_ProvideSmartIdTokenProviderFactory.create(smartIdNetworkingModuleParam, provideTokenDataProvider);
    this.providesSmartIdRestClientProvider = SmartIdNetworkingModule_ProvidesSmartIdRestClientFactory.create(smartIdNetworkingModuleParam, providesSmartIdBaseUrlProvider, provideSmartIdTokenProvider);
    this.providesSmartIdServiceProvider = DoubleCheck.provider(SmartIdNetworkingModule_ProvidesSmartIdServiceFactory.create(smartIdNetworkingModuleParam, providesSmartIdRestClientProvider));
    this.providesSmartIdViewModelProvider = DoubleCheck.provider(ViewModelModule_ProvidesSmartIdViewModelFactory.create(viewModelModuleParam, providesApiHandlerProvider, providesSessionManagerProvider, provideContentActionsProvider, providesSmartIdServiceProvider));
    // The app view model needs the analytics view model, the smart id view model and the
    // subscription actions. Those are all created above. The nav bar view model further down
    // shares this same scoped instance.
    this.provideAppViewModelProvider = DoubleCheck.provider(PageFactoryModule_ProvideAppViewModelFactory.create(pageFactoryModuleParam, provideContentActionsProvider, provideTokenRefreshModelProvider, provideTokenDataProvider, providesSessionManagerProvider, providesUmSubscriptionActionsProvider, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider, providesSmartIdViewModelProvider, provideNewRelicControllerProvider));
    this.provideAnalyticsDataProvider = DoubleCheck.provider(AppAnalyticsModule_ProvideAnalyticsDataProviderFactory.create(appAnalyticsModuleParam, providesContextProvider, providesSessionManagerProvider, providesAccountInteractor$apptv_ctvAndroidtvProdReleaseProvider));
    this.provideActivityManagerProvider = DoubleCheck.provider(ViewModelModule_ProvideActivityManagerFactory.create(viewModelModuleParam));
    this.provideLeakCanaryHelper$apptv_ctvAndroidtvProdReleaseProvider = DoubleCheck.provider(AppModule_ProvideLeakCanaryHelper$apptv_ctvAndroidtvProdReleaseFactory.create(appModuleParam));
    this.provideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseProvider = DoubleCheck.provider(ViewModelModule_ProvideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseFactory.create(viewModelModuleParam, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider, provideItemActionProvider));
    // The billing view model and the restore view model are not scoped. The two scoped
    // subscriptions helpers below each receive their own separate instance of both.
    this.provideGoogleBillingViewModelProvider = CraveIapModule_ProvideGoogleBillingViewModelFactory.create(craveIapModuleParam, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider, provideTokenDataProvider);
    // The billing actions use the same client field as the subscription and account actions,
    // providesUmRestClientProvider2. That client is unscoped, so each of these scoped consumers
    // builds its own client.
    this.providesUmGoogleBillingActionsProvider = DoubleCheck.provider(UmNetworkingModule_ProvidesUmGoogleBillingActionsFactory.create(umNetworkingModuleParam, providesUmRestClientProvider2, provideTokenRefreshModelProvider));
    this.provideCraveIapRestoreViewModelProvider = CraveIapModule_ProvideCraveIapRestoreViewModelFactory.create(craveIapModuleParam, providesUmGoogleBillingActionsProvider, provideAuthActionsProvider);
    this.provideCraveSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider = DoubleCheck.provider(AppModule_ProvideCraveSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseFactory.create(appModuleParam, provideAccountModelProvider, provideGoogleBillingViewModelProvider, provideCraveIapRestoreViewModelProvider, providesSessionManagerProvider, provideTokenDataProvider, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider));
    this.provideCraveSubscribePlayActionManager$apptv_ctvAndroidtvProdReleaseProvider = DoubleCheck.provider(AppModule_ProvideCraveSubscribePlayActionManager$apptv_ctvAndroidtvProdReleaseFactory.create(appModuleParam, provideCraveSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider));
    this.provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider = DoubleCheck.provider(AppModule_ProvideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseFactory.create(appModuleParam, provideAccountModelProvider, provideGoogleBillingViewModelProvider, provideCraveIapRestoreViewModelProvider, provideTokenDataProvider, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider));
    this.providesUmAccountActionsProvider = DoubleCheck.provider(UmNetworkingModule_ProvidesUmAccountActionsFactory.create(umNetworkingModuleParam, providesUmRestClientProvider2));
    this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider = DoubleCheck.provider(AppModule_ProvideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseFactory.create(appModuleParam, providesUmAccountActionsProvider, providesAccountInteractor$apptv_ctvAndroidtvProdReleaseProvider, providesUmSubscriptionActionsProvider, providesSessionManagerProvider));
    this.provideTSNSubscriptionManager$apptv_ctvAndroidtvProdReleaseProvider = DoubleCheck.provider(AppModule_ProvideTSNSubscriptionManager$apptv_ctvAndroidtvProdReleaseFactory.create(appModuleParam, provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider, provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider));
    this.providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider = DoubleCheck.provider(AppModule_ProvidePlayActionsHelper$apptv_ctvAndroidtvProdReleaseFactory.create(appModuleParam, providesAccountInteractor$apptv_ctvAndroidtvProdReleaseProvider, provideCraveSubscribePlayActionManager$apptv_ctvAndroidtvProdReleaseProvider, provideTSNSubscriptionManager$apptv_ctvAndroidtvProdReleaseProvider));
    this.providePlaybackDialogChainHelper$apptv_ctvAndroidtvProdReleaseProvider = DoubleCheck.provider(AppModule_ProvidePlaybackDialogChainHelper$apptv_ctvAndroidtvProdReleaseFactory.create(appModuleParam, provideProfileModelProvider, provideAccountActionsProvider, providesAdobeStateInteractorProvider, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider));
    this.providePageEntriesTrackHelperProvider = DoubleCheck.provider(PageFactoryModule_ProvidePageEntriesTrackHelperFactory.create(pageFactoryModuleParam));
    this.provideAnalyticsSearchEventsTrackerProvider = DoubleCheck.provider(AppAnalyticsModule_ProvideAnalyticsSearchEventsTrackerFactory.create(appAnalyticsModuleParam, provideMParticleControllerProvider));
    this.provideSearchActionsProvider = DoubleCheck.provider(SearchModule_ProvideSearchActionsFactory.create(searchModule2Param, providesApiHandlerProvider, providesSessionManagerProvider, provideAccountModelProvider));
    this.provideSearchViewModelProvider = DoubleCheck.provider(SearchModule_ProvideSearchViewModelFactory.create(searchModuleParam, provideSearchActionsProvider, resourceProvider));
    // Page, item detail and static page view models, and both merged-account and switch view
    // models, are unscoped, so each request yields a fresh instance.
    this.pageViewModelProvider = PageViewModel_Factory.create(provideContentActionsProvider);
    this.providesCAPIBaseUrlProvider$apptv_ctvAndroidtvProdReleaseProvider = CapiNetworkingModule_ProvidesCAPIBaseUrlProvider$apptv_ctvAndroidtvProdReleaseFactory.create(capiNetworkingModuleParam);
    this.providesCapiTokenProvider$apptv_ctvAndroidtvProdReleaseProvider = CapiNetworkingModule_ProvidesCapiTokenProvider$apptv_ctvAndroidtvProdReleaseFactory.create(capiNetworkingModuleParam, provideTokenDataProvider);
    this.providesCAPIRestClient$apptv_ctvAndroidtvProdReleaseProvider = CapiNetworkingModule_ProvidesCAPIRestClient$apptv_ctvAndroidtvProdReleaseFactory.create(capiNetworkingModuleParam, providesCAPIBaseUrlProvider$apptv_ctvAndroidtvProdReleaseProvider, providesCapiTokenProvider$apptv_ctvAndroidtvProdReleaseProvider);
    // The services provider is not scoped. The channel view model and the channel-and-schedule
    // provider each build their own client chain, and so does every streams use case created.
    this.providesCAPIServices$apptv_ctvAndroidtvProdReleaseProvider = CapiNetworkingModule_ProvidesCAPIServices$apptv_ctvAndroidtvProdReleaseFactory.create(capiNetworkingModuleParam, providesCAPIRestClient$apptv_ctvAndroidtvProdReleaseProvider, provideTokenRefreshModelProvider);
    // Unlike the other view models in the map below, this one is scoped. Every lookup of
    // ChannelViewModel.class through this component returns the same instance.
    this.channelViewModelProvider = DoubleCheck.provider(ChannelViewModel_Factory.create(providesCAPIServices$apptv_ctvAndroidtvProdReleaseProvider));
    this.itemDetailPageVmProvider = ItemDetailPageVm_Factory.create(provideContentActionsProvider);
    this.staticPageViewModelProvider = StaticPageViewModel_Factory.create(provideContentActionsProvider, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider);
    this.tSNManageMergedAccountViewModelProvider = TSNManageMergedAccountViewModel_Factory.create(provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider, provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider);
    this.tSNSwitchBDUViewModelProvider = TSNSwitchBDUViewModel_Factory.create(provideAuthActionsProvider, providesSessionManagerProvider);
    // The capacity of 6 matches the number of put calls. Raise it together with any entry added.
    // The raw casts let each Provider of a ViewModel subtype be stored under the map's
    // Provider<ViewModel> value type. The map keeps the provider references present when build()
    // runs, so all six providers must be assigned above it.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(6)
        .put(PageViewModel.class, (Provider) pageViewModelProvider)
        .put(ChannelViewModel.class, (Provider) channelViewModelProvider)
        .put(ItemDetailPageVm.class, (Provider) itemDetailPageVmProvider)
        .put(StaticPageViewModel.class, (Provider) staticPageViewModelProvider)
        .put(TSNManageMergedAccountViewModel.class, (Provider) tSNManageMergedAccountViewModelProvider)
        .put(TSNSwitchBDUViewModel.class, (Provider) tSNSwitchBDUViewModelProvider)
        .build();
    // The view model factory is scoped and is handed the map built just above. View model classes
    // not in the map are not available through this provider.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    this.getPageUseCaseImplProvider = GetPageUseCaseImpl_Factory.create(providePageActionsProvider);
    this.getStreamsUseCaseImplProvider = GetStreamsUseCaseImpl_Factory.create(providesCAPIServices$apptv_ctvAndroidtvProdReleaseProvider, providesSessionManagerProvider, provideContentActionsProvider);
    this.generateLivePageUseCaseImplProvider = GenerateLivePageUseCaseImpl_Factory.create(provideAccountActionsProvider);
    // Channel and schedule data is scoped, so the schedules use case and the live view model share
    // one instance.
    this.providesCapiChannelAndSchedule$apptv_ctvAndroidtvProdReleaseProvider = DoubleCheck.provider(ViewModelModule_ProvidesCapiChannelAndSchedule$apptv_ctvAndroidtvProdReleaseFactory.create(viewModelModuleParam, providesCAPIServices$apptv_ctvAndroidtvProdReleaseProvider));
    this.getSchedulesUseCaseImplProvider = GetSchedulesUseCaseImpl_Factory.create(providesCapiChannelAndSchedule$apptv_ctvAndroidtvProdReleaseProvider);
    // The use-case providers are unscoped, but the scoped live view model consumes them, so each
    // is built once for it. The raw casts pass Provider<...Impl> values where the factory's
    // parameter types are not those exact Provider types. get() still returns the Impl instances.
    this.providesLiveViewModel$apptv_ctvAndroidtvProdReleaseProvider = DoubleCheck.provider(ViewModelModule_ProvidesLiveViewModel$apptv_ctvAndroidtvProdReleaseFactory.create(viewModelModuleParam, provideAccountActionsProvider, (Provider) getPageUseCaseImplProvider, (Provider) getStreamsUseCaseImplProvider, (Provider) generateLivePageUseCaseImplProvider, (Provider) getSchedulesUseCaseImplProvider, providesCapiChannelAndSchedule$apptv_ctvAndroidtvProdReleaseProvider));
    this.provideImagePlaceHolderProviderFabric$apptv_ctvAndroidtvProdReleaseProvider = DoubleCheck.provider(AppModule_ProvideImagePlaceHolderProviderFabric$apptv_ctvAndroidtvProdReleaseFactory.create(appModuleParam, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider));
    this.providePageStackHelperProvider = DoubleCheck.provider(PageFactoryModule_ProvidePageStackHelperFactory.create(pageFactoryModuleParam, providesContextProvider));
    this.providesNavBarViewModelProvider = DoubleCheck.provider(ViewModelModule_ProvidesNavBarViewModelFactory.create(viewModelModuleParam, provideAppViewModelProvider));
    this.provideDeviceActionsProvider = DoubleCheck.provider(DeviceModule_ProvideDeviceActionsFactory.create(deviceModuleParam, providesApiHandlerProvider, providesSessionManagerProvider, provideTokenRefreshModelProvider));
    this.provideDeviceActionsInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideDeviceActionsInteractorFactory.create(interactorModuleParam, provideDeviceActionsProvider));
    this.provideNewRelicQosControllerProvider = DoubleCheck.provider(NewRelicModule_ProvideNewRelicQosControllerFactory.create(newRelicModuleParam, provideConfigActionsProvider));
    this.provideNewRelicQosTrackerProvider = DoubleCheck.provider(NewRelicModule_ProvideNewRelicQosTrackerFactory.create(newRelicModuleParam, provideNewRelicQosControllerProvider, provideAnalyticsDataProvider));
    this.provideMParticleMediaEventTrackerProvider = DoubleCheck.provider(MParticleModule_ProvideMParticleMediaEventTrackerFactory.create(mParticleModuleParam, provideMParticleControllerProvider));
    this.providesMyLibraryTabViewModule$apptv_ctvAndroidtvProdReleaseProvider = DoubleCheck.provider(ViewModelModule_ProvidesMyLibraryTabViewModule$apptv_ctvAndroidtvProdReleaseFactory.create(viewModelModuleParam, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider));
  }
}
