package axis.androidtv.sdk.app.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.WatchStatusModel;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.account.token.TokenDataProvider;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.client.base.network.AxisRetrofit;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.content.listentry.ListModel;
import axis.android.sdk.client.device.DeviceActions;
import axis.android.sdk.client.linear.LinearActions;
import axis.android.sdk.client.linear.LinearModel;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.page.SiteMapLookup;
import axis.android.sdk.client.search.SearchActions;
import axis.android.sdk.common.codegen.TokenProvider;
import axis.android.sdk.common.network.ConnectivityManager;
import axis.androidtv.sdk.app.account.CraveSubscriptionsHelper;
import axis.androidtv.sdk.app.account.TSNAccountHelper;
import axis.androidtv.sdk.app.account.TSNSubscriptionsHelper;
import axis.androidtv.sdk.app.adobeanalytics.model.AdobeEVarsBuilder;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.analytics.braze.BrazeAppEventsTracker;
import axis.androidtv.sdk.app.analytics.data.AnalyticsDataProvider;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleDataProvider;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleIAPEventsTracker;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleMediaEventsTracker;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleOtherCustomEventsTracker;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleScreenEventsTracker;
import axis.androidtv.sdk.app.analytics.newrelicqos.NewRelicQosTracker;
import axis.androidtv.sdk.app.analytics.viewmodels.AnalyticsBrowseEventsTracker;
import axis.androidtv.sdk.app.analytics.viewmodels.AnalyticsIAPEventsTracker;
import axis.androidtv.sdk.app.analytics.viewmodels.AnalyticsOtherCustomEventsTracker;
import axis.androidtv.sdk.app.brazeanalytics.BrazeConfiguration;
import axis.androidtv.sdk.app.brazeanalytics.BrazeController;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.home.navigation.PageStackStorageHelper;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.home.viewmodel.DeeplinkViewModel;
import axis.androidtv.sdk.app.interactor.AccountInteractor;
import axis.androidtv.sdk.app.interactor.DeviceActionsInteractor;
import axis.androidtv.sdk.app.models.AppActivityManager;
import axis.androidtv.sdk.app.mparticleanalytics.MParticleController;
import axis.androidtv.sdk.app.newrelicqosalytics.NewRelicQosController;
import axis.androidtv.sdk.app.player.viewmodel.ChannelViewModel;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.template.page.iap.model.GoogleBillingViewModel;
import axis.androidtv.sdk.app.template.page.iap.model.UmGoogleBillingViewModel;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailPageVm;
import axis.androidtv.sdk.app.template.page.live.usecase.GenerateLivePageUseCaseImpl;
import axis.androidtv.sdk.app.template.page.live.usecase.GetPageUseCaseImpl;
import axis.androidtv.sdk.app.template.page.live.usecase.GetSchedulesUseCaseImpl;
import axis.androidtv.sdk.app.template.page.live.usecase.GetStreamsUseCaseImpl;
import axis.androidtv.sdk.app.template.page.search.SearchAnalyticsViewModel;
import axis.androidtv.sdk.app.template.page.search.SearchViewModel;
import axis.androidtv.sdk.app.ui.image.ImagePlaceHolderProviderFabric;
import axis.androidtv.sdk.app.utils.PlaybackDialogChainHelper;
import axis.androidtv.sdk.app.utils.analytics.PageEntriesTrackHelper;
import axis.androidtv.sdk.app.utils.analytics.base.BaseNewRelicController;
import axis.androidtv.sdk.app.utils.dev.ILeakCanaryHelper;
import axis.androidtv.sdk.app.utils.playactions.CraveSubscribePlayActionManager;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;
import axis.androidtv.sdk.app.utils.playactions.TSNSubscribePlayActionManager;
import axis.androidtv.sdk.app.worker.di.GoogleSearchWorkerFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Generated component holding the provider fields that wire up the factories for the
 * app's activities, fragments, dialogs, view models, and the account, analytics, and
 * playback services.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Provider for the shared AxisRetrofit. Whether a get() call returns one shared object or a new
   * one depends on the binding's scope, not on this field. The same holds for every Provider field
   * below, so do not rely on identity between calls.
   */
  private Provider<AxisRetrofit> providesAxisRetrofitProvider;

  private Provider<AxisHttpClient> providesAxisHttpClientProvider;

  /**
   * Each SubcomponentFactoryProvider field yields a Factory that builds one subcomponent per
   * injected Android instance. The module prefix (FragmentBindingsModule,
   * DialogFragmentBindingsModule, ActivityBindingsModule, BroadcastReceiverInjectionModule) names
   * the bindings module that declares it. Adding or removing a screen type means changing its
   * module and its field here together.
   */
  private Provider<FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.Factory> appsPageFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_AutoplaySettingsDialog.AutoplaySettingsDialogSubcomponent.Factory> autoplaySettingsDialogSubcomponentFactoryProvider;

  /**
   * Activity-level factory. Fragments and dialogs hosted by this activity get their own
   * subcomponents from the fragment and dialog factories rather than from this one.
   */
  private Provider<ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent.Factory> baseApptvActivitySubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_BaseAppTvDialogFragment.BaseApptvDialogFragmentSubcomponent.Factory> baseApptvDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent.Factory> baseCarouselItemFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.Factory> baseFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent.Factory> baseSeasonItemFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_BaseSeasonListFragment.BaseSeasonListFragmentSubcomponent.Factory> baseSeasonListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_CtvMyLibraryFragment.CTVMyLibraryFragmentSubcomponent.Factory> cTVMyLibraryFragmentSubcomponentFactoryProvider;

  /**
   * This factory is for a broadcast receiver, not a fragment or dialog. It is the only field here
   * declared by BroadcastReceiverInjectionModule.
   */
  private Provider<BroadcastReceiverInjectionModule_ContributesAmazonCapabilitiesRequestReceiver.CapabilityRequestReceiverSubcomponent.Factory> capabilityRequestReceiverSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory> channelDetailFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_ClassificationFragment.ClassificationFragmentSubcomponent.Factory> classificationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_CraveAccountFragment.CraveAccountFragmentSubcomponent.Factory> craveAccountFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_CraveAfterSignInSelectorDialogFragment.CraveAfterSignInSelectorDialogFragmentSubcomponent.Factory> craveAfterSignInSelectorDialogFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_CraveIapProfileWarningFragment.CraveIapProfileWarningFragmentSubcomponent.Factory> craveIapProfileWarningFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_CraveOnBoardingDialogFragment.CraveOnBoardingDialogFragmentSubcomponent.Factory> craveOnBoardingDialogFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_CraveProfileDetailDialogFragment.CraveProfileDetailFragmentSubcomponent.Factory> craveProfileDetailFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_CraveSelectorDialogFragment.CraveSelectorDialogFragmentSubcomponent.Factory> craveSelectorDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_CtvAccountFragment.CtvAccountFragmentSubcomponent.Factory> ctvAccountFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_CtvProfileDetailDialogFragment.CtvProfileDetailFragmentSubcomponent.Factory> ctvProfileDetailFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_CustomLayoutSelectorDialogFragment.CustomLayoutSelectorDialogFragmentSubcomponent.Factory> customLayoutSelectorDialogFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_CustomPageDialogFragment.CustomPageDialogFragmentSubcomponent.Factory> customPageDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent.Factory> d1ListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_D2ListFragment.D2ListFragmentSubcomponent.Factory> d2ListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_D3ListFragment.D3ListFragmentSubcomponent.Factory> d3ListFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_EnterPasswordFragment.EnterPasswordFragmentSubcomponent.Factory> enterPasswordFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_ExpandedDescriptionDialog.ExpandedDescriptionDialogSubcomponent.Factory> expandedDescriptionDialogSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_H1Fragment.H1FragmentSubcomponent.Factory> h1FragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_H2Fragment.H2FragmentSubcomponent.Factory> h2FragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_H3Fragment.H3FragmentSubcomponent.Factory> h3FragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_H5Fragment.H5FragmentSubcomponent.Factory> h5FragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_H5TSNLiveFragment.H5TSNLiveFragmentSubcomponent.Factory> h5TSNLiveFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_H6Fragment.H6FragmentSubcomponent.Factory> h6FragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingsModule_IapActivity.IapActivitySubcomponent.Factory> iapActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.Factory> itemDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.Factory> listDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_LiveFragment.LiveFragmentSubcomponent.Factory> liveFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingsModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_ManageAccountOverlayDialog.ManageAccountOverlayDialogSubcomponent.Factory> manageAccountOverlayDialogSubcomponentFactoryProvider;

  /**
   * This factory comes from FragmentBindingsModule even though its type name ends in
   * DialogFragment. Look for its binding there, not in DialogFragmentBindingsModule.
   */
  private Provider<FragmentBindingsModule_MarketingLandingDialogFragment.MarketingLandingDialogFragmentSubcomponent.Factory> marketingLandingDialogFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_MessageDialogFragment.MessageDialogFragmentSubcomponent.Factory> messageDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_MyCravingFragment.MyCravingFragmentSubcomponent.Factory> myCravingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_MyLibraryFragment.MyLibraryFragmentSubcomponent.Factory> myLibraryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_NoovoAccountFragment.NoovoAccountFragmentSubcomponent.Factory> noovoAccountFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent.Factory> offlineFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_PageFragment.PageFragmentSubcomponent.Factory> pageFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_PinFragment.PinFragmentSubcomponent.Factory> pinFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.Factory> playerActivitySubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_PlayerBlackoutFragment.PlayerBlackoutFragmentSubcomponent.Factory> playerBlackoutFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_PlayerErrorStateFragment.PlayerErrorStateFragmentSubcomponent.Factory> playerErrorStateFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingsModule_ProfileSelectionActivity.ProfileSelectionActivitySubcomponent.Factory> profileSelectionActivitySubcomponentFactoryProvider;

  /**
   * From here on, the fields provide app-wide objects directly instead of per-screen subcomponent
   * factories.
   */
  private Provider<ApptvViewModel> provideAppViewModelProvider;

  /**
   * The $apptv_ctvAndroidtvProdReleaseProvider ending is part of the field name as it stands.
   * These fields are plain Provider references like the others and behave no differently in this
   * class.
   */
  private Provider<AnalyticsViewModel> provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<AnalyticsBrowseEventsTracker> provideAnalyticsBrowseEventsTracker$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<AnalyticsOtherCustomEventsTracker> provideAnalyticsOtherCustomEventsTracker$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<AnalyticsIAPEventsTracker> provideAnalyticsIAPEventsTracker$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<CraveSubscribePlayActionManager> provideCraveSubscribePlayActionManager$apptv_ctvAndroidtvProdReleaseProvider;

  /**
   * Despite the field name, this supplies UmGoogleBillingViewModel. It is a different type from
   * the GoogleBillingViewModel provided further down, and the two are not interchangeable.
   */
  private Provider<UmGoogleBillingViewModel> provideCraveIapRestoreViewModelProvider;

  private Provider<NavigationViewModel> provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  /**
   * Supplies TSNSubscribePlayActionManager, whatever the name says. Do not confuse it with the
   * TSNSubscriptionsHelper provider, which is a separate field with a separate type.
   */
  private Provider<TSNSubscribePlayActionManager> provideTSNSubscriptionManager$apptv_ctvAndroidtvProdReleaseProvider;

  /**
   * TokenRefreshModel is held apart from TokenDataProvider and the TokenProvider fields. Refresh
   * logic and token reads come from different providers.
   */
  private Provider<TokenRefreshModel> provideTokenRefreshModelProvider;

  private Provider<AppActivityManager> provideActivityManagerProvider;

  private Provider<AccountActions> provideAccountActionsProvider;

  private Provider<SearchActions> provideSearchActionsProvider;

  private Provider<ConfigActions> provideConfigActionsProvider;

  private Provider<LinearActions> provideLinearActionsProvider;

  private Provider<ItemActions> provideItemActionProvider;

  private Provider<PageActions> providePageActionsProvider;

  private Provider<AuthActions> provideAuthActionsProvider;

  private Provider<ContentActions> provideContentActionsProvider;

  private Provider<ProfileActions> provideProfileActionsProvider;

  private Provider<EntitlementsService> provideEntitlementServiceProvider;

  private Provider<ListActions> provideListActionProvider;

  private Provider<DeviceActions> provideDeviceActionsProvider;

  /**
   * Typed as AccountInteractor, the app-level interactor, not as the lower-level AccountActions
   * provided above.
   */
  private Provider<AccountInteractor> providesAccountInteractor$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<ApiHandler> providesApiHandlerProvider;

  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  private Provider<ConfigModel> provideConfigModelProvider;

  private Provider<WatchStatusModel> provideWatchStatusModelProvider;

  private Provider<PageModel> providePageModelProvider;

  private Provider<LinearModel> provideLinearModelProvider;

  /**
   * Provider for the Application instance. Anything that needs an app-wide Context is expected to
   * go through this rather than through an activity.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<AppResourceProvider> provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<AccountModel> provideAccountModelProvider;

  /**
   * TokenDataProvider is a different type from the three TokenProvider fields that follow.
   * Switching one for another will not compile.
   */
  private Provider<TokenDataProvider> provideTokenDataProvider;

  /**
   * Three fields share the type Provider<TokenProvider> (default, reco and smart-id). The field
   * name is the only thing telling them apart here, so passing the wrong one still compiles but
   * hands out the wrong token source.
   */
  private Provider<TokenProvider> provideTokenProvider;

  private Provider<TokenProvider> provideRecoTokenProvider;

  private Provider<TokenProvider> provideSmartIdTokenProvider;

  private Provider<ListModel> provideListModelProvider;

  private Provider<ProfileModel> provideProfileModelProvider;

  private Provider<AnalyticsDataProvider> provideAnalyticsDataProvider;

  /**
   * Unlike most view model fields here, this one carries no "provide" prefix. It supplies
   * ChannelViewModel directly.
   */
  private Provider<ChannelViewModel> channelViewModelProvider;

  private Provider<PlaybackDialogChainHelper> providePlaybackDialogChainHelper$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<PlayActionsHelper> providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<CraveSubscriptionsHelper> provideCraveSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<TSNSubscriptionsHelper> provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<TSNAccountHelper> provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<DeeplinkViewModel> provideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<SearchViewModel> provideSearchViewModelProvider;

  /**
   * Despite its tracker-style name, this field supplies SearchAnalyticsViewModel. It is separate
   * from the SearchViewModel provider above it.
   */
  private Provider<SearchAnalyticsViewModel> provideAnalyticsSearchEventsTrackerProvider;

  private Provider<GoogleBillingViewModel> provideGoogleBillingViewModelProvider;

  private Provider<DeviceActionsInteractor> provideDeviceActionsInteractorProvider;

  private Provider<BrazeAppEventsTracker> providesBrazeAppEventsTrackerProvider;

  private Provider<BrazeController> providesBrazeControllerProvider;

  private Provider<MParticleController> provideMParticleControllerProvider;

  private Provider<MParticleMediaEventsTracker> provideMParticleMediaEventTrackerProvider;

  private Provider<MParticleScreenEventsTracker> provideMParticleScreenEventTrackerProvider;

  private Provider<MParticleOtherCustomEventsTracker> provideMParticleOtherCustomEventsTrackerProvider;

  private Provider<MParticleIAPEventsTracker> provideMParticleIAPEventsTrackerProvider;

  private Provider<MParticleDataProvider> provideMParticleDataProvider;

  private Provider<NewRelicQosTracker> provideNewRelicQosTrackerProvider;

  /**
   * NewRelicQosController and the BaseNewRelicController below are two distinct fields with
   * distinct types. One cannot stand in for the other.
   */
  private Provider<NewRelicQosController> provideNewRelicQosControllerProvider;

  private Provider<SiteMapLookup> provideSiteMapLookupProvider;

  /**
   * Typed as the concrete GetPageUseCaseImpl rather than an interface. The live-page use cases
   * further down are held the same way.
   */
  private Provider<GetPageUseCaseImpl> getPageUseCaseImplProvider;

  private Provider<ImagePlaceHolderProviderFabric> provideImagePlaceHolderProviderFabric$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<BrazeConfiguration> providesBrazeConfigurationProvider;

  /**
   * Held as the base type BaseNewRelicController, so consumers see only that contract, whatever
   * concrete class the binding supplies.
   */
  private Provider<BaseNewRelicController> provideNewRelicControllerProvider;

  /**
   * Supplies PageFactory, whatever the "Fragment" in its name suggests.
   */
  private Provider<PageFactory> provideFragmentFactoryProvider;

  private Provider<GenerateLivePageUseCaseImpl> generateLivePageUseCaseImplProvider;

  private Provider<GetSchedulesUseCaseImpl> getSchedulesUseCaseImplProvider;

  private Provider<GetStreamsUseCaseImpl> getStreamsUseCaseImplProvider;

  /**
   * Factory for the Google search worker. Workers created through it obtain their dependencies
   * from this component.
   */
  private Provider<GoogleSearchWorkerFactory> googleSearchWorkerFactoryProvider;

  private Provider<PageStackStorageHelper> providePageStackHelperProvider;

  private Provider<ItemDetailPageVm> itemDetailPageVmProvider;

  private Provider<PageViewModel> pageViewModelProvider;

  /**
   * Supplies AdobeStateTracker, despite the "Interactor" in the field name.
   */
  private Provider<AdobeStateTracker> providesAdobeStateInteractorProvider;

  private Provider<AdobeEVarsBuilder> providesAdobeEVarsBuilderProvider;

  private Provider<ILeakCanaryHelper> provideLeakCanaryHelper$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<PageEntriesTrackHelper> providePageEntriesTrackHelperProvider;

  /**
   * View model lookup keyed by the concrete ViewModel class. Values are Providers, so building the
   * map creates no view model; each one is made only when get() is called on its entry. A class
   * with no entry makes Map.get return null. Every view model that is resolved through this map
   * therefore needs its own key.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
}
