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
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.T2ListItemSummaryViewModel;
import axis.androidtv.sdk.app.googlesearch.GoogleSearchVideoFetchWorker;
import axis.androidtv.sdk.app.worker.di.ListenableWorkerFactory;
import axis.androidtv.sdk.app.worker.di.AppWorkerFactory_Factory;
import axis.androidtv.sdk.app.worker.di.AppWorkerFactory;
import androidx.work.ListenableWorker;

import javax.inject.Provider;
import android.content.Context;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.di.AccountModule_ProvideAccountActionsFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideAccountModelFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideAuthActionsFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideEntitlementServiceFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideProfileActionsFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideProfileModelFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideTokenDataProviderFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideTokenRefreshModelFactory;
import axis.android.sdk.client.app.AxisApplication_MembersInjector;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.app.di.ApplicationModule_ProvideApplicationFactory;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesContextFactory;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesSessionManagerFactory;
import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.base.di.ApiModule;
import axis.android.sdk.client.base.di.ApiModule_ProvidesApiHandlerFactory;
import axis.android.sdk.client.base.di.ApiModule_ProvidesAxisHttpClientFactory;
import axis.android.sdk.client.base.di.ApiModule_ProvidesAxisRetrofitFactory;
import axis.android.sdk.client.config.di.ConfigModule;
import axis.android.sdk.client.config.di.ConfigModule_ProvideConfigActionsFactory;
import axis.android.sdk.client.config.di.ConfigModule_ProvideConfigModelFactory;
import axis.android.sdk.client.content.di.ContentModule;
import axis.android.sdk.client.content.di.ContentModule_ProvideContentActionsFactory;
import axis.android.sdk.client.content.di.ContentModule_ProvideItemActionFactory;
import axis.android.sdk.client.content.di.ContentModule_ProvideListActionFactory;
import axis.android.sdk.client.content.di.ContentModule_ProvideListModelFactory;
import axis.android.sdk.client.device.DeviceModule;
import axis.android.sdk.client.device.DeviceModule_ProvideDeviceActionsFactory;
import axis.android.sdk.client.linear.di.LinearModule;
import axis.android.sdk.client.linear.di.LinearModule_ProvideLinearActionsFactory;
import axis.android.sdk.client.linear.di.LinearModule_ProvideLinearModelFactory;
import axis.android.sdk.client.page.di.PageModule;
import axis.android.sdk.client.page.di.PageModule_ProvidePageActionsFactory;
import axis.android.sdk.client.page.di.PageModule_ProvidePageModelFactory;
import axis.android.sdk.client.page.di.PageModule_ProvideSiteMapLookupFactory;
import axis.android.sdk.client.search.di.SearchModule_ProvideSearchActionsFactory;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.client.ui.providers.ResourceProvider_Factory;
import axis.android.sdk.common.codegen.BaseUrlProvider;
import axis.android.sdk.common.network.di.ConnectivityModule;
import axis.android.sdk.common.network.di.ConnectivityModule_ProvideConnectivityManagerFactory;
import axis.androidtv.sdk.app.MainActivity;
import axis.androidtv.sdk.app.MainActivity_MembersInjector;
import axis.androidtv.sdk.app.MainApplication;
import axis.androidtv.sdk.app.MainApplication_MembersInjector;
import axis.androidtv.sdk.app.amazon.AmazonCapabilitiesManager;
import axis.androidtv.sdk.app.amazon.AmazonCapabilitiesModule;
import axis.androidtv.sdk.app.amazon.AmazonCapabilitiesModule_ProvideAmazonCapabilitiesManagerFactory;
import axis.androidtv.sdk.app.amazon.CapabilityRequestReceiver;
import axis.androidtv.sdk.app.amazon.CapabilityRequestReceiver_MembersInjector;
import axis.androidtv.sdk.app.analytics.AppAnalyticsModule;
import axis.androidtv.sdk.app.analytics.AppAnalyticsModule_ProvideAnalyticsBrowseEventsTracker$apptv_ctvAndroidtvProdReleaseFactory;
import axis.androidtv.sdk.app.analytics.AppAnalyticsModule_ProvideAnalyticsDataProviderFactory;
import axis.androidtv.sdk.app.analytics.AppAnalyticsModule_ProvideAnalyticsIAPEventsTracker$apptv_ctvAndroidtvProdReleaseFactory;
import axis.androidtv.sdk.app.analytics.AppAnalyticsModule_ProvideAnalyticsOtherCustomEventsTracker$apptv_ctvAndroidtvProdReleaseFactory;
import axis.androidtv.sdk.app.analytics.AppAnalyticsModule_ProvideAnalyticsSearchEventsTrackerFactory;
import axis.androidtv.sdk.app.analytics.AppAnalyticsModule_ProvideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseFactory;
import axis.androidtv.sdk.app.analytics.ChapterAnalyticsTrackHelper;
import axis.androidtv.sdk.app.analytics.PlayerAnalyticsTracker;
import axis.androidtv.sdk.app.analytics.adobe.AdobePlaybackAnalyticsDataProvider;
import axis.androidtv.sdk.app.analytics.adobe.AdobePlaybackEventsTracker;
import axis.androidtv.sdk.app.analytics.braze.BrazeModule;
import axis.androidtv.sdk.app.analytics.braze.BrazeModule_ProvidesBrazeAppEventsTrackerFactory;
import axis.androidtv.sdk.app.analytics.braze.BrazeModule_ProvidesBrazeConfigurationFactory;
import axis.androidtv.sdk.app.analytics.braze.BrazeModule_ProvidesBrazeControllerFactory;
import axis.androidtv.sdk.app.analytics.braze.BrazePlaybackDataProvider;
import axis.androidtv.sdk.app.analytics.braze.BrazePlaybackEventsTracker;
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleModule;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleModule_ProvideMParticleControllerFactory;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleModule_ProvideMParticleDataProviderFactory;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleModule_ProvideMParticleIAPEventsTrackerFactory;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleModule_ProvideMParticleMediaEventTrackerFactory;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleModule_ProvideMParticleOtherCustomEventsTrackerFactory;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleModule_ProvideMParticleScreenEventTrackerFactory;
import axis.androidtv.sdk.app.analytics.newrelicqos.NewRelicModule;
import axis.androidtv.sdk.app.analytics.newrelicqos.NewRelicModule_ProvideNewRelicControllerFactory;
import axis.androidtv.sdk.app.analytics.newrelicqos.NewRelicModule_ProvideNewRelicQosControllerFactory;
import axis.androidtv.sdk.app.analytics.newrelicqos.NewRelicModule_ProvideNewRelicQosTrackerFactory;
import axis.androidtv.sdk.app.base.BaseApptvActivity;
import axis.androidtv.sdk.app.base.BaseApptvActivity_MembersInjector;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder_MembersInjector;
import axis.androidtv.sdk.app.di.network.CapiNetworkingModule;
import axis.androidtv.sdk.app.di.network.CapiNetworkingModule_ProvidesCAPIBaseUrlProvider$apptv_ctvAndroidtvProdReleaseFactory;
import axis.androidtv.sdk.app.di.network.CapiNetworkingModule_ProvidesCAPIRestClient$apptv_ctvAndroidtvProdReleaseFactory;
import axis.androidtv.sdk.app.di.network.CapiNetworkingModule_ProvidesCAPIServices$apptv_ctvAndroidtvProdReleaseFactory;
import axis.androidtv.sdk.app.di.network.CapiNetworkingModule_ProvidesCapiTokenProvider$apptv_ctvAndroidtvProdReleaseFactory;
import axis.androidtv.sdk.app.di.network.RecoNetworkingModule;
import axis.androidtv.sdk.app.di.network.RecoNetworkingModule_ProvideRecoTokenProviderFactory;
import axis.androidtv.sdk.app.di.network.RecoNetworkingModule_ProvidesRecoBaseUrlProviderFactory;
import axis.androidtv.sdk.app.di.network.RecoNetworkingModule_ProvidesRecoBookmarkActionsFactory;
import axis.androidtv.sdk.app.di.network.RecoNetworkingModule_ProvidesRecoRestClientFactory;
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
import axis.androidtv.sdk.app.home.viewmodel.NavBarViewModel;
import axis.androidtv.sdk.app.home.viewmodel.SmartIdViewModel;
import axis.androidtv.sdk.app.interactor.GoogleSearchInteractor;
import axis.androidtv.sdk.app.launcher.search.data.VideoProvider;
import axis.androidtv.sdk.app.launcher.search.data.VideoProvider_MembersInjector;
import axis.androidtv.sdk.app.multilingual.di.LanguageModule;
import axis.androidtv.sdk.app.multilingual.di.LanguageModule_ProvideLanguageViewModelFactory;
import axis.androidtv.sdk.app.multilingual.viewmodel.LanguageViewModel;
import axis.androidtv.sdk.app.player.LivePlayerFragment;
import axis.androidtv.sdk.app.player.LivePlayerFragment_MembersInjector;
import axis.androidtv.sdk.app.player.PlayerActivity;
import axis.androidtv.sdk.app.player.PlayerActivity_MembersInjector;
import axis.androidtv.sdk.app.player.PlayerFragment;
import axis.androidtv.sdk.app.player.PlayerFragment_MembersInjector;
import axis.androidtv.sdk.app.player.VODPlayerFragment;
import axis.androidtv.sdk.app.player.VODPlayerFragment_MembersInjector;
import axis.androidtv.sdk.app.player.blackout.BlackoutHandler;
import axis.androidtv.sdk.app.player.caption.CaptionSelectionFragment;
import axis.androidtv.sdk.app.player.caption.CaptionSelectionFragment_MembersInjector;
import axis.androidtv.sdk.app.player.channel.LiveChannelViewHolder;
import axis.androidtv.sdk.app.player.channel.LiveChannelViewHolder_MembersInjector;
import axis.androidtv.sdk.app.player.di.AdobePlayerModule;
import axis.androidtv.sdk.app.player.di.AdobePlayerModule_ProvideAdobePlaybackAnalyticsDataProviderFactory;
import axis.androidtv.sdk.app.player.di.AdobePlayerModule_ProvideAdobePlaybackAnalyticsEventsTrackerFactory;
import axis.androidtv.sdk.app.player.di.AdobePlayerModule_ProvidesHeartbeatConfigFactory;
import axis.androidtv.sdk.app.player.di.BrazePlayerModule;
import axis.androidtv.sdk.app.player.di.BrazePlayerModule_ProvidesBrazeAnalyticsTrackerFactory;
import axis.androidtv.sdk.app.player.di.BrazePlayerModule_ProvidesBrazePlaybackDataProviderFactory;
import axis.androidtv.sdk.app.player.di.PlayerActivityBindingsModule_CaptionSelectionFragment;
import axis.androidtv.sdk.app.player.di.PlayerActivityBindingsModule_EndPlayBackFragment;
import axis.androidtv.sdk.app.player.di.PlayerActivityBindingsModule_LivePlayerFragment;
import axis.androidtv.sdk.app.player.di.PlayerActivityBindingsModule_NextEpisodeFragment;
import axis.androidtv.sdk.app.player.di.PlayerActivityBindingsModule_PlayerFragment;
import axis.androidtv.sdk.app.player.di.PlayerActivityBindingsModule_SuggestFragment;
import axis.androidtv.sdk.app.player.di.PlayerActivityBindingsModule_VodPlayerFragment;
import axis.androidtv.sdk.app.player.di.PlayerActivityModule;
import axis.androidtv.sdk.app.player.di.PlayerActivityModule_ProvideBandwidthMeterFactory;
import axis.androidtv.sdk.app.player.di.PlayerActivityModule_ProvideBlackoutHandlerFactory;
import axis.androidtv.sdk.app.player.di.PlayerActivityModule_ProvideCapiPlayerViewModelFactory;
import axis.androidtv.sdk.app.player.di.PlayerActivityModule_ProvideExoPlayerFactoryHelperFactory;
import axis.androidtv.sdk.app.player.di.PlayerActivityModule_ProvideNagMessageHelperFactory;
import axis.androidtv.sdk.app.player.di.PlayerActivityModule_ProvidePlaybackInfoFactory;
import axis.androidtv.sdk.app.player.di.PlayerActivityModule_ProvidePlayerOkHttpClient$apptv_ctvAndroidtvProdReleaseFactory;
import axis.androidtv.sdk.app.player.di.PlayerActivityModule_ProvidePlayerViewModelFactory;
import axis.androidtv.sdk.app.player.di.PlayerActivityModule_ProvideTrackSelectionModelFactory;
import axis.androidtv.sdk.app.player.di.PlayerActivityModule_ProvideTrickplayInteractorFactory;
import axis.androidtv.sdk.app.player.di.PlayerActivityModule_ProvideWatchStatusPlayerViewModelFactory;
import axis.androidtv.sdk.app.player.di.PlayerAnalyticsModule;
import axis.androidtv.sdk.app.player.di.PlayerAnalyticsModule_ProvideChapterAnalyticsTrackHelperFactory;
import axis.androidtv.sdk.app.player.di.PlayerAnalyticsModule_ProvidePlaybackAnalyticsDataProviderFactory;
import axis.androidtv.sdk.app.player.di.PlayerAnalyticsModule_ProvidePlayerAnalyticsTrackerFactory;
import axis.androidtv.sdk.app.player.dialog.PlayerBlackoutFragment;
import axis.androidtv.sdk.app.player.dialog.PlayerErrorStateFragment;
import axis.androidtv.sdk.app.player.endplayback.EndPlayBackFragment;
import axis.androidtv.sdk.app.player.endplayback.EndPlayBackFragment_MembersInjector;
import axis.androidtv.sdk.app.player.model.PlaybackInfoModel;
import axis.androidtv.sdk.app.player.model.TrackSelectionModel;
import axis.androidtv.sdk.app.player.nextepisode.NextEpisodeFragment;
import axis.androidtv.sdk.app.player.nextepisode.NextEpisodeFragment_MembersInjector;
import axis.androidtv.sdk.app.player.suggest.SuggestFragment;
import axis.androidtv.sdk.app.player.suggest.SuggestFragment_MembersInjector;
import axis.androidtv.sdk.app.player.trickplay.TrickplayInteractor;
import axis.androidtv.sdk.app.player.util.ExoPlayerFactoryHelper;
import axis.androidtv.sdk.app.player.util.NagMessageHelper;
import axis.androidtv.sdk.app.player.viewmodel.CapiPlayerViewModel;
import axis.androidtv.sdk.app.player.viewmodel.ChannelViewModel_Factory;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel;
import axis.androidtv.sdk.app.player.viewmodel.WatchStatusPlayerViewModel;
import axis.androidtv.sdk.app.template.page.CategoryFragment;
import axis.androidtv.sdk.app.template.page.CategoryFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageViewModel_Factory;
import axis.androidtv.sdk.app.template.page.StaticPageFragment;
import axis.androidtv.sdk.app.template.page.StaticPageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.StaticPageViewModel;
import axis.androidtv.sdk.app.template.page.StaticPageViewModel_Factory;
import axis.androidtv.sdk.app.template.page.UserListsTabViewModel;
import axis.androidtv.sdk.app.template.page.account.di.AccountModule;
import axis.androidtv.sdk.app.template.page.account.di.AccountModule_ProvideAccountModuleFactory;
import axis.androidtv.sdk.app.template.page.account.di.AccountModule_ProvidesProfileDetailViewModelFactory;
import axis.androidtv.sdk.app.template.page.account.ui.BaseAccountFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.BaseProfileDetailFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.NoovoAccountFragment;
import axis.androidtv.sdk.app.template.page.account.ui.PinFragment;
import axis.androidtv.sdk.app.template.page.account.ui.SelectProfileFragment;
import axis.androidtv.sdk.app.template.page.account.ui.SelectProfileFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.crave.CraveAccountFragment;
import axis.androidtv.sdk.app.template.page.account.ui.crave.CraveAccountFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.crave.CraveProfileDetailFragment;
import axis.androidtv.sdk.app.template.page.account.ui.crave.CraveProfileDetailFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.ctv.CtvAccountFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ctv.CtvProfileDetailFragment;
import axis.androidtv.sdk.app.template.page.account.ui.dialogs.ManageAccountOverlayDialog;
import axis.androidtv.sdk.app.template.page.account.ui.dialogs.VersionAccountOverlayDialog;
import axis.androidtv.sdk.app.template.page.account.ui.tsn.TsnAccountFragment;
import axis.androidtv.sdk.app.template.page.account.ui.tsn.TsnAccountFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ProfileDetailViewModel;
import axis.androidtv.sdk.app.template.page.base.CustomPageDialogFragment;
import axis.androidtv.sdk.app.template.page.base.CustomPageDialogFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.BaseCraveIapPurchaseFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.BaseIappFragment;
import axis.androidtv.sdk.app.template.page.iap.BaseIappFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.IapActivity;
import axis.androidtv.sdk.app.template.page.iap.IapActivity_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper;
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.MarketingLandingDialogFragment;
import axis.androidtv.sdk.app.template.page.iap.MarketingLandingDialogFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.crave.base.BaseCraveIapCustomPageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.crave.subscription.CraveIapUpgradeDowngradeFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.base.BaseCraveIapAddOnSelectionFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.base.BaseCraveIapSupportFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapCreateProfileFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapCreateProfileFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapEmailFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapEmailFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapPasswordFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapPasswordFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapProfileWarningFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapSelectProfileLanguageFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapAddOnSelectionDowngradeFragmentV1;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapAddOnSelectionFragmentV1;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapAddOnSelectionUpgradeFragmentV1;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapMainPackageSelectionFragmentV1;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapTermsAndConditionsFragmentV1;
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveIapAddOnSelectionFragmentV2;
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveIapMainPackageSelectionFragmentV2;
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveIapOrderSummaryFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveIapPrivacyPolicyFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveIapTermsAndConditionsFragmentV2;
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveManageAccountFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveManageAccountFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.di.CraveIapModule;
import axis.androidtv.sdk.app.template.page.iap.di.CraveIapModule_ProvideCraveIapRestoreViewModelFactory;
import axis.androidtv.sdk.app.template.page.iap.di.CraveIapModule_ProvideGoogleBillingViewModelFactory;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_BaseCraveIapSupportFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveBaseIapAddOnSelectionFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveBaseIapFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapAddOnSelectionDowngradeFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapAddOnSelectionFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapAddOnSelectionFragmentOld;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapAddOnSelectionUpgradeFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapCreateProfileFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapEmailFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapMainPackageSelectionFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapMainPackageSelectionFragmentOLD;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapOrderSummaryFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapPasswordFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapPrivacyPolicyFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapSelectProfileLanguageFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapTermsAndConditionsFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapTermsAndConditionsFragmentOld;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapUpgradeDowngradeFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapWelcomeBackDialog;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveManageAccountFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapChangePlanConfirmationFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapChangePlanFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapEmailFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapMainPackageSelectionFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapManageAccountFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapPackageSelectionFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapPasswordFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapSubscriptionsMergedFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapTermsAndConditionsFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapWelcomeBackDialog;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityModule;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityModule_ProvideCraveEmailSignInViewModelFactory;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityModule_ProvideEmailSignInViewModelFactory;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityModule_ProvideIapNavigationControllerFactory;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityModule_ProvideTSNEmailSignInViewModelFactory;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityModule_ProvideUmIapProductActionsFactory;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityModule_ProvideUmProfileActionsFactory;
import axis.androidtv.sdk.app.template.page.iap.dialog.CraveIapWelcomeBackDialog;
import axis.androidtv.sdk.app.template.page.iap.dialog.TsnIapWelcomeBackDialog;
import axis.androidtv.sdk.app.template.page.iap.model.CraveIapViewModel;
import axis.androidtv.sdk.app.template.page.iap.model.IapFlowNavigationController;
import axis.androidtv.sdk.app.template.page.iap.tsn.base.BaseTSNDialogTypeFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.base.BaseTSNIapCustomPageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.base.BaseTSNPackageListPageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.registration.TSNIapEmailFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.registration.TSNIapEmailFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.registration.TSNIapPasswordFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.registration.TSNIapPasswordFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.registration.TSNIapSubscriptionsMergedDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.registration.TSNIapSubscriptionsMergedDialog_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNChangeProviderConfirmationDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNChangeProviderConfirmationDialog_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapCancelSubscriptionDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapChangePlanConfirmationFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapChangePlanFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapManageAccountFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapPackageConfirmationFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapPackageSelectionFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapUpgradeSignInFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNManageMergedAccountDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNManageMergedAccountDialog_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNNotEntitledFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNPlusSubscribeFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSignSubscribeFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSubscribeChangeProviderFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSubscriptionNotFoundDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSubscriptionNotFoundDialog_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSubscriptionsPageDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSwitchBDUDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSwitchBDUDialog_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNUpgradeReconnectFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNapSubscriptionsMergedFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNapSubscriptionsMergedFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNisBDUAlreadyMergedDialog;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNisBDUAlreadyMergedDialog_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.termsandconditions.TSNIapTermsAndConditionWarningFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.termsandconditions.TSNIapTermsAndConditionsFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.termsandconditions.TSNIapTermsAndConditionsFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNIapViewModel;
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNManageMergedAccountViewModel;
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNManageMergedAccountViewModel_Factory;
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNSwitchBDUViewModel;
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNSwitchBDUViewModel_Factory;
import axis.androidtv.sdk.app.template.page.itemdetail.ChannelDetailFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ChannelDetailFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailPageVm_Factory;
import axis.androidtv.sdk.app.template.page.launcher.AppsPageFragment;
import axis.androidtv.sdk.app.template.page.launcher.OfflineFragment;
import axis.androidtv.sdk.app.template.page.launcher.OfflineFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.list.ListDetailFragment;
import axis.androidtv.sdk.app.template.page.live.FragmentLifecycleResumeAfterPauseHandler;
import axis.androidtv.sdk.app.template.page.live.LiveFragment;
import axis.androidtv.sdk.app.template.page.live.LiveFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.live.LiveViewModel;
import axis.androidtv.sdk.app.template.page.live.usecase.GenerateLivePageUseCaseImpl_Factory;
import axis.androidtv.sdk.app.template.page.live.usecase.GetPageUseCaseImpl_Factory;
import axis.androidtv.sdk.app.template.page.live.usecase.GetSchedulesUseCaseImpl_Factory;
import axis.androidtv.sdk.app.template.page.live.usecase.GetStreamsUseCaseImpl_Factory;
import axis.androidtv.sdk.app.template.page.mylibrary.CTVMyLibraryFragment;
import axis.androidtv.sdk.app.template.page.mylibrary.CTVMyLibraryFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.mylibrary.MyCravingFragment;
import axis.androidtv.sdk.app.template.page.mylibrary.MyCravingFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.onboarding.CraveOnBoardingDialogFragment;
import axis.androidtv.sdk.app.template.page.search.SearchFragment;
import axis.androidtv.sdk.app.template.page.search.SearchFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.search.di.SearchModule;
import axis.androidtv.sdk.app.template.page.search.di.SearchModule_ProvideSearchViewModelFactory;
import axis.androidtv.sdk.app.template.page.signin.ProfileSelectionActivity;
import axis.androidtv.sdk.app.template.page.signin.ShortCodeQrSignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.ShortCodeQrSignInFlowFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.signin.ShortCodeSignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.ShortCodeSignInFlowFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.signin.SignInActivity;
import axis.androidtv.sdk.app.template.page.signin.SignInActivity_MembersInjector;
import axis.androidtv.sdk.app.template.page.signin.SignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.SignInFlowFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.signin.SignInSelectionDialog;
import axis.androidtv.sdk.app.template.page.signin.SignInSelectionDialog_MembersInjector;
import axis.androidtv.sdk.app.template.page.signin.SignInSelectionViewModel;
import axis.androidtv.sdk.app.template.page.signin.SignInViewModel;
import axis.androidtv.sdk.app.template.page.signin.SignOutActivity;
import axis.androidtv.sdk.app.template.page.signin.SignOutFragment;
import axis.androidtv.sdk.app.template.page.signin.SignOutFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.signin.SignOutViewModel;
import axis.androidtv.sdk.app.template.page.signin.di.PollingParamsProvider;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInAccountNotFoundPageFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInCheckPasswordFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInEmailFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInEmailSentConfirmationFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInSendEmailFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInSubscribePageFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInVerificationFailedFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_ShortCodeQrSignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_ShortCodeSignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_SignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_SignInSelectionDialog;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityModule;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityModule_ProvideEmailSignInAccountNotFoundViewSetupHandlerFactory;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityModule_ProvideEmailSignInFlowViewModelFactory;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityModule_ProvideEmailSignInViewModelFactory;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityModule_ProvidePollingIntervalProviderFactory;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityModule_ProvideShortCodeSignInViewModelFactory;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityModule_ProvideSignInClickListenerHandlerFactory;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityModule_ProvideSignInNavigationViewModelFactory;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityModule_ProvideSignInSelectionViewModelFactory;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityModule_ProvideSignInViewModelFactory;
import axis.androidtv.sdk.app.template.page.signin.di.SignOutModule;
import axis.androidtv.sdk.app.template.page.signin.di.SignOutModule_ProvideSignOutViewModelFactory;
import axis.androidtv.sdk.app.template.page.signin.email.BaseEmailSignInFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInAccountNotFoundFragment;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInAccountNotFoundFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInCheckPasswordFragment;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInEmailFragment;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInEmailSentConfirmationFragment;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInFlowFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInSendEmailFragment;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInSubscribeFragment;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInVerificationFailedFragment;
import axis.androidtv.sdk.app.template.page.signin.email.model.EmailSignInAccountNotFoundViewSetupHandler;
import axis.androidtv.sdk.app.template.page.signin.email.model.EmailSignInFlowViewModel;
import axis.androidtv.sdk.app.template.page.signin.email.model.SignInClickListenerHandler;
import axis.androidtv.sdk.app.template.page.signin.model.EmailSignInViewModel;
import axis.androidtv.sdk.app.template.page.signin.model.ShortCodeSignInViewModel;
import axis.androidtv.sdk.app.template.page.signin.model.SignInNavigationViewModel;
import axis.androidtv.sdk.app.template.pageentry.account.fragment.ClassificationFragment;
import axis.androidtv.sdk.app.template.pageentry.account.fragment.EnterPasswordFragment;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.A4ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.A4ViewHolder_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCTVHubFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCarouselItemFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCarouselItemFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.branded.viewholder.BaseBrandedVh;
import axis.androidtv.sdk.app.template.pageentry.branded.viewholder.BaseBrandedVh_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.channel.viewholder.Ch3ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.channel.viewholder.Ch3ViewHolder_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.helper.CapiChannelAndSchedule;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H1Fragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H1Fragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H2Fragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H3Fragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H5Fragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H5Fragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H5TSNLiveFragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H5TSNLiveFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H6Fragment;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H3ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H3ViewHolder_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H5TSNLiveViewHolder;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H5TSNLiveViewHolder_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.di.ItemDetailModule;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.di.ItemDetailModule_ProvidesSeasonItemViewModelFactory;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.BaseSeasonListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.BaseSeasonListFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D1ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D1ListFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D2ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D2ListFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D3ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D3ListFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.SeasonSelectorFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.DhHeroViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.DhHeroViewHolder_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.EpisodesViewPagerVh;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.EpisodesViewPagerVh_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.ListItemEpisodeViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.ListItemEpisodeViewHolder_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.widget.ItemDetailRecyclerView;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.widget.ItemDetailRecyclerView_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.linear.ui.BaseLinearListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.linear.ui.BaseLinearListEntryViewHolder_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.mylibrary.MyLibraryFragment;
import axis.androidtv.sdk.app.template.pageentry.mylibrary.MyLibraryFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.mylibrary.MyLibraryViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListItemSummaryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.SearchEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.SearchEntryViewHolder_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.T2ListItemSummaryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.T2ListItemSummaryViewHolder_MembersInjector;
import axis.androidtv.sdk.app.ui.CustomLayoutSelectorDialogFragment;
import axis.androidtv.sdk.app.ui.ExpandedDescriptionDialog;
import axis.androidtv.sdk.app.ui.RefreshTokenNetDownErrorDialog;
import axis.androidtv.sdk.app.ui.RefreshTokenNetDownErrorDialog_MembersInjector;
import axis.androidtv.sdk.app.ui.SelectorDialogFragment;
import axis.androidtv.sdk.app.ui.contextmenu.ContextMenuBuilder;
import axis.androidtv.sdk.app.ui.contextmenu.ContextMenuBuilder_MembersInjector;
import axis.androidtv.sdk.app.ui.dialogs.AutoplaySettingsDialog;
import axis.androidtv.sdk.app.ui.dialogs.AutoplaySettingsDialog_MembersInjector;
import axis.androidtv.sdk.app.ui.dialogs.CraveAfterSignInSelectorDialogFragment;
import axis.androidtv.sdk.app.ui.dialogs.CraveSelectorDialogFragment;
import axis.androidtv.sdk.app.ui.dialogs.MessageDialogFragment;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView_MembersInjector;
import axis.androidtv.sdk.app.worker.di.GoogleSearchWorkerFactory_Factory;
import axis.androidtv.sdk.reco.services.actions.RecoBookmarkActions;
import axis.androidtv.sdk.reco.services.network.RecoRestClient;
import axis.androidtv.sdk.smartid.services.actions.SmartIdService;
import axis.androidtv.sdk.smartid.services.network.SmartIdRestClient;
import axis.androidtv.sdk.um.services.client.actions.UmAccountActions;
import axis.androidtv.sdk.um.services.client.actions.UmBundleStorePlanActions;
import axis.androidtv.sdk.um.services.client.actions.UmGoogleBillingActions;
import axis.androidtv.sdk.um.services.client.actions.UmProfileActions;
import axis.androidtv.sdk.um.services.client.actions.UmSubscriptionActions;
import axis.androidtv.sdk.um.services.client.network.UmRestClient;
import capi.identity.common.network.CAPIRestClient;
import capi.identity.repositories.net.provider.CAPIBaseUrlProvider;
import capi.identity.services.CAPIServices;
import com.adobe.primetime.va.simple.MediaHeartbeatConfig;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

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
  /**
   * Each field here is wrapped in a Provider, so a subcomponent factory is only obtained when
   * get() is called, not when the map that refers to it is built.
   */
  /**
   * Each of these fields pairs with exactly one put in the injector map, under the class named in
   * the subcomponent type. The prefix before the underscore names the bindings module that
   * declares that subcomponent. The fields are not final and hold null until assigned, so they
   * must be set before any injector map is built.
   */
  /**
   * These provider fields are not final and have no initializer, so each stays null until it is
   * assigned. A map built from them before then fails inside ImmutableMap with a
   * NullPointerException. Each field holds a provider of a subcomponent factory, not the factory
   * itself, so the factory is only obtained when get() is called.
   */
  private Provider<FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.Factory> appsPageFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_AutoplaySettingsDialog.AutoplaySettingsDialogSubcomponent.Factory> autoplaySettingsDialogSubcomponentFactoryProvider;

  /**
   * Activity-level factory. Fragments and dialogs hosted by this activity get their own
   * subcomponents from the fragment and dialog factories rather than from this one.
   */
  private Provider<ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent.Factory> baseApptvActivitySubcomponentFactoryProvider;
  /**
   * The module is spelled BaseAppTvDialogFragment but the subcomponent is BaseApptvDialogFragment,
   * and the field follows the latter. A search for one spelling will not find the other.
   */
  /**
   * The module name spells AppTv while the subcomponent and class spell Apptv; search for both
   * spellings when tracing this binding.
   */
  private Provider<DialogFragmentBindingsModule_BaseAppTvDialogFragment.BaseApptvDialogFragmentSubcomponent.Factory> baseApptvDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent.Factory> baseCarouselItemFragmentSubcomponentFactoryProvider;
  /**
   * Covers instances whose class is exactly BaseFragment. Fragments extending it still need their
   * own fields and map entries.
   */
  private Provider<FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.Factory> baseFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent.Factory> baseSeasonItemFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_BaseSeasonListFragment.BaseSeasonListFragmentSubcomponent.Factory> baseSeasonListFragmentSubcomponentFactoryProvider;
  /**
   * The prefix "cTV" comes from the subcomponent name CTVMyLibraryFragment, while the module is
   * spelled CtvMyLibraryFragment. The map key is CTVMyLibraryFragment.class.
   */
  /**
   * The module name uses Ctv, but the subcomponent, field and map key use CTV. The key is
   * CTVMyLibraryFragment.class.
   */
  private Provider<FragmentBindingsModule_CtvMyLibraryFragment.CTVMyLibraryFragmentSubcomponent.Factory> cTVMyLibraryFragmentSubcomponentFactoryProvider;

  /**
   * This factory is for a broadcast receiver, not a fragment or dialog. It is the only field here
   * declared by BroadcastReceiverInjectionModule.
   */
  /**
   * This entry comes from the broadcast receiver module, not from a fragment or activity module.
   * It shares one class-to-factory map with the UI types, keyed by
   * CapabilityRequestReceiver.class.
   */
  /**
   * The one broadcast-receiver binding in this group. Receivers resolve through the same
   * class-keyed map as activities and fragments, so CapabilityRequestReceiver needs its own entry
   * there too.
   */
  /**
   * A broadcast receiver shares the same class-keyed map as the activities and fragments. The
   * map's value type, AndroidInjector.Factory<?>, accepts any kind of injectable, so nothing at
   * compile time ties a key class to the kind of factory stored for it.
   */
  private Provider<BroadcastReceiverInjectionModule_ContributesAmazonCapabilitiesRequestReceiver.CapabilityRequestReceiverSubcomponent.Factory> capabilityRequestReceiverSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory> channelDetailFragmentSubcomponentFactoryProvider;
  /**
   * ClassificationFragment is bound through the dialog fragment module even though its name ends
   * in Fragment. Moving it between modules changes the module name in this field's type.
   */
  /**
   * ClassificationFragment is bound through DialogFragmentBindingsModule, not
   * FragmentBindingsModule. Look there when changing its bindings.
   */
  /**
   * ClassificationFragment is contributed through DialogFragmentBindingsModule even though its
   * name ends in Fragment. The module named in the type, not the class name, tells where the
   * binding is declared. The map key stays ClassificationFragment.class either way.
   */
  private Provider<DialogFragmentBindingsModule_ClassificationFragment.ClassificationFragmentSubcomponent.Factory> classificationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_CraveAccountFragment.CraveAccountFragmentSubcomponent.Factory> craveAccountFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_CraveAfterSignInSelectorDialogFragment.CraveAfterSignInSelectorDialogFragmentSubcomponent.Factory> craveAfterSignInSelectorDialogFragmentSubcomponentFactoryProvider;
  /**
   * CraveIapProfileWarningFragment is bound through the dialog fragment module even though its
   * name ends in Fragment. Its key is CraveIapProfileWarningFragment.class.
   */
  private Provider<DialogFragmentBindingsModule_CraveIapProfileWarningFragment.CraveIapProfileWarningFragmentSubcomponent.Factory> craveIapProfileWarningFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_CraveOnBoardingDialogFragment.CraveOnBoardingDialogFragmentSubcomponent.Factory> craveOnBoardingDialogFragmentSubcomponentFactoryProvider;
  /**
   * The module name ends in DialogFragment, but the subcomponent and the map key are
   * CraveProfileDetailFragment. The key must stay the class that is actually injected.
   */
  /**
   * The module is named for CraveProfileDetailDialogFragment, but the subcomponent and the map key
   * use CraveProfileDetailFragment. Renaming one side does not rename the other.
   */
  /**
   * The module type says CraveProfileDetailDialogFragment, while the subcomponent and the map key
   * use CraveProfileDetailFragment. Trace this binding by the key class, not the module name.
   */
  private Provider<DialogFragmentBindingsModule_CraveProfileDetailDialogFragment.CraveProfileDetailFragmentSubcomponent.Factory> craveProfileDetailFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_CraveSelectorDialogFragment.CraveSelectorDialogFragmentSubcomponent.Factory> craveSelectorDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_CtvAccountFragment.CtvAccountFragmentSubcomponent.Factory> ctvAccountFragmentSubcomponentFactoryProvider;
  /**
   * This follows the same pattern as the Crave entry above. The module is named ...DialogFragment,
   * while the subcomponent and the map key use CtvProfileDetailFragment.
   */
  /**
   * Same split as the Crave profile detail binding. The module says
   * CtvProfileDetailDialogFragment, while the key is CtvProfileDetailFragment.class.
   */
  /**
   * Same split as the Crave profile detail binding: the module type says
   * CtvProfileDetailDialogFragment, while the map key is CtvProfileDetailFragment.class.
   */
  private Provider<DialogFragmentBindingsModule_CtvProfileDetailDialogFragment.CtvProfileDetailFragmentSubcomponent.Factory> ctvProfileDetailFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_CustomLayoutSelectorDialogFragment.CustomLayoutSelectorDialogFragmentSubcomponent.Factory> customLayoutSelectorDialogFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentBindingsModule_CustomPageDialogFragment.CustomPageDialogFragmentSubcomponent.Factory> customPageDialogFragmentSubcomponentFactoryProvider;
  /**
   * D1ListFragment is keyed by its own class, separate from BaseSeasonListFragment and the other
   * list fragments. Each list variant needs its own provider and entry.
   */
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
  /**
   * Every subcomponent below reads from these providers. A get() is issued on each injection, so
   * whether fragments share an instance follows each provider's scope.
   */
  /**
   * These providers belong to the outer component and are shared by every IAP subcomponent below.
   * Each injection calls get() again, so whether a fragment gets a new object or a shared one
   * depends on how the binding is scoped.
   */
  /**
   * Each fragment injector calls get() again on every inject and keeps no copy. Whether two
   * fragments share one instance or get fresh ones depends only on how the provider is built.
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
  /**
   * Only the terms-and-conditions injector reads this provider.
   */
  private Provider<TokenRefreshModel> provideTokenRefreshModelProvider;

  private Provider<AppActivityManager> provideActivityManagerProvider;
    /**
     * Each of these fields must hold its provider before any SignInActivitySubcomponentImpl runs
     * initialize. initialize passes the field's current reference into the module factories, so a
     * field still null at that moment stays null inside that factory.
     */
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
  // The inner subcomponent classes are non-static, so they read these fields directly. Every
  // activity and fragment subcomponent therefore draws these bindings from the same provider
  // instances held here.
  private Provider<ConfigModel> provideConfigModelProvider;

  private Provider<WatchStatusModel> provideWatchStatusModelProvider;

  private Provider<PageModel> providePageModelProvider;

  private Provider<LinearModel> provideLinearModelProvider;

  /**
   * Provider for the Application instance. Anything that needs an app-wide Context is expected to
   * go through this rather than through an activity.
   */
  private Provider<Application> provideApplicationProvider;
  /**
   * The $apptv_ctvAndroidtvProdReleaseProvider suffix follows Kotlin's naming of internal members,
   * so these names change if the module name changes.
   */
  /**
   * Every inject helper below dereferences this and the other provider fields without a null
   * check. They must all be assigned before any subcomponent's inject runs, or that call throws
   * NullPointerException.
   */
  /**
   * These provider fields are not final and are read on every injection, not captured at
   * subcomponent creation. Each one must be assigned before the first inject call, or its get()
   * throws a NullPointerException.
   */
  /**
   * Provider fields are not final and are read on every inject. All of them must be assigned
   * before any subcomponent injects; otherwise get() hits a null field and throws
   * NullPointerException.
   */
  /**
   * Read by every fragment subcomponent below as the resource provider for the shared fragment
   * base class.
   */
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
  /**
   * These Provider fields are not final and are read only inside the getters, so each must be
   * assigned before any getter runs; a field still null there makes get() throw
   * NullPointerException.
   */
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
  /**
   * Every Provider field must be assigned before any subcomponent injects. If a field is still
   * null, the get() call inside an inject method throws a NullPointerException partway through,
   * leaving the fragment only partly filled.
   */
  private Provider<TSNSubscriptionsHelper> provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider;
  /**
   * In this file, read only by the account-not-found fragment subcomponent.
   */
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
  /**
   * Not wrapped in DoubleCheck, so each get() builds a new worker factory from the context and
   * interactor providers wired in initialize.
   */
  private Provider<GoogleSearchWorkerFactory> googleSearchWorkerFactoryProvider;

  private Provider<PageStackStorageHelper> providePageStackHelperProvider;

  private Provider<ItemDetailPageVm> itemDetailPageVmProvider;

  private Provider<PageViewModel> pageViewModelProvider;

  /**
   * Supplies AdobeStateTracker, despite the "Interactor" in the field name.
   */
  // The sign-in flow fragments receive this as their Adobe analytics tracker. It is held at
  // component level, so every sign-in screen gets it from one shared provider.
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

  /**
 * Root object graph behind MainComponent. It keeps one Provider per binding, plus only those
 * modules it still needs after construction. Instances are created through builder().
 */
  private Provider<SmartIdService> providesSmartIdServiceProvider;

  private Provider<RecoRestClient> providesRecoRestClientProvider;

  /**
   * The three Provider<BaseUrlProvider> fields share one type and differ only by field name.
   * Swapping them still compiles but points a client at the wrong base URL.
   */
  private Provider<BaseUrlProvider> providesSmartIdBaseUrlProvider;
    /**
     * The TSN and the Crave email sign-in view models both draw from this one session manager
     * provider.
     */
    /**
     * Whether get() on any of these returns one shared object or a fresh one depends on how each
     * provider is built, not on the call sites here.
     */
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
  /**
   * These provider fields are not final and are read lazily. Each one must be assigned before any
   * subcomponent injects, or the get() call in that injection throws NullPointerException.
   */
  private Provider<LiveViewModel> providesLiveViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<RecoBookmarkActions> providesRecoBookmarkActionsProvider;
    /**
     * Both Um action factories in the IAP subcomponent, product actions and profile actions, take
     * this one rest client provider.
     */
    private Provider<UmRestClient> providesUmRestClientProvider;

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
  /**
   * These providers are not final, so they must be assigned before any inject method runs. Every
   * inject method calls get() on them directly, and a null field there throws
   * NullPointerException.
   */
  /**
   * Only the merged-account and switch-BDU dialogs read this provider. The other dialogs never
   * trigger its get().
   */
  /**
   * Read only by the CraveOnBoardingDialogFragment subcomponent.
   */
  /**
   * The same factory is handed to both CategoryFragment and BaseAccountFragment members for
   * building their view models.
   */
    /**
     * Read only by the Crave custom-page fragment injectors below. The TSN merged subscriptions
     * fragment does not receive it.
     */
  /**
   * Component-wide providers. The IAP subcomponent reaches them through DaggerMainComponent.this,
   * so its inner classes must stay non-static. Each injection calls get() again, so whether two
   * fragments share an instance depends on how each provider is bound, not on this class.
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
  /**
   * Module instances are final and shared by every getter that passes them to a factory method, so
   * each module is fixed for the life of this component.
   */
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

  /**
 * Generated main DI component: it holds the provider fields and the private getters
 * that build view models, actions and network clients from the modules.
 */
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

  /**
 * Implements MainComponent by keeping one Provider field per binding. A provider wrapped with
 * DoubleCheck.provider builds its value on the first get() and returns that same instance
 * afterwards, so those bindings are singletons per component object. A second DaggerMainComponent
 * would hold its own copies.
 */
  /**
   * Wires every provider field. Apart from provider wrappers and small anonymous providers,
   * nothing is constructed here; the real objects are built lazily on the first get(). Order
   * matters. Each create(...) call receives the value a field holds at that moment, so a provider
   * must be assigned before it is passed on, either in an earlier statement or inline within the
   * same argument list. Otherwise the factory captures null in place of the provider.
   * accountModuleParam is the SDK client AccountModule and accountModule2Param is the app template
   * one. searchModuleParam and searchModule2Param are split the same way by package.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PageFactoryModule pageFactoryModuleParam,
      final SearchModule searchModuleParam, final SignOutModule signOutModuleParam,
      final AccountModule accountModule2Param, final LanguageModule languageModuleParam,
      final ItemDetailModule itemDetailModuleParam,
      final ApplicationModule applicationModuleParam, final ApiModule apiModuleParam,
      final ConfigModule configModuleParam, final ConnectivityModule connectivityModuleParam,
      final PageModule pageModuleParam, final axis.android.sdk.client.account.di.AccountModule accountModuleParam,
      final AdobeAnalyticsModule adobeAnalyticsModuleParam,
      final InteractorModule interactorModuleParam,
      final axis.android.sdk.client.search.di.SearchModule searchModule2Param,
      final ContentModule contentModuleParam, final LinearModule linearModuleParam,
      final CapiNetworkingModule capiNetworkingModuleParam,
      final ViewModelModule viewModelModuleParam,
      final AmazonCapabilitiesModule amazonCapabilitiesModuleParam,
      final DeviceModule deviceModuleParam, final BrazeModule brazeModuleParam,
      final NewRelicModule newRelicModuleParam, final MParticleModule mParticleModuleParam,
      final AppAnalyticsModule appAnalyticsModuleParam,
      final UmNetworkingModule umNetworkingModuleParam,
      final RecoNetworkingModule recoNetworkingModuleParam,
      final SmartIdNetworkingModule smartIdNetworkingModuleParam, final AppModule appModuleParam,
      final CraveIapModule craveIapModuleParam) {
    // Each get() returns a new subcomponent factory object. Nothing is cached, and no factory
    // exists until something asks this provider. The activity, fragment, dialog, provider and
    // receiver entries below all repeat this shape.
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingsModule_MainActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingsModule_MainActivity.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    this.baseApptvActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent.Factory get(
              ) {
            return new BaseApptvActivitySubcomponentFactory();
          }
        };
    this.playerActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.Factory get() {
            return new PlayerActivitySubcomponentFactory();
          }
        };
    this.signInActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingsModule_SignInActivity.SignInActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingsModule_SignInActivity.SignInActivitySubcomponent.Factory get() {
            return new SignInActivitySubcomponentFactory();
          }
        };
    this.signOutActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingsModule_SignOutActivity.SignOutActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingsModule_SignOutActivity.SignOutActivitySubcomponent.Factory get() {
            return new SignOutActivitySubcomponentFactory();
          }
        };
    this.profileSelectionActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingsModule_ProfileSelectionActivity.ProfileSelectionActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingsModule_ProfileSelectionActivity.ProfileSelectionActivitySubcomponent.Factory get(
              ) {
            return new ProfileSelectionActivitySubcomponentFactory();
          }
        };
    this.iapActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingsModule_IapActivity.IapActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingsModule_IapActivity.IapActivitySubcomponent.Factory get() {
            return new IapActivitySubcomponentFactory();
          }
        };
    // Fragment subcomponent factories follow the same pattern: a fresh factory on every get(),
    // with nothing built up front.
    this.baseFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.Factory get() {
            return new BaseFragmentSubcomponentFactory();
          }
        };
    this.categoryFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory get() {
            return new CategoryFragmentSubcomponentFactory();
          }
        };
    this.itemDetailFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.Factory get(
              ) {
            return new ItemDetailFragmentSubcomponentFactory();
          }
        };
    this.channelDetailFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory get(
              ) {
            return new ChannelDetailFragmentSubcomponentFactory();
          }
        };
    this.listDetailFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.Factory get(
              ) {
            return new ListDetailFragmentSubcomponentFactory();
          }
        };
    this.h1FragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_H1Fragment.H1FragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_H1Fragment.H1FragmentSubcomponent.Factory get() {
            return new H1FragmentSubcomponentFactory();
          }
        };
    this.h2FragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_H2Fragment.H2FragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_H2Fragment.H2FragmentSubcomponent.Factory get() {
            return new H2FragmentSubcomponentFactory();
          }
        };
    this.h5FragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_H5Fragment.H5FragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_H5Fragment.H5FragmentSubcomponent.Factory get() {
            return new H5FragmentSubcomponentFactory();
          }
        };
    this.h5TSNLiveFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_H5TSNLiveFragment.H5TSNLiveFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_H5TSNLiveFragment.H5TSNLiveFragmentSubcomponent.Factory get(
              ) {
            return new H5TSNLiveFragmentSubcomponentFactory();
          }
        };
    this.h6FragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_H6Fragment.H6FragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_H6Fragment.H6FragmentSubcomponent.Factory get() {
            return new H6FragmentSubcomponentFactory();
          }
        };
    this.d1ListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent.Factory get() {
            return new D1ListFragmentSubcomponentFactory();
          }
        };
    this.d2ListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_D2ListFragment.D2ListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_D2ListFragment.D2ListFragmentSubcomponent.Factory get() {
            return new D2ListFragmentSubcomponentFactory();
          }
        };
    this.d3ListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_D3ListFragment.D3ListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_D3ListFragment.D3ListFragmentSubcomponent.Factory get() {
            return new D3ListFragmentSubcomponentFactory();
          }
        };
    this.searchFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent.Factory get() {
            return new SearchFragmentSubcomponentFactory();
          }
        };
    this.signOutFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_SignOutFragment.SignOutFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_SignOutFragment.SignOutFragmentSubcomponent.Factory get() {
            return new SignOutFragmentSubcomponentFactory();
          }
        };
    this.staticPageFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent.Factory get(
              ) {
            return new StaticPageFragmentSubcomponentFactory();
          }
        };
    this.offlineFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent.Factory get() {
            return new OfflineFragmentSubcomponentFactory();
          }
        };
    this.ctvAccountFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_CtvAccountFragment.CtvAccountFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_CtvAccountFragment.CtvAccountFragmentSubcomponent.Factory get(
              ) {
            return new CtvAccountFragmentSubcomponentFactory();
          }
        };
    this.tsnAccountFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_TsnAccountFragment.TsnAccountFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_TsnAccountFragment.TsnAccountFragmentSubcomponent.Factory get(
              ) {
            return new TsnAccountFragmentSubcomponentFactory();
          }
        };
    this.craveAccountFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_CraveAccountFragment.CraveAccountFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_CraveAccountFragment.CraveAccountFragmentSubcomponent.Factory get(
              ) {
            return new CraveAccountFragmentSubcomponentFactory();
          }
        };
    this.baseCarouselItemFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent.Factory get(
              ) {
            return new BaseCarouselItemFragmentSubcomponentFactory();
          }
        };
    this.baseSeasonItemFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent.Factory get(
              ) {
            return new BaseSeasonItemFragmentSubcomponentFactory();
          }
        };
    this.baseSeasonListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_BaseSeasonListFragment.BaseSeasonListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_BaseSeasonListFragment.BaseSeasonListFragmentSubcomponent.Factory get(
              ) {
            return new BaseSeasonListFragmentSubcomponentFactory();
          }
        };
    this.pageFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_PageFragment.PageFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_PageFragment.PageFragmentSubcomponent.Factory get() {
            return new PageFragmentSubcomponentFactory();
          }
        };
    this.selectProfileFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_ProfileFragment.SelectProfileFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_ProfileFragment.SelectProfileFragmentSubcomponent.Factory get(
              ) {
            return new SelectProfileFragmentSubcomponentFactory();
          }
        };
    this.appsPageFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.Factory get() {
            return new AppsPageFragmentSubcomponentFactory();
          }
        };
    this.h3FragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_H3Fragment.H3FragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_H3Fragment.H3FragmentSubcomponent.Factory get() {
            return new H3FragmentSubcomponentFactory();
          }
        };
    this.myLibraryFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_MyLibraryFragment.MyLibraryFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_MyLibraryFragment.MyLibraryFragmentSubcomponent.Factory get(
              ) {
            return new MyLibraryFragmentSubcomponentFactory();
          }
        };
    this.marketingLandingDialogFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_MarketingLandingDialogFragment.MarketingLandingDialogFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_MarketingLandingDialogFragment.MarketingLandingDialogFragmentSubcomponent.Factory get(
              ) {
            return new MarketingLandingDialogFragmentSubcomponentFactory();
          }
        };
    this.tSNSignSubscribeFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_TsnSignSubscribeFragment.TSNSignSubscribeFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_TsnSignSubscribeFragment.TSNSignSubscribeFragmentSubcomponent.Factory get(
              ) {
            return new TSNSignSubscribeFragmentSubcomponentFactory();
          }
        };
    this.tSNPlusSubscribeFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_TsnPlusSubscribeFragment.TSNPlusSubscribeFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_TsnPlusSubscribeFragment.TSNPlusSubscribeFragmentSubcomponent.Factory get(
              ) {
            return new TSNPlusSubscribeFragmentSubcomponentFactory();
          }
        };
    this.tSNSubscribeChangeProviderFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_TsnSubscribeChangeProviderFragment.TSNSubscribeChangeProviderFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_TsnSubscribeChangeProviderFragment.TSNSubscribeChangeProviderFragmentSubcomponent.Factory get(
              ) {
            return new TSNSubscribeChangeProviderFragmentSubcomponentFactory();
          }
        };
    this.tSNUpgradeReconnectFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_TsnUpgradeReconnectFragment.TSNUpgradeReconnectFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_TsnUpgradeReconnectFragment.TSNUpgradeReconnectFragmentSubcomponent.Factory get(
              ) {
            return new TSNUpgradeReconnectFragmentSubcomponentFactory();
          }
        };
    this.noovoAccountFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_NoovoAccountFragment.NoovoAccountFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_NoovoAccountFragment.NoovoAccountFragmentSubcomponent.Factory get(
              ) {
            return new NoovoAccountFragmentSubcomponentFactory();
          }
        };
    this.liveFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_LiveFragment.LiveFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_LiveFragment.LiveFragmentSubcomponent.Factory get() {
            return new LiveFragmentSubcomponentFactory();
          }
        };
    this.cTVMyLibraryFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_CtvMyLibraryFragment.CTVMyLibraryFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_CtvMyLibraryFragment.CTVMyLibraryFragmentSubcomponent.Factory get(
              ) {
            return new CTVMyLibraryFragmentSubcomponentFactory();
          }
        };
    this.myCravingFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_MyCravingFragment.MyCravingFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_MyCravingFragment.MyCravingFragmentSubcomponent.Factory get(
              ) {
            return new MyCravingFragmentSubcomponentFactory();
          }
        };
    this.tSNIapUpgradeSignInFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_TsnIapUpgradeSignInFragment.TSNIapUpgradeSignInFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_TsnIapUpgradeSignInFragment.TSNIapUpgradeSignInFragmentSubcomponent.Factory get(
              ) {
            return new TSNIapUpgradeSignInFragmentSubcomponentFactory();
          }
        };
    // Dialog fragment subcomponent factories start here. They are built per call, like the
    // activity and fragment entries.
    this.baseApptvDialogFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_BaseAppTvDialogFragment.BaseApptvDialogFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_BaseAppTvDialogFragment.BaseApptvDialogFragmentSubcomponent.Factory get(
              ) {
            return new BaseApptvDialogFragmentSubcomponentFactory();
          }
        };
    this.customPageDialogFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_CustomPageDialogFragment.CustomPageDialogFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_CustomPageDialogFragment.CustomPageDialogFragmentSubcomponent.Factory get(
              ) {
            return new CustomPageDialogFragmentSubcomponentFactory();
          }
        };
    this.selectorDialogFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_SelectorDialogFragment.SelectorDialogFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_SelectorDialogFragment.SelectorDialogFragmentSubcomponent.Factory get(
              ) {
            return new SelectorDialogFragmentSubcomponentFactory();
          }
        };
    this.customLayoutSelectorDialogFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_CustomLayoutSelectorDialogFragment.CustomLayoutSelectorDialogFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_CustomLayoutSelectorDialogFragment.CustomLayoutSelectorDialogFragmentSubcomponent.Factory get(
              ) {
            return new CustomLayoutSelectorDialogFragmentSubcomponentFactory();
          }
        };
    this.craveSelectorDialogFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_CraveSelectorDialogFragment.CraveSelectorDialogFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_CraveSelectorDialogFragment.CraveSelectorDialogFragmentSubcomponent.Factory get(
              ) {
            return new CraveSelectorDialogFragmentSubcomponentFactory();
          }
        };
    this.classificationFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_ClassificationFragment.ClassificationFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_ClassificationFragment.ClassificationFragmentSubcomponent.Factory get(
              ) {
            return new ClassificationFragmentSubcomponentFactory();
          }
        };
    this.pinFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_PinFragment.PinFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_PinFragment.PinFragmentSubcomponent.Factory get() {
            return new PinFragmentSubcomponentFactory();
          }
        };
    this.enterPasswordFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_EnterPasswordFragment.EnterPasswordFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_EnterPasswordFragment.EnterPasswordFragmentSubcomponent.Factory get(
              ) {
            return new EnterPasswordFragmentSubcomponentFactory();
          }
        };
    this.expandedDescriptionDialogSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_ExpandedDescriptionDialog.ExpandedDescriptionDialogSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_ExpandedDescriptionDialog.ExpandedDescriptionDialogSubcomponent.Factory get(
              ) {
            return new ExpandedDescriptionDialogSubcomponentFactory();
          }
        };
    this.messageDialogFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_MessageDialogFragment.MessageDialogFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_MessageDialogFragment.MessageDialogFragmentSubcomponent.Factory get(
              ) {
            return new MessageDialogFragmentSubcomponentFactory();
          }
        };
    this.playerErrorStateFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_PlayerErrorStateFragment.PlayerErrorStateFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_PlayerErrorStateFragment.PlayerErrorStateFragmentSubcomponent.Factory get(
              ) {
            return new PlayerErrorStateFragmentSubcomponentFactory();
          }
        };
    this.playerBlackoutFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_PlayerBlackoutFragment.PlayerBlackoutFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_PlayerBlackoutFragment.PlayerBlackoutFragmentSubcomponent.Factory get(
              ) {
            return new PlayerBlackoutFragmentSubcomponentFactory();
          }
        };
    this.seasonSelectorFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_SeasonSelectorFragment.SeasonSelectorFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_SeasonSelectorFragment.SeasonSelectorFragmentSubcomponent.Factory get(
              ) {
            return new SeasonSelectorFragmentSubcomponentFactory();
          }
        };
    this.craveAfterSignInSelectorDialogFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_CraveAfterSignInSelectorDialogFragment.CraveAfterSignInSelectorDialogFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_CraveAfterSignInSelectorDialogFragment.CraveAfterSignInSelectorDialogFragmentSubcomponent.Factory get(
              ) {
            return new CraveAfterSignInSelectorDialogFragmentSubcomponentFactory();
          }
        };
    this.ctvProfileDetailFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_CtvProfileDetailDialogFragment.CtvProfileDetailFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_CtvProfileDetailDialogFragment.CtvProfileDetailFragmentSubcomponent.Factory get(
              ) {
            return new CtvProfileDetailFragmentSubcomponentFactory();
          }
        };
    this.craveProfileDetailFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_CraveProfileDetailDialogFragment.CraveProfileDetailFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_CraveProfileDetailDialogFragment.CraveProfileDetailFragmentSubcomponent.Factory get(
              ) {
            return new CraveProfileDetailFragmentSubcomponentFactory();
          }
        };
    this.autoplaySettingsDialogSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_AutoplaySettingsDialog.AutoplaySettingsDialogSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_AutoplaySettingsDialog.AutoplaySettingsDialogSubcomponent.Factory get(
              ) {
            return new AutoplaySettingsDialogSubcomponentFactory();
          }
        };
    this.craveOnBoardingDialogFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_CraveOnBoardingDialogFragment.CraveOnBoardingDialogFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_CraveOnBoardingDialogFragment.CraveOnBoardingDialogFragmentSubcomponent.Factory get(
              ) {
            return new CraveOnBoardingDialogFragmentSubcomponentFactory();
          }
        };
    this.craveIapProfileWarningFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_CraveIapProfileWarningFragment.CraveIapProfileWarningFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_CraveIapProfileWarningFragment.CraveIapProfileWarningFragmentSubcomponent.Factory get(
              ) {
            return new CraveIapProfileWarningFragmentSubcomponentFactory();
          }
        };
    this.refreshTokenNetDownErrorDialogSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_RefreshTokenNetDownErrorDialog.RefreshTokenNetDownErrorDialogSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_RefreshTokenNetDownErrorDialog.RefreshTokenNetDownErrorDialogSubcomponent.Factory get(
              ) {
            return new RefreshTokenNetDownErrorDialogSubcomponentFactory();
          }
        };
    this.versionAccountOverlayDialogSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_VersionAccountOverlayDialog.VersionAccountOverlayDialogSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_VersionAccountOverlayDialog.VersionAccountOverlayDialogSubcomponent.Factory get(
              ) {
            return new VersionAccountOverlayDialogSubcomponentFactory();
          }
        };
    this.manageAccountOverlayDialogSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_ManageAccountOverlayDialog.ManageAccountOverlayDialogSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_ManageAccountOverlayDialog.ManageAccountOverlayDialogSubcomponent.Factory get(
              ) {
            return new ManageAccountOverlayDialogSubcomponentFactory();
          }
        };
    this.tSNIapTermsAndConditionWarningFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_TsnIapTermsAndConditionWarningFragment.TSNIapTermsAndConditionWarningFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_TsnIapTermsAndConditionWarningFragment.TSNIapTermsAndConditionWarningFragmentSubcomponent.Factory get(
              ) {
            return new TSNIapTermsAndConditionWarningFragmentSubcomponentFactory();
          }
        };
    this.tSNIapCancelSubscriptionDialogSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_TsnIapCancelSubscriptionDialog.TSNIapCancelSubscriptionDialogSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_TsnIapCancelSubscriptionDialog.TSNIapCancelSubscriptionDialogSubcomponent.Factory get(
              ) {
            return new TSNIapCancelSubscriptionDialogSubcomponentFactory();
          }
        };
    this.tSNNotEntitledFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_TsnNotEntitledFragment.TSNNotEntitledFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_TsnNotEntitledFragment.TSNNotEntitledFragmentSubcomponent.Factory get(
              ) {
            return new TSNNotEntitledFragmentSubcomponentFactory();
          }
        };
    this.tSNSubscriptionNotFoundDialogSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_TsnSubscriptionNotFoundDialog.TSNSubscriptionNotFoundDialogSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_TsnSubscriptionNotFoundDialog.TSNSubscriptionNotFoundDialogSubcomponent.Factory get(
              ) {
            return new TSNSubscriptionNotFoundDialogSubcomponentFactory();
          }
        };
    this.tSNManageMergedAccountDialogSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_TsnManageMergedAccountDialog.TSNManageMergedAccountDialogSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_TsnManageMergedAccountDialog.TSNManageMergedAccountDialogSubcomponent.Factory get(
              ) {
            return new TSNManageMergedAccountDialogSubcomponentFactory();
          }
        };
    this.tSNSwitchBDUDialogSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_TsnSwitchBDUDialog.TSNSwitchBDUDialogSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_TsnSwitchBDUDialog.TSNSwitchBDUDialogSubcomponent.Factory get(
              ) {
            return new TSNSwitchBDUDialogSubcomponentFactory();
          }
        };
    this.tSNSubscriptionsPageDialogSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_TsnSubscriptionsPageDialog.TSNSubscriptionsPageDialogSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_TsnSubscriptionsPageDialog.TSNSubscriptionsPageDialogSubcomponent.Factory get(
              ) {
            return new TSNSubscriptionsPageDialogSubcomponentFactory();
          }
        };
    this.tSNChangeProviderConfirmationDialogSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_TsnChangeProviderConfirmationDialog.TSNChangeProviderConfirmationDialogSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_TsnChangeProviderConfirmationDialog.TSNChangeProviderConfirmationDialogSubcomponent.Factory get(
              ) {
            return new TSNChangeProviderConfirmationDialogSubcomponentFactory();
          }
        };
    this.tSNIapSubscriptionsMergedDialogSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_TsnIapSubscriptionsMergedDialog.TSNIapSubscriptionsMergedDialogSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_TsnIapSubscriptionsMergedDialog.TSNIapSubscriptionsMergedDialogSubcomponent.Factory get(
              ) {
            return new TSNIapSubscriptionsMergedDialogSubcomponentFactory();
          }
        };
    this.tSNisBDUAlreadyMergedDialogSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_TsNisBDUAlreadyMergedDialog.TSNisBDUAlreadyMergedDialogSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_TsNisBDUAlreadyMergedDialog.TSNisBDUAlreadyMergedDialogSubcomponent.Factory get(
              ) {
            return new TSNisBDUAlreadyMergedDialogSubcomponentFactory();
          }
        };
    // The one ProviderBindingsModule entry. Its factory is created on demand on each get(), the
    // same as the others.
    this.videoProviderSubcomponentFactoryProvider =
        new Provider<ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent.Factory>() {
          @Override
          public ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent.Factory get() {
            return new VideoProviderSubcomponentFactory();
          }
        };
    // Factory for the capability request receiver subcomponent. It is a new factory object per
    // get(), and nothing is built until a receiver asks for one.
    this.capabilityRequestReceiverSubcomponentFactoryProvider =
        new Provider<BroadcastReceiverInjectionModule_ContributesAmazonCapabilitiesRequestReceiver.CapabilityRequestReceiverSubcomponent.Factory>() {
          @Override
          public BroadcastReceiverInjectionModule_ContributesAmazonCapabilitiesRequestReceiver.CapabilityRequestReceiverSubcomponent.Factory get(
              ) {
            return new CapabilityRequestReceiverSubcomponentFactory();
          }
        };
    // The Application provider is assigned inside this argument list. That way it exists before
    // the connectivity factory captures it, and before the HTTP client statement reads the field.
    // It is not wrapped in DoubleCheck, so each get() calls the module method again. The
    // ConnectivityManager built from it is created once and then reused.
    this.provideConnectivityManagerProvider = DoubleCheck.provider(ConnectivityModule_ProvideConnectivityManagerFactory.create(connectivityModuleParam, provideApplicationProvider = ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam)));
    // Reads the Application provider assigned inside the connectivity statement above. The HTTP
    // client is built once on first use.
    this.providesAxisHttpClientProvider = DoubleCheck.provider(ApiModule_ProvidesAxisHttpClientFactory.create(apiModuleParam, provideApplicationProvider));
    // The Retrofit binding takes no other provider here. It and the HTTP client are separate
    // singletons that are handed together to the ApiHandler binding.
    this.providesAxisRetrofitProvider = DoubleCheck.provider(ApiModule_ProvidesAxisRetrofitFactory.create(apiModuleParam));
    // SessionManager is a singleton. Most later bindings take this same provider, so they share
    // one SessionManager instance.
    this.providesSessionManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesSessionManagerFactory.create(applicationModuleParam));
    // Must follow the three providers it takes. It is wrapped in DoubleCheck, so every action and
    // model below shares one ApiHandler, and through it one HTTP client and one Retrofit instance.
    this.providesApiHandlerProvider = DoubleCheck.provider(ApiModule_ProvidesApiHandlerFactory.create(apiModuleParam, providesAxisHttpClientProvider, providesAxisRetrofitProvider, providesSessionManagerProvider));
    // ProfileModel is assigned inline because the AccountModel factory takes it as an argument.
    // The token refresh binding and the profile actions binding read this same field later. Both
    // are DoubleCheck singletons built on the one SessionManager provider. Moving those later
    // bindings above this statement would hand them null.
    this.provideAccountModelProvider = DoubleCheck.provider(AccountModule_ProvideAccountModelFactory.create(accountModuleParam, provideProfileModelProvider = DoubleCheck.provider(AccountModule_ProvideProfileModelFactory.create(accountModuleParam, providesSessionManagerProvider)), providesSessionManagerProvider));
    // Requires ApiHandler, SessionManager, AccountModel and ProfileModel to be assigned already.
    // Auth actions and profile actions both receive this one provider, so they share a single
    // token refresh model.
    this.provideTokenRefreshModelProvider = DoubleCheck.provider(AccountModule_ProvideTokenRefreshModelFactory.create(accountModuleParam, providesApiHandlerProvider, providesSessionManagerProvider, provideAccountModelProvider, provideProfileModelProvider));
    // Unscoped: each get() calls the module method again rather than returning a stored value.
    this.providesContextProvider = ApplicationModule_ProvidesContextFactory.create(applicationModuleParam);
    // Built from the module alone. The list action binding takes this provider, so it must be
    // assigned before that statement.
    this.provideListModelProvider = DoubleCheck.provider(ContentModule_ProvideListModelFactory.create(contentModuleParam));
    // The list action singleton is assigned inline here. Its factory needs ApiHandler,
    // SessionManager, AccountModel and ListModel, and all of them are set above. The interactor
    // itself is not wrapped in DoubleCheck, so every get() yields a new interactor, but all of
    // them draw on the one shared list action provider.
    this.providesGoogleSearchInteractorProvider = InteractorModule_ProvidesGoogleSearchInteractorFactory.create(interactorModuleParam, provideListActionProvider = DoubleCheck.provider(ContentModule_ProvideListActionFactory.create(contentModuleParam, providesApiHandlerProvider, providesSessionManagerProvider, provideAccountModelProvider, provideListModelProvider)));
    // Must come after the context and interactor providers it captures. It is not scoped, so each
    // get() creates a new GoogleSearchWorkerFactory, and each one can see a different interactor
    // instance.
    this.googleSearchWorkerFactoryProvider = GoogleSearchWorkerFactory_Factory.create(providesContextProvider, providesGoogleSearchInteractorProvider);
    // The page model depends only on SessionManager. It must still come before the page actions
    // binding, which captures this field.
    this.providePageModelProvider = DoubleCheck.provider(PageModule_ProvidePageModelFactory.create(pageModuleParam, providesSessionManagerProvider));
    // The config model is assigned inline here, first, because the site map lookup needs it. The
    // config actions binding reuses this field, so moving that binding above this statement would
    // pass it null.
    this.provideSiteMapLookupProvider = DoubleCheck.provider(PageModule_ProvideSiteMapLookupFactory.create(pageModuleParam, provideConfigModelProvider = DoubleCheck.provider(ConfigModule_ProvideConfigModelFactory.create(configModuleParam))));
    // Takes the ApiHandler, page model, site map lookup, AccountModel and SessionManager
    // providers, and all of them must already be assigned. The result is one shared page actions
    // instance.
    this.providePageActionsProvider = DoubleCheck.provider(PageModule_ProvidePageActionsFactory.create(pageModuleParam, providesApiHandlerProvider, providePageModelProvider, provideSiteMapLookupProvider, provideAccountModelProvider, providesSessionManagerProvider));
    // Shares the config model created inline in the site map lookup statement rather than building
    // a second one.
    this.provideConfigActionsProvider = DoubleCheck.provider(ConfigModule_ProvideConfigActionsFactory.create(configModuleParam, providesApiHandlerProvider, provideAccountModelProvider, provideConfigModelProvider, providesSessionManagerProvider));
    // Shares the single token refresh model with the profile actions binding below.
    this.provideAuthActionsProvider = DoubleCheck.provider(AccountModule_ProvideAuthActionsFactory.create(accountModuleParam, providesApiHandlerProvider, providesSessionManagerProvider, provideTokenRefreshModelProvider));
    // Depends on the ProfileModel assigned inline in the AccountModel statement and on the token
    // refresh model. Both must precede this line.
    this.provideProfileActionsProvider = DoubleCheck.provider(AccountModule_ProvideProfileActionsFactory.create(accountModuleParam, providesApiHandlerProvider, providesSessionManagerProvider, provideProfileModelProvider, provideAccountModelProvider, provideTokenRefreshModelProvider));
  }

  /**
 * Each field holds the Provider for one binding. A provider wrapped in DoubleCheck.provider
 * creates its value on the first get() and returns that same instance for the life of this
 * component. Providers used without the wrapper run their factory again on every get(), so each
 * consumer gets its own object.
 */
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
    this.providesRecoRestClientProvider = RecoNetworkingModule_ProvidesRecoRestClientFactory.create(recoNetworkingModuleParam, providesRecoBaseUrlProvider, provideRecoTokenProvider);
    this.providesRecoBookmarkActionsProvider = DoubleCheck.provider(RecoNetworkingModule_ProvidesRecoBookmarkActionsFactory.create(recoNetworkingModuleParam, providesRecoRestClientProvider, provideTokenRefreshModelProvider));
    // The watch status model needs the bookmark actions above. The content actions on the next
    // line need this model, so the three must stay in this order.
    this.provideWatchStatusModelProvider = DoubleCheck.provider(ViewModelModule_ProvideWatchStatusModelFactory.create(viewModelModuleParam, providesRecoBookmarkActionsProvider, providesSessionManagerProvider));
    // Content actions bundle the page, config, account, list, item, profile and linear actions
    // with the watch status model. Every one of those providers must be assigned before this line.
    // Many later bindings take content actions, so this line must stay ahead of them.
    this.provideContentActionsProvider = DoubleCheck.provider(ContentModule_ProvideContentActionsFactory.create(contentModuleParam, providePageActionsProvider, provideConfigActionsProvider, provideAccountActionsProvider, provideListActionProvider, provideItemActionProvider, provideProfileActionsProvider, provideLinearActionsProvider, provideWatchStatusModelProvider));
    this.providesUmBaseUrlProvider = UmNetworkingModule_ProvidesUmBaseUrlProviderFactory.create(umNetworkingModuleParam);
    // This unscoped TokenProvider is built from UmNetworkingModule using the shared token data
    // provider. It is the token source for the client stored in providesUmRestClientProvider.
    this.provideTokenProvider = UmNetworkingModule_ProvideTokenProviderFactory.create(umNetworkingModuleParam, provideTokenDataProvider);
    this.providesUmRestClientProvider = UmNetworkingModule_ProvidesUmRestClientFactory.create(umNetworkingModuleParam, providesUmBaseUrlProvider, provideTokenProvider);
    this.providesUmSubscriptionActionsProvider = DoubleCheck.provider(UmNetworkingModule_ProvidesUmSubscriptionActionsFactory.create(umNetworkingModuleParam, providesUmRestClientProvider));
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
    // providesUmRestClientProvider. That client is unscoped, so each of these scoped consumers
    // builds its own client.
    this.providesUmGoogleBillingActionsProvider = DoubleCheck.provider(UmNetworkingModule_ProvidesUmGoogleBillingActionsFactory.create(umNetworkingModuleParam, providesUmRestClientProvider, provideTokenRefreshModelProvider));
    this.provideCraveIapRestoreViewModelProvider = CraveIapModule_ProvideCraveIapRestoreViewModelFactory.create(craveIapModuleParam, providesUmGoogleBillingActionsProvider, provideAuthActionsProvider);
    this.provideCraveSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider = DoubleCheck.provider(AppModule_ProvideCraveSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseFactory.create(appModuleParam, provideAccountModelProvider, provideGoogleBillingViewModelProvider, provideCraveIapRestoreViewModelProvider, providesSessionManagerProvider, provideTokenDataProvider, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider));
    this.provideCraveSubscribePlayActionManager$apptv_ctvAndroidtvProdReleaseProvider = DoubleCheck.provider(AppModule_ProvideCraveSubscribePlayActionManager$apptv_ctvAndroidtvProdReleaseFactory.create(appModuleParam, provideCraveSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider));
    this.provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider = DoubleCheck.provider(AppModule_ProvideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseFactory.create(appModuleParam, provideAccountModelProvider, provideGoogleBillingViewModelProvider, provideCraveIapRestoreViewModelProvider, provideTokenDataProvider, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider));
    this.providesUmAccountActionsProvider = DoubleCheck.provider(UmNetworkingModule_ProvidesUmAccountActionsFactory.create(umNetworkingModuleParam, providesUmRestClientProvider));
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

  /**
   * The view model comes from a method call made once per injection rather than from a stored
   * provider field. Each T2 view holder therefore gets whatever that call returns at injection
   * time.
   */
  private T2ListItemSummaryViewHolder injectT2ListItemSummaryViewHolder(T2ListItemSummaryViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    T2ListItemSummaryViewHolder_MembersInjector.injectViewModel(instance, getT2ListItemSummaryViewModel());
    return instance;
  }

  /**
   * Base fields first, then the play-actions helper and analytics view model that subclasses such
   * as SearchEntryViewHolder and BaseBrandedVh also receive.
   */
  private ListEntryViewHolder injectListEntryViewHolder(ListEntryViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    ListEntryViewHolder_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
    ListEntryViewHolder_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  private ContextMenuBuilder injectContextMenuBuilder(ContextMenuBuilder instance) {
    // The field the injector calls activityProvider is filled from the AppResourceProvider
    // provider, not from an activity source. The same mapping is used for CategoryRecyclerView,
    // ItemDetailRecyclerView and A4ViewHolder.
    ContextMenuBuilder_MembersInjector.injectActivityProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    ContextMenuBuilder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  private ItemDetailRecyclerView injectItemDetailRecyclerView(ItemDetailRecyclerView instance) {
    CategoryRecyclerView_MembersInjector.injectActivityProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    // The superclass's activityProvider field is set first, then the subclass's own. Each comes
    // from a separate get() call, so whether both hold the same object depends on how that
    // provider is scoped.
    ItemDetailRecyclerView_MembersInjector.injectActivityProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  private CategoryRecyclerView injectCategoryRecyclerView(CategoryRecyclerView instance) {
    CategoryRecyclerView_MembersInjector.injectActivityProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  /**
   * This type accepts the ListEntryViewHolder setters, so it carries those inherited fields. They
   * are set before the two search-specific ones, keeping superclass-first order.
   */
  private SearchEntryViewHolder injectSearchEntryViewHolder(SearchEntryViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    ListEntryViewHolder_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
    ListEntryViewHolder_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    SearchEntryViewHolder_MembersInjector.injectSearchAnalyticsViewModel(instance, provideAnalyticsSearchEventsTrackerProvider.get());
    SearchEntryViewHolder_MembersInjector.injectSearchViewModel(instance, provideSearchViewModelProvider.get());
    return instance;
  }

  /**
   * Like SearchEntryViewHolder, this type is filled with the ListEntryViewHolder fields before its
   * own page-entries tracker.
   */
  private BaseBrandedVh injectBaseBrandedVh(BaseBrandedVh instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    ListEntryViewHolder_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
    ListEntryViewHolder_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseBrandedVh_MembersInjector.injectPageEntriesTrackHelper(instance, providePageEntriesTrackHelperProvider.get());
    return instance;
  }

  /**
   * This type receives PlayActionsHelper through its own setter rather than ListEntryViewHolder's.
   * Moving it under ListEntryViewHolder would call for a different setter here.
   */
  private ListItemEpisodeViewHolder injectListItemEpisodeViewHolder(ListItemEpisodeViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    ListItemEpisodeViewHolder_MembersInjector.injectConfigModel(instance, provideConfigModelProvider.get());
    ListItemEpisodeViewHolder_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
    ListItemEpisodeViewHolder_MembersInjector.injectPlaybackDialogChainHelper(instance, providePlaybackDialogChainHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  /**
   * A4ViewHolder fills its activityProvider field from the same AppResourceProvider provider it
   * uses for the base field. Each is a separate get() call.
   */
  private A4ViewHolder injectA4ViewHolder(A4ViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    A4ViewHolder_MembersInjector.injectConfigModel(instance, provideConfigModelProvider.get());
    A4ViewHolder_MembersInjector.injectActivityProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  /**
   * Base fields are set first, then the eight hero-specific ones in the order the injector
   * declares them. No setter reads another field, so only the base-before-subclass order matters.
   */
  private DhHeroViewHolder injectDhHeroViewHolder(DhHeroViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    DhHeroViewHolder_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
    DhHeroViewHolder_MembersInjector.injectConfigModel(instance, provideConfigModelProvider.get());
    DhHeroViewHolder_MembersInjector.injectDeeplinkViewModel(instance, provideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    DhHeroViewHolder_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
    DhHeroViewHolder_MembersInjector.injectPlaybackDialogChainHelper(instance, providePlaybackDialogChainHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
    DhHeroViewHolder_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  private ListItemSummaryViewHolder injectListItemSummaryViewHolder(ListItemSummaryViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  /**
   * Shares the Adobe tracker and deeplink view model providers with DhHeroViewHolder. Each
   * injection calls get() again instead of reusing a held instance.
   */
  private EpisodesViewPagerVh injectEpisodesViewPagerVh(EpisodesViewPagerVh instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    EpisodesViewPagerVh_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
    EpisodesViewPagerVh_MembersInjector.injectDeeplinkViewModel(instance, provideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  /**
   * Only the fields declared on BaseApptvViewHolder itself; every other view holder in this
   * component repeats these two calls before its own.
   */
  private BaseApptvViewHolder injectBaseApptvViewHolder(BaseApptvViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  /**
   * IapFeatureHelper is not a view holder, so it takes no base view-holder fields, only content
   * actions.
   */
  private IapFeatureHelper injectIapFeatureHelper(IapFeatureHelper instance) {
    IapFeatureHelper_MembersInjector.injectContentActions(instance, provideContentActionsProvider.get());
    return instance;
  }

  /**
   * The instance returned by injectMainApplication is discarded; the application object passed in
   * is the one that ends up populated.
   */
  @Override
  public void inject(MainApplication mainApplication) {
    injectMainApplication(mainApplication);
  }

  /**
   * Returns the same instance it was given, only so it can be chained. No copy is made.
   */
  /**
   * The application's injector map: each class the application-level subcomponents inject, with
   * the provider of its subcomponent factory.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(79)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(BaseApptvActivity.class, (Provider) baseApptvActivitySubcomponentFactoryProvider)
        .put(PlayerActivity.class, (Provider) playerActivitySubcomponentFactoryProvider)
        .put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider)
        .put(SignOutActivity.class, (Provider) signOutActivitySubcomponentFactoryProvider)
        .put(ProfileSelectionActivity.class, (Provider) profileSelectionActivitySubcomponentFactoryProvider)
        .put(IapActivity.class, (Provider) iapActivitySubcomponentFactoryProvider)
        .put(BaseFragment.class, (Provider) baseFragmentSubcomponentFactoryProvider)
        .put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentFactoryProvider)
        .put(ItemDetailFragment.class, (Provider) itemDetailFragmentSubcomponentFactoryProvider)
        .put(ChannelDetailFragment.class, (Provider) channelDetailFragmentSubcomponentFactoryProvider)
        .put(ListDetailFragment.class, (Provider) listDetailFragmentSubcomponentFactoryProvider)
        .put(H1Fragment.class, (Provider) h1FragmentSubcomponentFactoryProvider)
        .put(H2Fragment.class, (Provider) h2FragmentSubcomponentFactoryProvider)
        .put(H5Fragment.class, (Provider) h5FragmentSubcomponentFactoryProvider)
        .put(H5TSNLiveFragment.class, (Provider) h5TSNLiveFragmentSubcomponentFactoryProvider)
        .put(H6Fragment.class, (Provider) h6FragmentSubcomponentFactoryProvider)
        .put(D1ListFragment.class, (Provider) d1ListFragmentSubcomponentFactoryProvider)
        .put(D2ListFragment.class, (Provider) d2ListFragmentSubcomponentFactoryProvider)
        .put(D3ListFragment.class, (Provider) d3ListFragmentSubcomponentFactoryProvider)
        .put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider)
        .put(SignOutFragment.class, (Provider) signOutFragmentSubcomponentFactoryProvider)
        .put(StaticPageFragment.class, (Provider) staticPageFragmentSubcomponentFactoryProvider)
        .put(OfflineFragment.class, (Provider) offlineFragmentSubcomponentFactoryProvider)
        .put(CtvAccountFragment.class, (Provider) ctvAccountFragmentSubcomponentFactoryProvider)
        .put(TsnAccountFragment.class, (Provider) tsnAccountFragmentSubcomponentFactoryProvider)
        .put(CraveAccountFragment.class, (Provider) craveAccountFragmentSubcomponentFactoryProvider)
        .put(BaseCarouselItemFragment.class, (Provider) baseCarouselItemFragmentSubcomponentFactoryProvider)
        .put(BaseSeasonItemFragment.class, (Provider) baseSeasonItemFragmentSubcomponentFactoryProvider)
        .put(BaseSeasonListFragment.class, (Provider) baseSeasonListFragmentSubcomponentFactoryProvider)
        .put(PageFragment.class, (Provider) pageFragmentSubcomponentFactoryProvider)
        .put(SelectProfileFragment.class, (Provider) selectProfileFragmentSubcomponentFactoryProvider)
        .put(AppsPageFragment.class, (Provider) appsPageFragmentSubcomponentFactoryProvider)
        .put(H3Fragment.class, (Provider) h3FragmentSubcomponentFactoryProvider)
        .put(MyLibraryFragment.class, (Provider) myLibraryFragmentSubcomponentFactoryProvider)
        .put(MarketingLandingDialogFragment.class, (Provider) marketingLandingDialogFragmentSubcomponentFactoryProvider)
        .put(TSNSignSubscribeFragment.class, (Provider) tSNSignSubscribeFragmentSubcomponentFactoryProvider)
        .put(TSNPlusSubscribeFragment.class, (Provider) tSNPlusSubscribeFragmentSubcomponentFactoryProvider)
        .put(TSNSubscribeChangeProviderFragment.class, (Provider) tSNSubscribeChangeProviderFragmentSubcomponentFactoryProvider)
        .put(TSNUpgradeReconnectFragment.class, (Provider) tSNUpgradeReconnectFragmentSubcomponentFactoryProvider)
        .put(NoovoAccountFragment.class, (Provider) noovoAccountFragmentSubcomponentFactoryProvider)
        .put(LiveFragment.class, (Provider) liveFragmentSubcomponentFactoryProvider)
        .put(CTVMyLibraryFragment.class, (Provider) cTVMyLibraryFragmentSubcomponentFactoryProvider)
        .put(MyCravingFragment.class, (Provider) myCravingFragmentSubcomponentFactoryProvider)
        .put(TSNIapUpgradeSignInFragment.class, (Provider) tSNIapUpgradeSignInFragmentSubcomponentFactoryProvider)
        .put(BaseApptvDialogFragment.class, (Provider) baseApptvDialogFragmentSubcomponentFactoryProvider)
        .put(CustomPageDialogFragment.class, (Provider) customPageDialogFragmentSubcomponentFactoryProvider)
        .put(SelectorDialogFragment.class, (Provider) selectorDialogFragmentSubcomponentFactoryProvider)
        .put(CustomLayoutSelectorDialogFragment.class, (Provider) customLayoutSelectorDialogFragmentSubcomponentFactoryProvider)
        .put(CraveSelectorDialogFragment.class, (Provider) craveSelectorDialogFragmentSubcomponentFactoryProvider)
        .put(ClassificationFragment.class, (Provider) classificationFragmentSubcomponentFactoryProvider)
        .put(PinFragment.class, (Provider) pinFragmentSubcomponentFactoryProvider)
        .put(EnterPasswordFragment.class, (Provider) enterPasswordFragmentSubcomponentFactoryProvider)
        .put(ExpandedDescriptionDialog.class, (Provider) expandedDescriptionDialogSubcomponentFactoryProvider)
        .put(MessageDialogFragment.class, (Provider) messageDialogFragmentSubcomponentFactoryProvider)
        .put(PlayerErrorStateFragment.class, (Provider) playerErrorStateFragmentSubcomponentFactoryProvider)
        .put(PlayerBlackoutFragment.class, (Provider) playerBlackoutFragmentSubcomponentFactoryProvider)
        .put(SeasonSelectorFragment.class, (Provider) seasonSelectorFragmentSubcomponentFactoryProvider)
        .put(CraveAfterSignInSelectorDialogFragment.class, (Provider) craveAfterSignInSelectorDialogFragmentSubcomponentFactoryProvider)
        .put(CtvProfileDetailFragment.class, (Provider) ctvProfileDetailFragmentSubcomponentFactoryProvider)
        .put(CraveProfileDetailFragment.class, (Provider) craveProfileDetailFragmentSubcomponentFactoryProvider)
        .put(AutoplaySettingsDialog.class, (Provider) autoplaySettingsDialogSubcomponentFactoryProvider)
        .put(CraveOnBoardingDialogFragment.class, (Provider) craveOnBoardingDialogFragmentSubcomponentFactoryProvider)
        .put(CraveIapProfileWarningFragment.class, (Provider) craveIapProfileWarningFragmentSubcomponentFactoryProvider)
        .put(RefreshTokenNetDownErrorDialog.class, (Provider) refreshTokenNetDownErrorDialogSubcomponentFactoryProvider)
        .put(VersionAccountOverlayDialog.class, (Provider) versionAccountOverlayDialogSubcomponentFactoryProvider)
        .put(ManageAccountOverlayDialog.class, (Provider) manageAccountOverlayDialogSubcomponentFactoryProvider)
        .put(TSNIapTermsAndConditionWarningFragment.class, (Provider) tSNIapTermsAndConditionWarningFragmentSubcomponentFactoryProvider)
        .put(TSNIapCancelSubscriptionDialog.class, (Provider) tSNIapCancelSubscriptionDialogSubcomponentFactoryProvider)
        .put(TSNNotEntitledFragment.class, (Provider) tSNNotEntitledFragmentSubcomponentFactoryProvider)
        .put(TSNSubscriptionNotFoundDialog.class, (Provider) tSNSubscriptionNotFoundDialogSubcomponentFactoryProvider)
        .put(TSNManageMergedAccountDialog.class, (Provider) tSNManageMergedAccountDialogSubcomponentFactoryProvider)
        .put(TSNSwitchBDUDialog.class, (Provider) tSNSwitchBDUDialogSubcomponentFactoryProvider)
        .put(TSNSubscriptionsPageDialog.class, (Provider) tSNSubscriptionsPageDialogSubcomponentFactoryProvider)
        .put(TSNChangeProviderConfirmationDialog.class, (Provider) tSNChangeProviderConfirmationDialogSubcomponentFactoryProvider)
        .put(TSNIapSubscriptionsMergedDialog.class, (Provider) tSNIapSubscriptionsMergedDialogSubcomponentFactoryProvider)
        .put(TSNisBDUAlreadyMergedDialog.class, (Provider) tSNisBDUAlreadyMergedDialogSubcomponentFactoryProvider)
        .put(VideoProvider.class, (Provider) videoProviderSubcomponentFactoryProvider)
        .put(CapabilityRequestReceiver.class, (Provider) capabilityRequestReceiverSubcomponentFactoryProvider)
        .build();
  }

  /**
   * The application's injector: it dispatches through the component's map of subcomponent
   * factories, keyed by the exact class of the instance to inject.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * WorkManager's factory, over the map of worker factories that AppWorkerModule binds.
   */
  private AppWorkerFactory getAppWorkerFactory() {
    return AppWorkerFactory_Factory.newInstance(ImmutableMap.<Class<? extends ListenableWorker>, Provider<ListenableWorkerFactory<? extends ListenableWorker>>>of(GoogleSearchVideoFetchWorker.class, (Provider) googleSearchWorkerFactoryProvider));
  }

  private T2ListItemSummaryViewModel getT2ListItemSummaryViewModel() {
    return ViewModelModule_ProvidesT2ListItemSummaryViewModel$apptv_ctvAndroidtvProdReleaseFactory.providesT2ListItemSummaryViewModel$apptv_ctvAndroidtvProdRelease(viewModelModule, provideContentActionsProvider.get());
  }

  private MainApplication injectMainApplication(MainApplication instance) {
    // DaggerApplication's injector field is set first, then AxisApplication's fields, then
    // MainApplication's, so base-class members are always filled before subclass ones. The two
    // dispatching-injector fields each get the result of a separate
    // getDispatchingAndroidInjectorOfObject() call.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    AxisApplication_MembersInjector.injectConnectivityManager(instance, provideConnectivityManagerProvider.get());
    AxisApplication_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    MainApplication_MembersInjector.injectTokenRefreshModel(instance, provideTokenRefreshModelProvider.get());
    MainApplication_MembersInjector.injectAppWorkerFactory(instance, getAppWorkerFactory());
    MainApplication_MembersInjector.injectApptvViewModel(instance, provideAppViewModelProvider.get());
    MainApplication_MembersInjector.injectAnalyticsDataProvider(instance, provideAnalyticsDataProvider.get());
    MainApplication_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    MainApplication_MembersInjector.injectAccountActions(instance, provideAccountActionsProvider.get());
    MainApplication_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    MainApplication_MembersInjector.injectActivityManager(instance, provideActivityManagerProvider.get());
    MainApplication_MembersInjector.injectLeakCanaryHelper(instance, provideLeakCanaryHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  @Override
  public void inject(T2ListItemSummaryViewHolder t2listItemSummaryViewHolder) {
    injectT2ListItemSummaryViewHolder(t2listItemSummaryViewHolder);
  }

  @Override
  public void inject(ListEntryViewHolder listEntryViewHolder) {
    injectListEntryViewHolder(listEntryViewHolder);
  }

  @Override
  public void inject(ContextMenuBuilder contextMenuBuilder) {
    injectContextMenuBuilder(contextMenuBuilder);
  }

  @Override
  public void inject(ItemDetailRecyclerView recyclerView) {
    injectItemDetailRecyclerView(recyclerView);
  }

  @Override
  public void inject(CategoryRecyclerView recyclerView) {
    injectCategoryRecyclerView(recyclerView);
  }

  @Override
  public void inject(SearchEntryViewHolder viewHolder) {
    injectSearchEntryViewHolder(viewHolder);
  }

  @Override
  public void inject(BaseBrandedVh viewHolder) {
    injectBaseBrandedVh(viewHolder);
  }

  @Override
  public void inject(ListItemEpisodeViewHolder viewHolder) {
    injectListItemEpisodeViewHolder(viewHolder);
  }

  @Override
  public void inject(A4ViewHolder viewHolder) {
    injectA4ViewHolder(viewHolder);
  }

  @Override
  public void inject(DhHeroViewHolder dhHeroViewHolder) {
    injectDhHeroViewHolder(dhHeroViewHolder);
  }

  @Override
  public void inject(ListItemSummaryViewHolder listItemSummaryViewHolder) {
    injectListItemSummaryViewHolder(listItemSummaryViewHolder);
  }

  @Override
  public void inject(EpisodesViewPagerVh episodesViewHolder) {
    injectEpisodesViewPagerVh(episodesViewHolder);
  }

  /**
   * Overloads are picked by the static type at the call site. A subclass instance passed through a
   * BaseApptvViewHolder reference lands here and gets only the two base fields, never its own.
   */
  @Override
  public void inject(BaseApptvViewHolder baseApptvViewHolder) {
    injectBaseApptvViewHolder(baseApptvViewHolder);
  }

  @Override
  public void inject(IapFeatureHelper iapFeatureHelper) {
    injectIapFeatureHelper(iapFeatureHelper);
  }

  @Override
  public void inject(H5TSNLiveViewHolder h5TSNLiveViewHolder) {
    injectH5TSNLiveViewHolder(h5TSNLiveViewHolder);
  }

  @Override
  public void inject(H3ViewHolder h3ViewHolder) {
    injectH3ViewHolder(h3ViewHolder);
  }

  @Override
  public void inject(Ch3ViewHolder ch3ViewHolder) {
    injectCh3ViewHolder(ch3ViewHolder);
  }

  @Override
  public void inject(LiveChannelViewHolder liveChannelViewHolder) {
    injectLiveChannelViewHolder(liveChannelViewHolder);
  }

  @Override
  public void inject(BaseLinearListEntryViewHolder baseLinearListEntryViewHolder) {
    injectBaseLinearListEntryViewHolder(baseLinearListEntryViewHolder);
  }

  /**
   * Each call performs a fresh get(). A caller holding the result keeps that object even if the
   * provider would later yield a different one.
   */
  @Override
  public AnalyticsViewModel getAnalyticsViewModel() {
    return provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get();
  }

  /**
   * Same provider used for every AppResourceProvider and activityProvider field injected here, so
   * a caller sees what the view holders were given only if the provider is scoped.
   */
  @Override
  public AppResourceProvider getAppResourceProvider() {
    return provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get();
  }

  /**
   * Uses the provider that ListItemEpisodeViewHolder and DhHeroViewHolder draw from when injected.
   */
  @Override
  public PlaybackDialogChainHelper getPlaybackDialogChainHelper() {
    return providePlaybackDialogChainHelper$apptv_ctvAndroidtvProdReleaseProvider.get();
  }

  /**
 * Single graph that fills dependencies into view holders, a content provider, a broadcast receiver
 * and a dialog. The module fields are final and fixed at construction; the Provider fields below
 * are not.
 */
  /**
   * Fills the base view-holder members first, then the members declared on H5TSNLiveViewHolder
   * itself. It receives both a ViewModelFactory and a ready LiveViewModel, so both must be
   * bindable in this graph.
   */
  private H5TSNLiveViewHolder injectH5TSNLiveViewHolder(H5TSNLiveViewHolder instance) {
    // Each get() runs at injection time. Whether two holders share one object depends on how the
    // binding is scoped, not on this method.
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    H5TSNLiveViewHolder_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
    H5TSNLiveViewHolder_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    H5TSNLiveViewHolder_MembersInjector.injectLiveViewModel(instance, providesLiveViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  /**
   * Same base-first order as the other holders, but only the live view model is added on top.
   */
  private H3ViewHolder injectH3ViewHolder(H3ViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    H3ViewHolder_MembersInjector.injectLiveViewModel(instance, providesLiveViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  /**
   * Three layers are filled in turn: base holder members, then ListEntryViewHolder members, then
   * Ch3ViewHolder members. Ch3ViewHolder therefore takes the play-actions and analytics members of
   * the list-entry layer.
   */
  private Ch3ViewHolder injectCh3ViewHolder(Ch3ViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    ListEntryViewHolder_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
    ListEntryViewHolder_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    Ch3ViewHolder_MembersInjector.injectLiveViewModel(instance, providesLiveViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  /**
   * Takes only the two base members plus the image placeholder factory; no view models are
   * injected here.
   */
  private LiveChannelViewHolder injectLiveChannelViewHolder(LiveChannelViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    LiveChannelViewHolder_MembersInjector.injectPlaceHolderFabric(instance, provideImagePlaceHolderProviderFabric$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  /**
   * Only base members and the play-actions helper. Subclasses of BaseLinearListEntryViewHolder get
   * nothing extra from this method.
   */
  private BaseLinearListEntryViewHolder injectBaseLinearListEntryViewHolder(
      BaseLinearListEntryViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseLinearListEntryViewHolder_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  /**
   * Collects module instances before the component is built. Every setter rejects null, and
   * calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private AccountModule accountModule;

    /**
     * Same simple name as the field above but a different package. The two are stored apart and
     * passed to the component as separate arguments.
     */
    private axis.android.sdk.client.account.di.AccountModule accountModule2;

    private AdobeAnalyticsModule adobeAnalyticsModule;

    private InteractorModule interactorModule;

    /**
     * Second SearchModule, from the client package. It is kept apart from the app-level
     * searchModule field.
     */
    private axis.android.sdk.client.search.di.SearchModule searchModule2;

    private ContentModule contentModule;

    private LinearModule linearModule;

    private CapiNetworkingModule capiNetworkingModule;

    private ViewModelModule viewModelModule;

    private AmazonCapabilitiesModule amazonCapabilitiesModule;

    private DeviceModule deviceModule;

    private BrazeModule brazeModule;

    private NewRelicModule newRelicModule;

    private MParticleModule mParticleModule;

    private AppAnalyticsModule appAnalyticsModule;

    private UmNetworkingModule umNetworkingModule;

    private RecoNetworkingModule recoNetworkingModule;

    private SmartIdNetworkingModule smartIdNetworkingModule;

    private PageFactoryModule pageFactoryModule;

    private SearchModule searchModule;

    private SignOutModule signOutModule;

    private LanguageModule languageModule;

    private ItemDetailModule itemDetailModule;

    private AppModule appModule;

    private ApplicationModule applicationModule;

    private ApiModule apiModule;

    private ConfigModule configModule;

    private ConnectivityModule connectivityModule;

    private PageModule pageModule;

    private CraveIapModule craveIapModule;

    /**
     * Private, so a Builder can only be obtained from within DaggerMainComponent.
     */
    private Builder() {
    }

    public DaggerMainComponent.Builder pageFactoryModule(PageFactoryModule pageFactoryModule) {
      // Preconditions.checkNotNull throws NullPointerException on null. A module can be left out,
      // but it cannot be cleared once set.
      this.pageFactoryModule = Preconditions.checkNotNull(pageFactoryModule);
      return this;
    }

    public DaggerMainComponent.Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public DaggerMainComponent.Builder signOutModule(SignOutModule signOutModule) {
      this.signOutModule = Preconditions.checkNotNull(signOutModule);
      return this;
    }

    /**
     * Overloaded with the client AccountModule setter below. A literal null argument will not
     * compile because the call is ambiguous; a typed reference picks the field.
     */
    public DaggerMainComponent.Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public DaggerMainComponent.Builder languageModule(LanguageModule languageModule) {
      this.languageModule = Preconditions.checkNotNull(languageModule);
      return this;
    }

    public DaggerMainComponent.Builder itemDetailModule(ItemDetailModule itemDetailModule) {
      this.itemDetailModule = Preconditions.checkNotNull(itemDetailModule);
      return this;
    }

    public DaggerMainComponent.Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public DaggerMainComponent.Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public DaggerMainComponent.Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public DaggerMainComponent.Builder connectivityModule(ConnectivityModule connectivityModule) {
      this.connectivityModule = Preconditions.checkNotNull(connectivityModule);
      return this;
    }

    public DaggerMainComponent.Builder pageModule(PageModule pageModule) {
      this.pageModule = Preconditions.checkNotNull(pageModule);
      return this;
    }

    /**
     * Stores into accountModule2, not accountModule. Which field is set depends only on the static
     * type of the argument.
     */
    public DaggerMainComponent.Builder accountModule(
        axis.android.sdk.client.account.di.AccountModule accountModule) {
      this.accountModule2 = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public DaggerMainComponent.Builder adobeAnalyticsModule(AdobeAnalyticsModule adobeAnalyticsModule) {
      this.adobeAnalyticsModule = Preconditions.checkNotNull(adobeAnalyticsModule);
      return this;
    }

    public DaggerMainComponent.Builder interactorModule(InteractorModule interactorModule) {
      this.interactorModule = Preconditions.checkNotNull(interactorModule);
      return this;
    }

    /**
     * Stores into searchModule2. Like accountModule, the overload is chosen by argument type.
     */
    public DaggerMainComponent.Builder searchModule(
        axis.android.sdk.client.search.di.SearchModule searchModule) {
      this.searchModule2 = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public DaggerMainComponent.Builder contentModule(ContentModule contentModule) {
      this.contentModule = Preconditions.checkNotNull(contentModule);
      return this;
    }

    public DaggerMainComponent.Builder linearModule(LinearModule linearModule) {
      this.linearModule = Preconditions.checkNotNull(linearModule);
      return this;
    }

    public DaggerMainComponent.Builder capiNetworkingModule(CapiNetworkingModule capiNetworkingModule) {
      this.capiNetworkingModule = Preconditions.checkNotNull(capiNetworkingModule);
      return this;
    }

    public DaggerMainComponent.Builder viewModelModule(ViewModelModule viewModelModule) {
      this.viewModelModule = Preconditions.checkNotNull(viewModelModule);
      return this;
    }

    public DaggerMainComponent.Builder amazonCapabilitiesModule(
        AmazonCapabilitiesModule amazonCapabilitiesModule) {
      this.amazonCapabilitiesModule = Preconditions.checkNotNull(amazonCapabilitiesModule);
      return this;
    }

    public DaggerMainComponent.Builder deviceModule(DeviceModule deviceModule) {
      this.deviceModule = Preconditions.checkNotNull(deviceModule);
      return this;
    }

    public DaggerMainComponent.Builder brazeModule(BrazeModule brazeModule) {
      this.brazeModule = Preconditions.checkNotNull(brazeModule);
      return this;
    }

    public DaggerMainComponent.Builder newRelicModule(NewRelicModule newRelicModule) {
      this.newRelicModule = Preconditions.checkNotNull(newRelicModule);
      return this;
    }

    public DaggerMainComponent.Builder mParticleModule(MParticleModule mParticleModule) {
      this.mParticleModule = Preconditions.checkNotNull(mParticleModule);
      return this;
    }

    public DaggerMainComponent.Builder appAnalyticsModule(AppAnalyticsModule appAnalyticsModule) {
      this.appAnalyticsModule = Preconditions.checkNotNull(appAnalyticsModule);
      return this;
    }

    public DaggerMainComponent.Builder umNetworkingModule(UmNetworkingModule umNetworkingModule) {
      this.umNetworkingModule = Preconditions.checkNotNull(umNetworkingModule);
      return this;
    }

    public DaggerMainComponent.Builder recoNetworkingModule(RecoNetworkingModule recoNetworkingModule) {
      this.recoNetworkingModule = Preconditions.checkNotNull(recoNetworkingModule);
      return this;
    }

    public DaggerMainComponent.Builder smartIdNetworkingModule(
        SmartIdNetworkingModule smartIdNetworkingModule) {
      this.smartIdNetworkingModule = Preconditions.checkNotNull(smartIdNetworkingModule);
      return this;
    }

    public DaggerMainComponent.Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Fully qualified parameter, but the same CraveIapModule type that is imported above.
     */
    public DaggerMainComponent.Builder craveIapModule(
        axis.androidtv.sdk.app.template.page.iap.di.CraveIapModule craveIapModule) {
      this.craveIapModule = Preconditions.checkNotNull(craveIapModule);
      return this;
    }

    /**
     * Modules with a no-argument default are created here only when no setter supplied one, so a
     * set module always wins. ApplicationModule and ApiModule have no default and must be set
     * before build().
     */
    public MainComponent build() {
      if (pageFactoryModule == null) {
        this.pageFactoryModule = new PageFactoryModule();
      }
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      if (signOutModule == null) {
        this.signOutModule = new SignOutModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (languageModule == null) {
        this.languageModule = new LanguageModule();
      }
      if (itemDetailModule == null) {
        this.itemDetailModule = new ItemDetailModule();
      }
      // Fails with IllegalStateException naming the module's canonical class name. The checks run
      // in field order, so if both are missing, only the ApplicationModule error is reported.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
      }
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (connectivityModule == null) {
        this.connectivityModule = new ConnectivityModule();
      }
      if (pageModule == null) {
        this.pageModule = new PageModule();
      }
      if (accountModule2 == null) {
        this.accountModule2 = new axis.android.sdk.client.account.di.AccountModule();
      }
      if (adobeAnalyticsModule == null) {
        this.adobeAnalyticsModule = new AdobeAnalyticsModule();
      }
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      if (searchModule2 == null) {
        this.searchModule2 = new axis.android.sdk.client.search.di.SearchModule();
      }
      if (contentModule == null) {
        this.contentModule = new ContentModule();
      }
      if (linearModule == null) {
        this.linearModule = new LinearModule();
      }
      if (capiNetworkingModule == null) {
        this.capiNetworkingModule = new CapiNetworkingModule();
      }
      if (viewModelModule == null) {
        this.viewModelModule = new ViewModelModule();
      }
      if (amazonCapabilitiesModule == null) {
        this.amazonCapabilitiesModule = new AmazonCapabilitiesModule();
      }
      if (deviceModule == null) {
        this.deviceModule = new DeviceModule();
      }
      if (brazeModule == null) {
        this.brazeModule = new BrazeModule();
      }
      if (newRelicModule == null) {
        this.newRelicModule = new NewRelicModule();
      }
      if (mParticleModule == null) {
        this.mParticleModule = new MParticleModule();
      }
      if (appAnalyticsModule == null) {
        this.appAnalyticsModule = new AppAnalyticsModule();
      }
      if (umNetworkingModule == null) {
        this.umNetworkingModule = new UmNetworkingModule();
      }
      if (recoNetworkingModule == null) {
        this.recoNetworkingModule = new RecoNetworkingModule();
      }
      if (smartIdNetworkingModule == null) {
        this.smartIdNetworkingModule = new SmartIdNetworkingModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (craveIapModule == null) {
        this.craveIapModule = new CraveIapModule();
      }
      // Arguments are positional and must match the constructor's parameter order exactly. Both
      // AccountModule and both SearchModule instances are distinct types, so a swap between them
      // would not compile. A swap between two modules of the same type would compile silently.
      return new DaggerMainComponent(pageFactoryModule, searchModule, signOutModule, accountModule, languageModule, itemDetailModule, applicationModule, apiModule, configModule, connectivityModule, pageModule, accountModule2, adobeAnalyticsModule, interactorModule, searchModule2, contentModule, linearModule, capiNetworkingModule, viewModelModule, amazonCapabilitiesModule, deviceModule, brazeModule, newRelicModule, mParticleModule, appAnalyticsModule, umNetworkingModule, recoNetworkingModule, smartIdNetworkingModule, appModule, craveIapModule);
    }
  }

  /**
   * Builds a fresh subcomponent per call. A null VideoProvider is rejected before any subcomponent
   * is made.
   */
  private final class VideoProviderSubcomponentFactory implements ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent.Factory {
    @Override
    public ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent create(
        VideoProvider arg0) {
      Preconditions.checkNotNull(arg0);
      return new VideoProviderSubcomponentImpl(arg0);
    }
  }

  /**
   * The constructor discards its argument. inject() works on whichever instance it is handed, not
   * on the one passed to create().
   */
  private final class VideoProviderSubcomponentImpl implements ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent {
    private VideoProviderSubcomponentImpl(VideoProvider arg0) {
    }

    @Override
    public void inject(VideoProvider arg0) {
      injectVideoProvider(arg0);
    }

    /**
     * The search view model is fetched from the component's provider each time a VideoProvider is
     * injected.
     */
    private VideoProvider injectVideoProvider(VideoProvider instance) {
      VideoProvider_MembersInjector.injectSearchViewModel(instance, provideSearchViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the VideoProvider factory: the receiver is null-checked, then a new
   * subcomponent is returned.
   */
  private final class CapabilityRequestReceiverSubcomponentFactory implements BroadcastReceiverInjectionModule_ContributesAmazonCapabilitiesRequestReceiver.CapabilityRequestReceiverSubcomponent.Factory {
    @Override
    public BroadcastReceiverInjectionModule_ContributesAmazonCapabilitiesRequestReceiver.CapabilityRequestReceiverSubcomponent create(
        CapabilityRequestReceiver arg0) {
      Preconditions.checkNotNull(arg0);
      return new CapabilityRequestReceiverSubcomponentImpl(arg0);
    }
  }

  /**
   * Holds no state. The receiver passed to the constructor is ignored in favour of the one given
   * to inject().
   */
  private final class CapabilityRequestReceiverSubcomponentImpl implements BroadcastReceiverInjectionModule_ContributesAmazonCapabilitiesRequestReceiver.CapabilityRequestReceiverSubcomponent {
    private CapabilityRequestReceiverSubcomponentImpl(CapabilityRequestReceiver arg0) {
    }

    @Override
    public void inject(CapabilityRequestReceiver arg0) {
      injectCapabilityRequestReceiver(arg0);
    }

    private CapabilityRequestReceiver injectCapabilityRequestReceiver(
        CapabilityRequestReceiver instance) {
      // The capabilities manager comes from a component method rather than a Provider field. It is
      // resolved on every injection.
      CapabilityRequestReceiver_MembersInjector.injectAmazonCapabilitiesManager(instance, getAmazonCapabilitiesManager());
      return instance;
    }
  }

  /**
   * Its constructor also ignores the dialog passed in; only the instance given to inject() is
   * filled.
   */
  private final class TSNisBDUAlreadyMergedDialogSubcomponentImpl implements DialogFragmentBindingsModule_TsNisBDUAlreadyMergedDialog.TSNisBDUAlreadyMergedDialogSubcomponent {
    private TSNisBDUAlreadyMergedDialogSubcomponentImpl(TSNisBDUAlreadyMergedDialog arg0) {
    }

    @Override
    public void inject(TSNisBDUAlreadyMergedDialog arg0) {
      injectTSNisBDUAlreadyMergedDialog(arg0);
    }
    /**
     * Sets the resource provider and then the account helper on the given dialog, and returns the
     * same instance.
     */
    private TSNisBDUAlreadyMergedDialog injectTSNisBDUAlreadyMergedDialog(
        TSNisBDUAlreadyMergedDialog instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      TSNisBDUAlreadyMergedDialog_MembersInjector.injectTsnAccountHelper(instance, DaggerMainComponent.this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  /**
 * Implements MainComponent and builds one small subcomponent per dialog or fragment type. Each
 * subcomponent injects its target's fields from the providers held here, so every dialog draws
 * from the same shared set of providers.
 */
  /**
   * Each Factory is non-static so the subcomponent it builds can reach the outer providers through
   * DaggerMainComponent.this. The same shape repeats for every dialog factory below.
   */
  private final class VersionAccountOverlayDialogSubcomponentFactory implements DialogFragmentBindingsModule_VersionAccountOverlayDialog.VersionAccountOverlayDialogSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_VersionAccountOverlayDialog.VersionAccountOverlayDialogSubcomponent create(
        VersionAccountOverlayDialog instance) {
      // Rejects a null dialog here, at creation, with NullPointerException, so a missing target
      // fails before any injection starts. The instance is only checked, not stored. inject()
      // receives it again later.
      Preconditions.checkNotNull(instance);
      return new VersionAccountOverlayDialogSubcomponentImpl(instance);
    }
  }

  private final class ManageAccountOverlayDialogSubcomponentFactory implements DialogFragmentBindingsModule_ManageAccountOverlayDialog.ManageAccountOverlayDialogSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_ManageAccountOverlayDialog.ManageAccountOverlayDialogSubcomponent create(
        ManageAccountOverlayDialog instance) {
      Preconditions.checkNotNull(instance);
      return new ManageAccountOverlayDialogSubcomponentImpl(instance);
    }
  }

  private final class TSNIapTermsAndConditionWarningFragmentSubcomponentFactory implements DialogFragmentBindingsModule_TsnIapTermsAndConditionWarningFragment.TSNIapTermsAndConditionWarningFragmentSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_TsnIapTermsAndConditionWarningFragment.TSNIapTermsAndConditionWarningFragmentSubcomponent create(
        TSNIapTermsAndConditionWarningFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TSNIapTermsAndConditionWarningFragmentSubcomponentImpl(instance);
    }
  }

  private final class TSNIapCancelSubscriptionDialogSubcomponentFactory implements DialogFragmentBindingsModule_TsnIapCancelSubscriptionDialog.TSNIapCancelSubscriptionDialogSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_TsnIapCancelSubscriptionDialog.TSNIapCancelSubscriptionDialogSubcomponent create(
        TSNIapCancelSubscriptionDialog instance) {
      Preconditions.checkNotNull(instance);
      return new TSNIapCancelSubscriptionDialogSubcomponentImpl(instance);
    }
  }

  private final class TSNNotEntitledFragmentSubcomponentFactory implements DialogFragmentBindingsModule_TsnNotEntitledFragment.TSNNotEntitledFragmentSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_TsnNotEntitledFragment.TSNNotEntitledFragmentSubcomponent create(
        TSNNotEntitledFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TSNNotEntitledFragmentSubcomponentImpl(instance);
    }
  }

  private final class TSNSubscriptionNotFoundDialogSubcomponentFactory implements DialogFragmentBindingsModule_TsnSubscriptionNotFoundDialog.TSNSubscriptionNotFoundDialogSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_TsnSubscriptionNotFoundDialog.TSNSubscriptionNotFoundDialogSubcomponent create(
        TSNSubscriptionNotFoundDialog instance) {
      Preconditions.checkNotNull(instance);
      return new TSNSubscriptionNotFoundDialogSubcomponentImpl(instance);
    }
  }

  private final class TSNManageMergedAccountDialogSubcomponentFactory implements DialogFragmentBindingsModule_TsnManageMergedAccountDialog.TSNManageMergedAccountDialogSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_TsnManageMergedAccountDialog.TSNManageMergedAccountDialogSubcomponent create(
        TSNManageMergedAccountDialog instance) {
      Preconditions.checkNotNull(instance);
      return new TSNManageMergedAccountDialogSubcomponentImpl(instance);
    }
  }

  private final class TSNSwitchBDUDialogSubcomponentFactory implements DialogFragmentBindingsModule_TsnSwitchBDUDialog.TSNSwitchBDUDialogSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_TsnSwitchBDUDialog.TSNSwitchBDUDialogSubcomponent create(
        TSNSwitchBDUDialog instance) {
      Preconditions.checkNotNull(instance);
      return new TSNSwitchBDUDialogSubcomponentImpl(instance);
    }
  }

  private final class TSNSubscriptionsPageDialogSubcomponentFactory implements DialogFragmentBindingsModule_TsnSubscriptionsPageDialog.TSNSubscriptionsPageDialogSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_TsnSubscriptionsPageDialog.TSNSubscriptionsPageDialogSubcomponent create(
        TSNSubscriptionsPageDialog instance) {
      Preconditions.checkNotNull(instance);
      return new TSNSubscriptionsPageDialogSubcomponentImpl(instance);
    }
  }

  private final class TSNChangeProviderConfirmationDialogSubcomponentFactory implements DialogFragmentBindingsModule_TsnChangeProviderConfirmationDialog.TSNChangeProviderConfirmationDialogSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_TsnChangeProviderConfirmationDialog.TSNChangeProviderConfirmationDialogSubcomponent create(
        TSNChangeProviderConfirmationDialog instance) {
      Preconditions.checkNotNull(instance);
      return new TSNChangeProviderConfirmationDialogSubcomponentImpl(instance);
    }
  }

  private final class TSNIapSubscriptionsMergedDialogSubcomponentFactory implements DialogFragmentBindingsModule_TsnIapSubscriptionsMergedDialog.TSNIapSubscriptionsMergedDialogSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_TsnIapSubscriptionsMergedDialog.TSNIapSubscriptionsMergedDialogSubcomponent create(
        TSNIapSubscriptionsMergedDialog instance) {
      Preconditions.checkNotNull(instance);
      return new TSNIapSubscriptionsMergedDialogSubcomponentImpl(instance);
    }
  }

  private final class TSNisBDUAlreadyMergedDialogSubcomponentFactory implements DialogFragmentBindingsModule_TsNisBDUAlreadyMergedDialog.TSNisBDUAlreadyMergedDialogSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_TsNisBDUAlreadyMergedDialog.TSNisBDUAlreadyMergedDialogSubcomponent create(
        TSNisBDUAlreadyMergedDialog instance) {
      Preconditions.checkNotNull(instance);
      return new TSNisBDUAlreadyMergedDialogSubcomponentImpl(instance);
    }
  }

  private final class RefreshTokenNetDownErrorDialogSubcomponentImpl implements DialogFragmentBindingsModule_RefreshTokenNetDownErrorDialog.RefreshTokenNetDownErrorDialogSubcomponent {
    /**
     * The fragment handed to the constructor is not stored. Injection acts only on the instance
     * later passed to inject, so the two calls may receive different objects without any error.
     */
    private RefreshTokenNetDownErrorDialogSubcomponentImpl(RefreshTokenNetDownErrorDialog instance) {

    }

    /**
     * Public entry point. The instance returned by the private helper is discarded, because
     * injection changes the fragment in place.
     */
    @Override
    public void inject(RefreshTokenNetDownErrorDialog arg0) {
      injectRefreshTokenNetDownErrorDialog(arg0);
    }

    /**
     * Members are set superclass first, BaseApptvDialogFragment's resource provider, then this
     * dialog's own fields. Keep that order when adding members so base-class state is in place
     * before subclass fields. Each get() runs at injection time, so whether two dialogs share an
     * instance depends on how each provider is scoped, not on this method.
     */
    private RefreshTokenNetDownErrorDialog injectRefreshTokenNetDownErrorDialog(
        RefreshTokenNetDownErrorDialog instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      // This dialog takes the most dependencies of any here: the app view model, the token refresh
      // model and the navigation view model. Each is fetched again from its provider on every
      // injection.
      RefreshTokenNetDownErrorDialog_MembersInjector.injectApptvViewModel(instance, provideAppViewModelProvider.get());
      RefreshTokenNetDownErrorDialog_MembersInjector.injectTokenRefreshModel(instance, provideTokenRefreshModelProvider.get());
      RefreshTokenNetDownErrorDialog_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  /**
   * The constructor ignores its argument. The subcomponent keeps no per-dialog state, so all the
   * work happens when inject() is called.
   */
  private final class VersionAccountOverlayDialogSubcomponentImpl implements DialogFragmentBindingsModule_VersionAccountOverlayDialog.VersionAccountOverlayDialogSubcomponent {
    private VersionAccountOverlayDialogSubcomponentImpl(VersionAccountOverlayDialog instance) {

    }

    /**
     * Delegates to the helper and discards its return value. The dialog is filled in place.
     */
    @Override
    public void inject(VersionAccountOverlayDialog instance) {
      injectVersionAccountOverlayDialog(instance);
    }

    private VersionAccountOverlayDialog injectVersionAccountOverlayDialog(
        VersionAccountOverlayDialog instance) {
      // Calls get() on every injection rather than caching the value. Whether two dialogs receive
      // the same AppResourceProvider depends on how the provider is bound, not on this class.
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class ManageAccountOverlayDialogSubcomponentImpl implements DialogFragmentBindingsModule_ManageAccountOverlayDialog.ManageAccountOverlayDialogSubcomponent {
    private ManageAccountOverlayDialogSubcomponentImpl(ManageAccountOverlayDialog instance) {

    }

    @Override
    public void inject(ManageAccountOverlayDialog instance) {
      injectManageAccountOverlayDialog(instance);
    }

    private ManageAccountOverlayDialog injectManageAccountOverlayDialog(
        ManageAccountOverlayDialog instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class TSNIapTermsAndConditionWarningFragmentSubcomponentImpl implements DialogFragmentBindingsModule_TsnIapTermsAndConditionWarningFragment.TSNIapTermsAndConditionWarningFragmentSubcomponent {
    private TSNIapTermsAndConditionWarningFragmentSubcomponentImpl(
        TSNIapTermsAndConditionWarningFragment instance) {

    }

    @Override
    public void inject(TSNIapTermsAndConditionWarningFragment instance) {
      injectTSNIapTermsAndConditionWarningFragment(instance);
    }

    private TSNIapTermsAndConditionWarningFragment injectTSNIapTermsAndConditionWarningFragment(
        TSNIapTermsAndConditionWarningFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class TSNIapCancelSubscriptionDialogSubcomponentImpl implements DialogFragmentBindingsModule_TsnIapCancelSubscriptionDialog.TSNIapCancelSubscriptionDialogSubcomponent {
    private TSNIapCancelSubscriptionDialogSubcomponentImpl(TSNIapCancelSubscriptionDialog instance) {

    }

    @Override
    public void inject(TSNIapCancelSubscriptionDialog instance) {
      injectTSNIapCancelSubscriptionDialog(instance);
    }

    private TSNIapCancelSubscriptionDialog injectTSNIapCancelSubscriptionDialog(
        TSNIapCancelSubscriptionDialog instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class TSNNotEntitledFragmentSubcomponentImpl implements DialogFragmentBindingsModule_TsnNotEntitledFragment.TSNNotEntitledFragmentSubcomponent {
    private TSNNotEntitledFragmentSubcomponentImpl(TSNNotEntitledFragment instance) {

    }

    @Override
    public void inject(TSNNotEntitledFragment instance) {
      injectTSNNotEntitledFragment(instance);
    }

    private TSNNotEntitledFragment injectTSNNotEntitledFragment(TSNNotEntitledFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class TSNSubscriptionNotFoundDialogSubcomponentImpl implements DialogFragmentBindingsModule_TsnSubscriptionNotFoundDialog.TSNSubscriptionNotFoundDialogSubcomponent {
    private TSNSubscriptionNotFoundDialogSubcomponentImpl(TSNSubscriptionNotFoundDialog instance) {

    }

    @Override
    public void inject(TSNSubscriptionNotFoundDialog instance) {
      injectTSNSubscriptionNotFoundDialog(instance);
    }

    private TSNSubscriptionNotFoundDialog injectTSNSubscriptionNotFoundDialog(
        TSNSubscriptionNotFoundDialog instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      // Base-class members are injected first, then this dialog's own fields. That keeps the
      // resource provider set before anything the subclass receives, in the same order for every
      // dialog here.
      TSNSubscriptionNotFoundDialog_MembersInjector.injectTsnSubscriptionsHelper(instance, DaggerMainComponent.this.provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class TSNManageMergedAccountDialogSubcomponentImpl implements DialogFragmentBindingsModule_TsnManageMergedAccountDialog.TSNManageMergedAccountDialogSubcomponent {
    private TSNManageMergedAccountDialogSubcomponentImpl(TSNManageMergedAccountDialog instance) {

    }

    @Override
    public void inject(TSNManageMergedAccountDialog instance) {
      injectTSNManageMergedAccountDialog(instance);
    }

    private TSNManageMergedAccountDialog injectTSNManageMergedAccountDialog(
        TSNManageMergedAccountDialog instance) {
      // The three injections run in sequence on the same instance. If a provider's get() throws,
      // the fields before it are already set and the ones after it stay unset.
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      // This ViewModelFactory comes from the component-wide provider, not from anything tied to
      // the dialog instance.
      TSNManageMergedAccountDialog_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.viewModelFactoryProvider.get());
      TSNManageMergedAccountDialog_MembersInjector.injectTsnSubscriptionsHelper(instance, DaggerMainComponent.this.provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class TSNSwitchBDUDialogSubcomponentImpl implements DialogFragmentBindingsModule_TsnSwitchBDUDialog.TSNSwitchBDUDialogSubcomponent {
    private TSNSwitchBDUDialogSubcomponentImpl(TSNSwitchBDUDialog instance) {

    }

    @Override
    public void inject(TSNSwitchBDUDialog instance) {
      injectTSNSwitchBDUDialog(instance);
    }

    /**
     * Same pattern as the merged-account dialog. This one receives the account helper instead of
     * the subscriptions helper, so the two dialogs depend on different helpers despite their
     * similar injection.
     */
    private TSNSwitchBDUDialog injectTSNSwitchBDUDialog(TSNSwitchBDUDialog instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      TSNSwitchBDUDialog_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.viewModelFactoryProvider.get());
      TSNSwitchBDUDialog_MembersInjector.injectTsnAccountHelper(instance, DaggerMainComponent.this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class TSNSubscriptionsPageDialogSubcomponentImpl implements DialogFragmentBindingsModule_TsnSubscriptionsPageDialog.TSNSubscriptionsPageDialogSubcomponent {
    private TSNSubscriptionsPageDialogSubcomponentImpl(TSNSubscriptionsPageDialog instance) {

    }

    @Override
    public void inject(TSNSubscriptionsPageDialog instance) {
      injectTSNSubscriptionsPageDialog(instance);
    }

    private TSNSubscriptionsPageDialog injectTSNSubscriptionsPageDialog(
        TSNSubscriptionsPageDialog instance) {
      // Receives only the resource provider. This subscriptions page gets no subscriptions or
      // account helper from this component.
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class TSNChangeProviderConfirmationDialogSubcomponentImpl implements DialogFragmentBindingsModule_TsnChangeProviderConfirmationDialog.TSNChangeProviderConfirmationDialogSubcomponent {
    private TSNChangeProviderConfirmationDialogSubcomponentImpl(
        TSNChangeProviderConfirmationDialog instance) {

    }

    @Override
    public void inject(TSNChangeProviderConfirmationDialog instance) {
      injectTSNChangeProviderConfirmationDialog(instance);
    }

    private TSNChangeProviderConfirmationDialog injectTSNChangeProviderConfirmationDialog(
        TSNChangeProviderConfirmationDialog instance) {
      // The resource provider is injected first, and then the account helper, matching the
      // base-then-subclass order used throughout.
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      TSNChangeProviderConfirmationDialog_MembersInjector.injectTsnAccountHelper(instance, DaggerMainComponent.this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class TSNIapSubscriptionsMergedDialogSubcomponentImpl implements DialogFragmentBindingsModule_TsnIapSubscriptionsMergedDialog.TSNIapSubscriptionsMergedDialogSubcomponent {
    private TSNIapSubscriptionsMergedDialogSubcomponentImpl(TSNIapSubscriptionsMergedDialog instance) {

    }

    @Override
    public void inject(TSNIapSubscriptionsMergedDialog instance) {
      injectTSNIapSubscriptionsMergedDialog(instance);
    }

    private TSNIapSubscriptionsMergedDialog injectTSNIapSubscriptionsMergedDialog(
        TSNIapSubscriptionsMergedDialog instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      TSNIapSubscriptionsMergedDialog_MembersInjector.injectTsnAccountHelper(instance, DaggerMainComponent.this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  /**
 * Object graph for the TV app's dialog fragments. For each dialog type, a factory checks its
 * argument and builds a subcomponent, and that subcomponent writes dependencies into the
 * fragment's fields. The inner classes are non-static so they can read this component's provider
 * fields directly.
 */
  /**
   * Each dialog type pairs a Factory, which validates its argument, with an Impl that performs the
   * injection. The pattern repeats for every dialog in this class.
   */
  private final class RefreshTokenNetDownErrorDialogSubcomponentFactory implements DialogFragmentBindingsModule_RefreshTokenNetDownErrorDialog.RefreshTokenNetDownErrorDialogSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_RefreshTokenNetDownErrorDialog.RefreshTokenNetDownErrorDialogSubcomponent create(
        RefreshTokenNetDownErrorDialog arg0) {
      // A null fragment is rejected here, when the subcomponent is created, instead of failing
      // later inside inject. Every factory in this class applies the same check.
      Preconditions.checkNotNull(arg0);
      return new RefreshTokenNetDownErrorDialogSubcomponentImpl(arg0);
    }
  }

  private final class CraveIapProfileWarningFragmentSubcomponentFactory implements DialogFragmentBindingsModule_CraveIapProfileWarningFragment.CraveIapProfileWarningFragmentSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_CraveIapProfileWarningFragment.CraveIapProfileWarningFragmentSubcomponent create(
        CraveIapProfileWarningFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CraveIapProfileWarningFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CraveIapProfileWarningFragmentSubcomponentImpl implements DialogFragmentBindingsModule_CraveIapProfileWarningFragment.CraveIapProfileWarningFragmentSubcomponent {
    private CraveIapProfileWarningFragmentSubcomponentImpl(CraveIapProfileWarningFragment arg0) {

    }

    @Override
    public void inject(CraveIapProfileWarningFragment arg0) {
      injectCraveIapProfileWarningFragment(arg0);
    }

    private CraveIapProfileWarningFragment injectCraveIapProfileWarningFragment(
        CraveIapProfileWarningFragment instance) {
      // Nothing beyond the base-class resource provider is set for this fragment. The same holds
      // for the selector, player, message, description, password and PIN dialogs below.
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class CraveOnBoardingDialogFragmentSubcomponentFactory implements DialogFragmentBindingsModule_CraveOnBoardingDialogFragment.CraveOnBoardingDialogFragmentSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_CraveOnBoardingDialogFragment.CraveOnBoardingDialogFragmentSubcomponent create(
        CraveOnBoardingDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CraveOnBoardingDialogFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CraveOnBoardingDialogFragmentSubcomponentImpl implements DialogFragmentBindingsModule_CraveOnBoardingDialogFragment.CraveOnBoardingDialogFragmentSubcomponent {
    private CraveOnBoardingDialogFragmentSubcomponentImpl(CraveOnBoardingDialogFragment arg0) {

    }

    @Override
    public void inject(CraveOnBoardingDialogFragment arg0) {
      injectCraveOnBoardingDialogFragment(arg0);
    }

    private CraveOnBoardingDialogFragment injectCraveOnBoardingDialogFragment(
        CraveOnBoardingDialogFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      // CustomPageDialogFragment's view model factory is set after the base resource provider,
      // following the same superclass-first order. This is the only dialog here that receives
      // viewModelFactoryProvider.
      CustomPageDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AutoplaySettingsDialogSubcomponentFactory implements DialogFragmentBindingsModule_AutoplaySettingsDialog.AutoplaySettingsDialogSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_AutoplaySettingsDialog.AutoplaySettingsDialogSubcomponent create(
        AutoplaySettingsDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new AutoplaySettingsDialogSubcomponentImpl(arg0);
    }
  }

  private final class AutoplaySettingsDialogSubcomponentImpl implements DialogFragmentBindingsModule_AutoplaySettingsDialog.AutoplaySettingsDialogSubcomponent {
    private AutoplaySettingsDialogSubcomponentImpl(AutoplaySettingsDialog arg0) {

    }

    @Override
    public void inject(AutoplaySettingsDialog arg0) {
      injectAutoplaySettingsDialog(arg0);
    }

    private AutoplaySettingsDialog injectAutoplaySettingsDialog(AutoplaySettingsDialog instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      // The view model comes from getProfileDetailViewModel() rather than from a provider field.
      // The same method also feeds CraveProfileDetailFragment and CtvProfileDetailFragment, so a
      // change to it affects all three.
      AutoplaySettingsDialog_MembersInjector.injectViewModel(instance, getProfileDetailViewModel());
      return instance;
    }
  }

  private final class CraveProfileDetailFragmentSubcomponentFactory implements DialogFragmentBindingsModule_CraveProfileDetailDialogFragment.CraveProfileDetailFragmentSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_CraveProfileDetailDialogFragment.CraveProfileDetailFragmentSubcomponent create(
        CraveProfileDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CraveProfileDetailFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CraveProfileDetailFragmentSubcomponentImpl implements DialogFragmentBindingsModule_CraveProfileDetailDialogFragment.CraveProfileDetailFragmentSubcomponent {
    private CraveProfileDetailFragmentSubcomponentImpl(CraveProfileDetailFragment arg0) {

    }

    @Override
    public void inject(CraveProfileDetailFragment arg0) {
      injectCraveProfileDetailFragment(arg0);
    }

    private CraveProfileDetailFragment injectCraveProfileDetailFragment(
        CraveProfileDetailFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      // Shares its view model source with AutoplaySettingsDialog and the Ctv variant. That source
      // is a method call on the outer component, not a provider.
      BaseProfileDetailFragment_MembersInjector.injectViewModel(instance, getProfileDetailViewModel());
      // Only the Crave profile-detail variant receives the Adobe state tracker. The Ctv variant
      // below gets the same base members and view model but no tracker.
      CraveProfileDetailFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
      return instance;
    }
  }

  private final class CtvProfileDetailFragmentSubcomponentFactory implements DialogFragmentBindingsModule_CtvProfileDetailDialogFragment.CtvProfileDetailFragmentSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_CtvProfileDetailDialogFragment.CtvProfileDetailFragmentSubcomponent create(
        CtvProfileDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CtvProfileDetailFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CtvProfileDetailFragmentSubcomponentImpl implements DialogFragmentBindingsModule_CtvProfileDetailDialogFragment.CtvProfileDetailFragmentSubcomponent {
    private CtvProfileDetailFragmentSubcomponentImpl(CtvProfileDetailFragment arg0) {

    }

    @Override
    public void inject(CtvProfileDetailFragment arg0) {
      injectCtvProfileDetailFragment(arg0);
    }

    private CtvProfileDetailFragment injectCtvProfileDetailFragment(CtvProfileDetailFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      // Same injection as the Crave variant minus the Adobe tracker. Adding analytics here means
      // adding the tracker call after this line so the superclass-first order holds.
      BaseProfileDetailFragment_MembersInjector.injectViewModel(instance, getProfileDetailViewModel());
      return instance;
    }
  }

  private final class CraveAfterSignInSelectorDialogFragmentSubcomponentFactory implements DialogFragmentBindingsModule_CraveAfterSignInSelectorDialogFragment.CraveAfterSignInSelectorDialogFragmentSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_CraveAfterSignInSelectorDialogFragment.CraveAfterSignInSelectorDialogFragmentSubcomponent create(
        CraveAfterSignInSelectorDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CraveAfterSignInSelectorDialogFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CraveAfterSignInSelectorDialogFragmentSubcomponentImpl implements DialogFragmentBindingsModule_CraveAfterSignInSelectorDialogFragment.CraveAfterSignInSelectorDialogFragmentSubcomponent {
    private CraveAfterSignInSelectorDialogFragmentSubcomponentImpl(
        CraveAfterSignInSelectorDialogFragment arg0) {

    }

    @Override
    public void inject(CraveAfterSignInSelectorDialogFragment arg0) {
      injectCraveAfterSignInSelectorDialogFragment(arg0);
    }

    private CraveAfterSignInSelectorDialogFragment injectCraveAfterSignInSelectorDialogFragment(
        CraveAfterSignInSelectorDialogFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class SeasonSelectorFragmentSubcomponentFactory implements DialogFragmentBindingsModule_SeasonSelectorFragment.SeasonSelectorFragmentSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_SeasonSelectorFragment.SeasonSelectorFragmentSubcomponent create(
        SeasonSelectorFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SeasonSelectorFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SeasonSelectorFragmentSubcomponentImpl implements DialogFragmentBindingsModule_SeasonSelectorFragment.SeasonSelectorFragmentSubcomponent {
    private SeasonSelectorFragmentSubcomponentImpl(SeasonSelectorFragment arg0) {

    }

    @Override
    public void inject(SeasonSelectorFragment arg0) {
      injectSeasonSelectorFragment(arg0);
    }

    private SeasonSelectorFragment injectSeasonSelectorFragment(SeasonSelectorFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class PlayerBlackoutFragmentSubcomponentFactory implements DialogFragmentBindingsModule_PlayerBlackoutFragment.PlayerBlackoutFragmentSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_PlayerBlackoutFragment.PlayerBlackoutFragmentSubcomponent create(
        PlayerBlackoutFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PlayerBlackoutFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PlayerBlackoutFragmentSubcomponentImpl implements DialogFragmentBindingsModule_PlayerBlackoutFragment.PlayerBlackoutFragmentSubcomponent {
    private PlayerBlackoutFragmentSubcomponentImpl(PlayerBlackoutFragment arg0) {

    }

    @Override
    public void inject(PlayerBlackoutFragment arg0) {
      injectPlayerBlackoutFragment(arg0);
    }

    private PlayerBlackoutFragment injectPlayerBlackoutFragment(PlayerBlackoutFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class PlayerErrorStateFragmentSubcomponentFactory implements DialogFragmentBindingsModule_PlayerErrorStateFragment.PlayerErrorStateFragmentSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_PlayerErrorStateFragment.PlayerErrorStateFragmentSubcomponent create(
        PlayerErrorStateFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PlayerErrorStateFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PlayerErrorStateFragmentSubcomponentImpl implements DialogFragmentBindingsModule_PlayerErrorStateFragment.PlayerErrorStateFragmentSubcomponent {
    private PlayerErrorStateFragmentSubcomponentImpl(PlayerErrorStateFragment arg0) {

    }

    @Override
    public void inject(PlayerErrorStateFragment arg0) {
      injectPlayerErrorStateFragment(arg0);
    }

    private PlayerErrorStateFragment injectPlayerErrorStateFragment(PlayerErrorStateFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class MessageDialogFragmentSubcomponentFactory implements DialogFragmentBindingsModule_MessageDialogFragment.MessageDialogFragmentSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_MessageDialogFragment.MessageDialogFragmentSubcomponent create(
        MessageDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MessageDialogFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MessageDialogFragmentSubcomponentImpl implements DialogFragmentBindingsModule_MessageDialogFragment.MessageDialogFragmentSubcomponent {
    private MessageDialogFragmentSubcomponentImpl(MessageDialogFragment arg0) {

    }

    @Override
    public void inject(MessageDialogFragment arg0) {
      injectMessageDialogFragment(arg0);
    }

    private MessageDialogFragment injectMessageDialogFragment(MessageDialogFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class ExpandedDescriptionDialogSubcomponentFactory implements DialogFragmentBindingsModule_ExpandedDescriptionDialog.ExpandedDescriptionDialogSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_ExpandedDescriptionDialog.ExpandedDescriptionDialogSubcomponent create(
        ExpandedDescriptionDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExpandedDescriptionDialogSubcomponentImpl(arg0);
    }
  }

  private final class ExpandedDescriptionDialogSubcomponentImpl implements DialogFragmentBindingsModule_ExpandedDescriptionDialog.ExpandedDescriptionDialogSubcomponent {
    private ExpandedDescriptionDialogSubcomponentImpl(ExpandedDescriptionDialog arg0) {

    }

    @Override
    public void inject(ExpandedDescriptionDialog arg0) {
      injectExpandedDescriptionDialog(arg0);
    }

    private ExpandedDescriptionDialog injectExpandedDescriptionDialog(
        ExpandedDescriptionDialog instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class EnterPasswordFragmentSubcomponentFactory implements DialogFragmentBindingsModule_EnterPasswordFragment.EnterPasswordFragmentSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_EnterPasswordFragment.EnterPasswordFragmentSubcomponent create(
        EnterPasswordFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EnterPasswordFragmentSubcomponentImpl(arg0);
    }
  }

  private final class EnterPasswordFragmentSubcomponentImpl implements DialogFragmentBindingsModule_EnterPasswordFragment.EnterPasswordFragmentSubcomponent {
    private EnterPasswordFragmentSubcomponentImpl(EnterPasswordFragment arg0) {

    }

    @Override
    public void inject(EnterPasswordFragment arg0) {
      injectEnterPasswordFragment(arg0);
    }

    private EnterPasswordFragment injectEnterPasswordFragment(EnterPasswordFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the other subcomponents. The constructor argument is ignored, and inject sets
   * only the base resource provider.
   */
  private final class PinFragmentSubcomponentImpl implements DialogFragmentBindingsModule_PinFragment.PinFragmentSubcomponent {
    private PinFragmentSubcomponentImpl(PinFragment arg0) {

    }

    @Override
    public void inject(PinFragment arg0) {
      injectPinFragment(arg0);
    }

    private PinFragment injectPinFragment(PinFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  /**
 * Dagger implementation of MainComponent. It holds the bindings as providers, and has one
 * subcomponent with a factory for each fragment or dialog type it can inject. Each subcomponent
 * pulls its values from the providers below at the moment inject is called.
 */
  private final class CraveSelectorDialogFragmentSubcomponentImpl
      implements
          DialogFragmentBindingsModule_CraveSelectorDialogFragment.CraveSelectorDialogFragmentSubcomponent {
    /**
     * The fragment passed at creation is not kept. The subcomponent holds no state and only acts
     * on the fragment handed to inject.
     */
    private CraveSelectorDialogFragmentSubcomponentImpl(
        CraveSelectorDialogFragment craveSelectorDialogFragment) {}

    @Override
    public void inject(CraveSelectorDialogFragment craveSelectorDialogFragment) {
      // The injected fragment returned by the helper is ignored here. Callers get no value back,
      // and the fragment is modified in place.
      injectCraveSelectorDialogFragment(craveSelectorDialogFragment);
    }

    /**
     * Only the resource provider is set. Any other field on this dialog stays at whatever value
     * the fragment itself gives it.
     */
    private CraveSelectorDialogFragment injectCraveSelectorDialogFragment(
        CraveSelectorDialogFragment craveSelectorDialogFragment) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(craveSelectorDialogFragment,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return craveSelectorDialogFragment;
    }
  }

  private final class CraveSelectorDialogFragmentSubcomponentFactory
      implements
          DialogFragmentBindingsModule_CraveSelectorDialogFragment
          .CraveSelectorDialogFragmentSubcomponent
          .Factory {
    @Override
    public DialogFragmentBindingsModule_CraveSelectorDialogFragment
        .CraveSelectorDialogFragmentSubcomponent
        create(CraveSelectorDialogFragment craveSelectorDialogFragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent is built or
      // any provider is touched.
      Preconditions.checkNotNull(craveSelectorDialogFragment);
      return new CraveSelectorDialogFragmentSubcomponentImpl(craveSelectorDialogFragment);
    }
  }

  private final class SelectorDialogFragmentSubcomponentImpl
      implements DialogFragmentBindingsModule_SelectorDialogFragment.SelectorDialogFragmentSubcomponent {
    private SelectorDialogFragmentSubcomponentImpl(
        SelectorDialogFragment selectorDialogFragment) {}

    @Override
    public void inject(SelectorDialogFragment selectorDialogFragment) {
      injectSelectorDialogFragment(selectorDialogFragment);
    }

    private SelectorDialogFragment injectSelectorDialogFragment(
        SelectorDialogFragment selectorDialogFragment) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(selectorDialogFragment,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return selectorDialogFragment;
    }
  }

  private final class SelectorDialogFragmentSubcomponentFactory
      implements DialogFragmentBindingsModule_SelectorDialogFragment.SelectorDialogFragmentSubcomponent
          .Factory {
    @Override
    public DialogFragmentBindingsModule_SelectorDialogFragment.SelectorDialogFragmentSubcomponent
        create(SelectorDialogFragment selectorDialogFragment) {
      // Rejects a null fragment before the subcomponent exists, so inject is never reached with a
      // missing target.
      Preconditions.checkNotNull(selectorDialogFragment);
      return new SelectorDialogFragmentSubcomponentImpl(selectorDialogFragment);
    }
  }

  private final class BaseApptvDialogFragmentSubcomponentImpl
      implements DialogFragmentBindingsModule_BaseAppTvDialogFragment.BaseApptvDialogFragmentSubcomponent {
    private BaseApptvDialogFragmentSubcomponentImpl(
        BaseApptvDialogFragment baseApptvDialogFragment) {}

    @Override
    public void inject(BaseApptvDialogFragment baseApptvDialogFragment) {
      injectBaseApptvDialogFragment(baseApptvDialogFragment);
    }

    private BaseApptvDialogFragment injectBaseApptvDialogFragment(
        BaseApptvDialogFragment baseApptvDialogFragment) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(baseApptvDialogFragment,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return baseApptvDialogFragment;
    }
  }

  private final class BaseApptvDialogFragmentSubcomponentFactory
      implements
          DialogFragmentBindingsModule_BaseAppTvDialogFragment
          .BaseApptvDialogFragmentSubcomponent
          .Factory {
    @Override
    public DialogFragmentBindingsModule_BaseAppTvDialogFragment.BaseApptvDialogFragmentSubcomponent
        create(BaseApptvDialogFragment baseApptvDialogFragment) {
      // Same null rule as the other factories: a null fragment throws NullPointerException here.
      Preconditions.checkNotNull(baseApptvDialogFragment);
      return new BaseApptvDialogFragmentSubcomponentImpl(baseApptvDialogFragment);
    }
  }

  private final class CustomLayoutSelectorDialogFragmentSubcomponentImpl
      implements
          DialogFragmentBindingsModule_CustomLayoutSelectorDialogFragment
          .CustomLayoutSelectorDialogFragmentSubcomponent {
    private CustomLayoutSelectorDialogFragmentSubcomponentImpl(
        CustomLayoutSelectorDialogFragment customLayoutSelectorDialogFragment) {}

    @Override
    public void inject(CustomLayoutSelectorDialogFragment customLayoutSelectorDialogFragment) {
      injectCustomLayoutSelectorDialogFragment(customLayoutSelectorDialogFragment);
    }

    private CustomLayoutSelectorDialogFragment injectCustomLayoutSelectorDialogFragment(
        CustomLayoutSelectorDialogFragment customLayoutSelectorDialogFragment) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(
          customLayoutSelectorDialogFragment,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return customLayoutSelectorDialogFragment;
    }
  }

  private final class CustomLayoutSelectorDialogFragmentSubcomponentFactory
      implements
          DialogFragmentBindingsModule_CustomLayoutSelectorDialogFragment
          .CustomLayoutSelectorDialogFragmentSubcomponent
          .Factory {
    @Override
    public DialogFragmentBindingsModule_CustomLayoutSelectorDialogFragment
        .CustomLayoutSelectorDialogFragmentSubcomponent
        create(CustomLayoutSelectorDialogFragment customLayoutSelectorDialogFragment) {
      // A null fragment throws NullPointerException at creation, not later during injection.
      Preconditions.checkNotNull(customLayoutSelectorDialogFragment);
      return new CustomLayoutSelectorDialogFragmentSubcomponentImpl(customLayoutSelectorDialogFragment);
    }
  }

  private final class CustomPageDialogFragmentSubcomponentImpl
      implements
          DialogFragmentBindingsModule_CustomPageDialogFragment.CustomPageDialogFragmentSubcomponent {
    private CustomPageDialogFragmentSubcomponentImpl(
        CustomPageDialogFragment customPageDialogFragment) {}

    @Override
    public void inject(CustomPageDialogFragment customPageDialogFragment) {
      injectCustomPageDialogFragment(customPageDialogFragment);
    }

    private CustomPageDialogFragment injectCustomPageDialogFragment(
        CustomPageDialogFragment customPageDialogFragment) {
      // The resource provider is set before the view model factory, following the order from base
      // dialog type to concrete type.
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(customPageDialogFragment,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      CustomPageDialogFragment_MembersInjector.injectViewModelFactory(
          customPageDialogFragment, viewModelFactoryProvider.get());
      return customPageDialogFragment;
    }
  }

  private final class CustomPageDialogFragmentSubcomponentFactory
      implements
          DialogFragmentBindingsModule_CustomPageDialogFragment
          .CustomPageDialogFragmentSubcomponent
          .Factory {
    @Override
    public DialogFragmentBindingsModule_CustomPageDialogFragment.CustomPageDialogFragmentSubcomponent
        create(CustomPageDialogFragment customPageDialogFragment) {
      // A null fragment is rejected here with NullPointerException.
      Preconditions.checkNotNull(customPageDialogFragment);
      return new CustomPageDialogFragmentSubcomponentImpl(customPageDialogFragment);
    }
  }

  private final class TSNIapUpgradeSignInFragmentSubcomponentImpl
      implements FragmentBindingsModule_TsnIapUpgradeSignInFragment.TSNIapUpgradeSignInFragmentSubcomponent {
    private TSNIapUpgradeSignInFragmentSubcomponentImpl(
        TSNIapUpgradeSignInFragment tsnIapUpgradeSignInFragment) {}

    @Override
    public void inject(TSNIapUpgradeSignInFragment tsnIapUpgradeSignInFragment) {
      injectTSNIapUpgradeSignInFragment(tsnIapUpgradeSignInFragment);
    }

    /**
     * This fragment needs members from three levels: the base dialog fragment, the custom page
     * dialog and the TSN dialog type. The resource provider and view model factory are set first,
     * as for CustomPageDialogFragment, then the billing, subscription, navigation and account
     * members.
     */
    private TSNIapUpgradeSignInFragment injectTSNIapUpgradeSignInFragment(
        TSNIapUpgradeSignInFragment tsnIapUpgradeSignInFragment) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(tsnIapUpgradeSignInFragment,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      CustomPageDialogFragment_MembersInjector.injectViewModelFactory(
          tsnIapUpgradeSignInFragment, viewModelFactoryProvider.get());
      // The billing view model comes from a method call rather than a stored provider, unlike the
      // TSN helpers below.
      BaseTSNDialogTypeFragment_MembersInjector.injectGoogleBillingViewModel(
          tsnIapUpgradeSignInFragment, getGoogleBillingViewModel());
      BaseTSNDialogTypeFragment_MembersInjector.injectTsnSubscriptionsHelper(
          tsnIapUpgradeSignInFragment,
          provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseTSNDialogTypeFragment_MembersInjector.injectNavigationViewModel(
          tsnIapUpgradeSignInFragment,
          provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseTSNDialogTypeFragment_MembersInjector.injectTsnAccountHelper(
          tsnIapUpgradeSignInFragment, provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return tsnIapUpgradeSignInFragment;
    }
  }

  private final class TSNIapUpgradeSignInFragmentSubcomponentFactory
      implements
          FragmentBindingsModule_TsnIapUpgradeSignInFragment
          .TSNIapUpgradeSignInFragmentSubcomponent
          .Factory {
    @Override
    public FragmentBindingsModule_TsnIapUpgradeSignInFragment
        .TSNIapUpgradeSignInFragmentSubcomponent
        create(TSNIapUpgradeSignInFragment tsnIapUpgradeSignInFragment) {
      // A null fragment fails at creation, before any of the six TSN dialog members are fetched.
      Preconditions.checkNotNull(tsnIapUpgradeSignInFragment);
      return new TSNIapUpgradeSignInFragmentSubcomponentImpl(tsnIapUpgradeSignInFragment);
    }
  }

  private final class PinFragmentSubcomponentFactory
      implements DialogFragmentBindingsModule_PinFragment.PinFragmentSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_PinFragment.PinFragmentSubcomponent create(
        PinFragment pinFragment) {
      // A null PinFragment throws NullPointerException before its subcomponent is constructed.
      Preconditions.checkNotNull(pinFragment);
      return new PinFragmentSubcomponentImpl(pinFragment);
    }
  }

  private final class ClassificationFragmentSubcomponentFactory
      implements
          DialogFragmentBindingsModule_ClassificationFragment.ClassificationFragmentSubcomponent
          .Factory {
    @Override
    public DialogFragmentBindingsModule_ClassificationFragment.ClassificationFragmentSubcomponent
        create(ClassificationFragment classificationFragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(classificationFragment);
      return new ClassificationFragmentSubcomponentImpl(classificationFragment);
    }
  }

  private final class ClassificationFragmentSubcomponentImpl
      implements
          DialogFragmentBindingsModule_ClassificationFragment.ClassificationFragmentSubcomponent {
    private ClassificationFragmentSubcomponentImpl(
        ClassificationFragment classificationFragment) {}

    @Override
    public void inject(ClassificationFragment classificationFragment) {
      injectClassificationFragment(classificationFragment);
    }

    private ClassificationFragment injectClassificationFragment(
        ClassificationFragment classificationFragment) {
      // Only the base dialog resource provider is injected for this fragment. No view model
      // factory is set.
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(classificationFragment,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return classificationFragment;
    }
  }

  private final class MyCravingFragmentSubcomponentImpl
      implements FragmentBindingsModule_MyCravingFragment.MyCravingFragmentSubcomponent {
    private MyCravingFragmentSubcomponentImpl(MyCravingFragment myCravingFragment) {}

    @Override
    public void inject(MyCravingFragment myCravingFragment) {
      injectMyCravingFragment(myCravingFragment);
    }

    /**
     * Fields are set from the most general fragment type to the most specific. The resource,
     * analytics and navigation values on the base fragment come first, then page, category and
     * finally MyCravingFragment members. A subclass field therefore never sees an unset inherited
     * one during injection.
     */
    private MyCravingFragment injectMyCravingFragment(MyCravingFragment myCravingFragment) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(myCravingFragment,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      // The analytics view model is fetched twice, once for the base fragment field here and once
      // for the page fragment field. Each get() is a separate call, so the two fields hold the
      // same object only if the binding hands out one.
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(myCravingFragment,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(myCravingFragment,
          provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      PageFragment_MembersInjector.injectAdobeAnalyticsTracker(myCravingFragment,
          providesAdobeStateInteractorProvider.get());
      // This second analytics injection targets a different field from the one set above. Removing
      // either call leaves one field null.
      PageFragment_MembersInjector.injectAnalyticsViewModel(myCravingFragment,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      CategoryFragment_MembersInjector.injectViewModelFactory(
          myCravingFragment, viewModelFactoryProvider.get());
      // The CAPI services come from a method call rather than a stored provider field. Any change
      // to how they are built happens there, not in this injection.
      CategoryFragment_MembersInjector.injectCapiServices(myCravingFragment, getCAPIServices());
      // MyCravingFragment and CTVMyLibraryFragment both draw from the same UserListsTabViewModel
      // provider. Changing that binding affects both screens.
      MyCravingFragment_MembersInjector.injectUserListsTabViewModel(myCravingFragment,
          providesMyLibraryTabViewModule$apptv_ctvAndroidtvProdReleaseProvider.get());
      return myCravingFragment;
    }
  }

  private final class MyCravingFragmentSubcomponentFactory
      implements FragmentBindingsModule_MyCravingFragment.MyCravingFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_MyCravingFragment.MyCravingFragmentSubcomponent create(
        MyCravingFragment myCravingFragment) {
      // A null fragment is rejected before the subcomponent is built.
      Preconditions.checkNotNull(myCravingFragment);
      return new MyCravingFragmentSubcomponentImpl(myCravingFragment);
    }
  }

  private final class CTVMyLibraryFragmentSubcomponentImpl
      implements FragmentBindingsModule_CtvMyLibraryFragment.CTVMyLibraryFragmentSubcomponent {
    private CTVMyLibraryFragmentSubcomponentImpl(CTVMyLibraryFragment ctvMyLibraryFragment) {}

    @Override
    public void inject(CTVMyLibraryFragment ctvMyLibraryFragment) {
      injectCTVMyLibraryFragment(ctvMyLibraryFragment);
    }

    /**
     * Same injection sequence as MyCravingFragment, from base fragment members through page and
     * category members to the library member last.
     */
    private CTVMyLibraryFragment injectCTVMyLibraryFragment(
        CTVMyLibraryFragment ctvMyLibraryFragment) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(ctvMyLibraryFragment,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(ctvMyLibraryFragment,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(ctvMyLibraryFragment,
          provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      PageFragment_MembersInjector.injectAdobeAnalyticsTracker(ctvMyLibraryFragment,
          providesAdobeStateInteractorProvider.get());
      PageFragment_MembersInjector.injectAnalyticsViewModel(ctvMyLibraryFragment,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      CategoryFragment_MembersInjector.injectViewModelFactory(
          ctvMyLibraryFragment, viewModelFactoryProvider.get());
      CategoryFragment_MembersInjector.injectCapiServices(ctvMyLibraryFragment,getCAPIServices());
      CTVMyLibraryFragment_MembersInjector.injectUserListsTabViewModel(ctvMyLibraryFragment,
          providesMyLibraryTabViewModule$apptv_ctvAndroidtvProdReleaseProvider.get());
      return ctvMyLibraryFragment;
    }
  }

  private final class CTVMyLibraryFragmentSubcomponentFactory
      implements FragmentBindingsModule_CtvMyLibraryFragment.CTVMyLibraryFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_CtvMyLibraryFragment.CTVMyLibraryFragmentSubcomponent create(
        CTVMyLibraryFragment ctvMyLibraryFragment) {
      // A null fragment throws NullPointerException at creation.
      Preconditions.checkNotNull(ctvMyLibraryFragment);
      return new CTVMyLibraryFragmentSubcomponentImpl(ctvMyLibraryFragment);
    }
  }

  private final class LiveFragmentSubcomponentImpl
      implements FragmentBindingsModule_LiveFragment.LiveFragmentSubcomponent {
    private LiveFragmentSubcomponentImpl(LiveFragment liveFragment) {}

    @Override
    public void inject(LiveFragment liveFragment) {
      injectLiveFragment(liveFragment);
    }

    /**
     * Follows the base, page, category order shared with the library fragments, and ends with the
     * two live-specific members.
     */
    private LiveFragment injectLiveFragment(LiveFragment liveFragment) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(liveFragment,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(liveFragment,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(liveFragment,
          provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      PageFragment_MembersInjector.injectAdobeAnalyticsTracker(liveFragment, providesAdobeStateInteractorProvider.get());
      PageFragment_MembersInjector.injectAnalyticsViewModel(liveFragment,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      CategoryFragment_MembersInjector.injectViewModelFactory(
          liveFragment, viewModelFactoryProvider.get());
      CategoryFragment_MembersInjector.injectCapiServices(liveFragment , getCAPIServices());
      // The live view model is set before the lifecycle handler. Both are specific to LiveFragment
      // and are set only after every inherited member.
      LiveFragment_MembersInjector.injectLiveViewModel(
          liveFragment, providesLiveViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // A new handler is built on every injection and not taken from a provider, so each
      // LiveFragment gets its own instance and none is shared between fragments or across
      // re-injection.
      LiveFragment_MembersInjector.injectLifecycleHandler(
          liveFragment,
          new FragmentLifecycleResumeAfterPauseHandler());
      return liveFragment;
    }
  }

  private final class LiveFragmentSubcomponentFactory
      implements FragmentBindingsModule_LiveFragment.LiveFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_LiveFragment.LiveFragmentSubcomponent create(
        LiveFragment liveFragment) {
      // A null fragment throws NullPointerException here, before the live subcomponent exists.
      Preconditions.checkNotNull(liveFragment);
      return new LiveFragmentSubcomponentImpl(liveFragment);
    }
  }

  /**
 * Root component behind MainComponent. Each fragment type has a Factory and an Impl. The Factory
 * rejects a null fragment, and the Impl fills that fragment's members from the Provider fields
 * below. A member added to a fragment or to one of its base classes needs a matching line in that
 * fragment's inject method, or it stays unset.
 */
  private final class H3FragmentSubcomponentFactory implements FragmentBindingsModule_H3Fragment.H3FragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_H3Fragment.H3FragmentSubcomponent create(H3Fragment arg0) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new H3FragmentSubcomponentImpl(arg0);
    }
  }

  private final class H3FragmentSubcomponentImpl implements FragmentBindingsModule_H3Fragment.H3FragmentSubcomponent {
    /**
     * The fragment passed to the factory is not kept. The subcomponent holds no state, and inject
     * works on whatever fragment it is handed, not only the one given to create.
     */
    private H3FragmentSubcomponentImpl(H3Fragment arg0) {
    }

    @Override
    public void inject(H3Fragment arg0) {
      injectH3Fragment(arg0);
    }

    /**
     * Returns the same instance it was given. inject drops the result, so callers see only the
     * fields set on the fragment.
     */
    private H3Fragment injectH3Fragment(H3Fragment instance) {
      // Members are set from the outermost base class inward, and all of them are set before
      // inject returns. The fragment can rely on them only after injection.
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // H3Fragment gets the three BaseApptvFragment members plus the play-actions helper declared
      // on BaseCarouselItemFragment. No view model is injected.
      BaseCarouselItemFragment_MembersInjector.injectPlayActionsHelper(instance, DaggerMainComponent.this.providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class MyLibraryFragmentSubcomponentFactory implements FragmentBindingsModule_MyLibraryFragment.MyLibraryFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_MyLibraryFragment.MyLibraryFragmentSubcomponent create(
        MyLibraryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyLibraryFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MyLibraryFragmentSubcomponentImpl implements FragmentBindingsModule_MyLibraryFragment.MyLibraryFragmentSubcomponent {
    private MyLibraryFragmentSubcomponentImpl(MyLibraryFragment arg0) {
    }

    @Override
    public void inject(MyLibraryFragment arg0) {
      injectMyLibraryFragment(arg0);
    }

    private MyLibraryFragment injectMyLibraryFragment(MyLibraryFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // The hub view model comes from getMyLibraryViewModel(), called on each injection, rather
      // than from a Provider field.
      BaseCTVHubFragment_MembersInjector.injectViewModel(instance, getMyLibraryViewModel());
      // The play-actions helper is set through MyLibraryFragment's own injector, not through a
      // base class.
      MyLibraryFragment_MembersInjector.injectPlayActionsHelper(instance, DaggerMainComponent.this.providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class MarketingLandingDialogFragmentSubcomponentFactory implements FragmentBindingsModule_MarketingLandingDialogFragment.MarketingLandingDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_MarketingLandingDialogFragment.MarketingLandingDialogFragmentSubcomponent create(
        MarketingLandingDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MarketingLandingDialogFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MarketingLandingDialogFragmentSubcomponentImpl implements FragmentBindingsModule_MarketingLandingDialogFragment.MarketingLandingDialogFragmentSubcomponent {
    private MarketingLandingDialogFragmentSubcomponentImpl(MarketingLandingDialogFragment arg0) {
    }

    @Override
    public void inject(MarketingLandingDialogFragment arg0) {
      injectMarketingLandingDialogFragment(arg0);
    }

    private MarketingLandingDialogFragment injectMarketingLandingDialogFragment(
        MarketingLandingDialogFragment instance) {
      // Dialog fragments go through BaseApptvDialogFragment, which takes only the resource
      // provider. Navigation comes from this fragment's own injector, and no analytics view model
      // is set.
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      CustomPageDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.viewModelFactoryProvider.get());
      // Two billing view models are set, each from its own getter, so this fragment holds both at
      // once.
      MarketingLandingDialogFragment_MembersInjector.injectUmGoogleBillingViewModel(instance, getUmGoogleBillingViewModel());
      MarketingLandingDialogFragment_MembersInjector.injectGoogleBillingViewModel(instance, getGoogleBillingViewModel());
      MarketingLandingDialogFragment_MembersInjector.injectCraveSubscriptionsHelper(instance, DaggerMainComponent.this.provideCraveSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      MarketingLandingDialogFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // The sign-in view model comes from getNamedSignInViewModel(), not from a Provider field.
      MarketingLandingDialogFragment_MembersInjector.injectSignInViewModel(instance, getNamedSignInViewModel());
      return instance;
    }
  }

  private final class TSNSignSubscribeFragmentSubcomponentFactory implements FragmentBindingsModule_TsnSignSubscribeFragment.TSNSignSubscribeFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_TsnSignSubscribeFragment.TSNSignSubscribeFragmentSubcomponent create(
        TSNSignSubscribeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TSNSignSubscribeFragmentSubcomponentImpl(arg0);
    }
  }

  private final class TSNSignSubscribeFragmentSubcomponentImpl implements FragmentBindingsModule_TsnSignSubscribeFragment.TSNSignSubscribeFragmentSubcomponent {
    private TSNSignSubscribeFragmentSubcomponentImpl(TSNSignSubscribeFragment arg0) {
    }

    @Override
    public void inject(TSNSignSubscribeFragment arg0) {
      injectTSNSignSubscribeFragment(arg0);
    }

    private TSNSignSubscribeFragment injectTSNSignSubscribeFragment(TSNSignSubscribeFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      CustomPageDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.viewModelFactoryProvider.get());
      // The four TSN dialog fragments take the same four members through
      // BaseTSNDialogTypeFragment. A member added to that base needs the same line in each of the
      // four inject methods.
      BaseTSNDialogTypeFragment_MembersInjector.injectGoogleBillingViewModel(instance, getGoogleBillingViewModel());
      BaseTSNDialogTypeFragment_MembersInjector.injectTsnSubscriptionsHelper(instance, DaggerMainComponent.this.provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseTSNDialogTypeFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseTSNDialogTypeFragment_MembersInjector.injectTsnAccountHelper(instance, DaggerMainComponent.this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class TSNPlusSubscribeFragmentSubcomponentFactory implements FragmentBindingsModule_TsnPlusSubscribeFragment.TSNPlusSubscribeFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_TsnPlusSubscribeFragment.TSNPlusSubscribeFragmentSubcomponent create(
        TSNPlusSubscribeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TSNPlusSubscribeFragmentSubcomponentImpl(arg0);
    }
  }

  private final class TSNPlusSubscribeFragmentSubcomponentImpl implements FragmentBindingsModule_TsnPlusSubscribeFragment.TSNPlusSubscribeFragmentSubcomponent {
    private TSNPlusSubscribeFragmentSubcomponentImpl(TSNPlusSubscribeFragment arg0) {
    }

    @Override
    public void inject(TSNPlusSubscribeFragment arg0) {
      injectTSNPlusSubscribeFragment(arg0);
    }

    private TSNPlusSubscribeFragment injectTSNPlusSubscribeFragment(TSNPlusSubscribeFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      CustomPageDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.viewModelFactoryProvider.get());
      BaseTSNDialogTypeFragment_MembersInjector.injectGoogleBillingViewModel(instance, getGoogleBillingViewModel());
      BaseTSNDialogTypeFragment_MembersInjector.injectTsnSubscriptionsHelper(instance, DaggerMainComponent.this.provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseTSNDialogTypeFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseTSNDialogTypeFragment_MembersInjector.injectTsnAccountHelper(instance, DaggerMainComponent.this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class TSNSubscribeChangeProviderFragmentSubcomponentFactory implements FragmentBindingsModule_TsnSubscribeChangeProviderFragment.TSNSubscribeChangeProviderFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_TsnSubscribeChangeProviderFragment.TSNSubscribeChangeProviderFragmentSubcomponent create(
        TSNSubscribeChangeProviderFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TSNSubscribeChangeProviderFragmentSubcomponentImpl(arg0);
    }
  }

  private final class TSNSubscribeChangeProviderFragmentSubcomponentImpl implements FragmentBindingsModule_TsnSubscribeChangeProviderFragment.TSNSubscribeChangeProviderFragmentSubcomponent {
    private TSNSubscribeChangeProviderFragmentSubcomponentImpl(
        TSNSubscribeChangeProviderFragment arg0) {
    }

    @Override
    public void inject(TSNSubscribeChangeProviderFragment arg0) {
      injectTSNSubscribeChangeProviderFragment(arg0);
    }

    private TSNSubscribeChangeProviderFragment injectTSNSubscribeChangeProviderFragment(
        TSNSubscribeChangeProviderFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      CustomPageDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.viewModelFactoryProvider.get());
      BaseTSNDialogTypeFragment_MembersInjector.injectGoogleBillingViewModel(instance, getGoogleBillingViewModel());
      BaseTSNDialogTypeFragment_MembersInjector.injectTsnSubscriptionsHelper(instance, DaggerMainComponent.this.provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseTSNDialogTypeFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseTSNDialogTypeFragment_MembersInjector.injectTsnAccountHelper(instance, DaggerMainComponent.this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class TSNUpgradeReconnectFragmentSubcomponentFactory implements FragmentBindingsModule_TsnUpgradeReconnectFragment.TSNUpgradeReconnectFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_TsnUpgradeReconnectFragment.TSNUpgradeReconnectFragmentSubcomponent create(
        TSNUpgradeReconnectFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TSNUpgradeReconnectFragmentSubcomponentImpl(arg0);
    }
  }

  private final class TSNUpgradeReconnectFragmentSubcomponentImpl implements FragmentBindingsModule_TsnUpgradeReconnectFragment.TSNUpgradeReconnectFragmentSubcomponent {
    private TSNUpgradeReconnectFragmentSubcomponentImpl(TSNUpgradeReconnectFragment arg0) {
    }

    @Override
    public void inject(TSNUpgradeReconnectFragment arg0) {
      injectTSNUpgradeReconnectFragment(arg0);
    }

    private TSNUpgradeReconnectFragment injectTSNUpgradeReconnectFragment(
        TSNUpgradeReconnectFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      CustomPageDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.viewModelFactoryProvider.get());
      BaseTSNDialogTypeFragment_MembersInjector.injectGoogleBillingViewModel(instance, getGoogleBillingViewModel());
      BaseTSNDialogTypeFragment_MembersInjector.injectTsnSubscriptionsHelper(instance, DaggerMainComponent.this.provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseTSNDialogTypeFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseTSNDialogTypeFragment_MembersInjector.injectTsnAccountHelper(instance, DaggerMainComponent.this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class NoovoAccountFragmentSubcomponentFactory implements FragmentBindingsModule_NoovoAccountFragment.NoovoAccountFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_NoovoAccountFragment.NoovoAccountFragmentSubcomponent create(
        NoovoAccountFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NoovoAccountFragmentSubcomponentImpl(arg0);
    }
  }

  private final class NoovoAccountFragmentSubcomponentImpl implements FragmentBindingsModule_NoovoAccountFragment.NoovoAccountFragmentSubcomponent {
    private NoovoAccountFragmentSubcomponentImpl(NoovoAccountFragment arg0) {
    }

    @Override
    public void inject(NoovoAccountFragment arg0) {
      injectNoovoAccountFragment(arg0);
    }

    private NoovoAccountFragment injectNoovoAccountFragment(NoovoAccountFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // The Adobe tracker is declared on PageFragment, so only fragments that extend it take this
      // member.
      PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, DaggerMainComponent.this.providesAdobeStateInteractorProvider.get());
      // The analytics view model is set a second time here, for the field declared on
      // PageFragment. The two get() calls are separate, so if that provider is unscoped the two
      // fields hold different objects.
      PageFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseAccountFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.viewModelFactoryProvider.get());
      // The account interactor comes from getAccountInteractor(), called on each injection.
      BaseAccountFragment_MembersInjector.injectAccountInteractor(instance, getAccountInteractor());
      return instance;
    }
  }

  /**
 * Supplies the per-fragment injection for MainComponent. Each fragment type has a factory that
 * rejects a null fragment and a subcomponent whose inject() fills the fragment's fields from the
 * providers held here.
 */
  private final class PageFragmentSubcomponentFactory
      implements FragmentBindingsModule_PageFragment.PageFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_PageFragment.PageFragmentSubcomponent create(PageFragment pageFragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is
      // created.
      Preconditions.checkNotNull(pageFragment);
      return new PageFragmentSubcomponentImpl(pageFragment);
    }
  }

  private final class PageFragmentSubcomponentImpl
      implements FragmentBindingsModule_PageFragment.PageFragmentSubcomponent {
    /**
     * The fragment passed here is not stored. The same fragment is handed to inject() afterwards,
     * so this subcomponent keeps no state of its own.
     */
    private PageFragmentSubcomponentImpl(PageFragment pageFragment) {}

    @Override
    public void inject(PageFragment pageFragment) {
      // The returned instance is discarded; the fragment passed in is filled in place.
      injectPageFragment(pageFragment);
    }

    private PageFragment injectPageFragment(PageFragment instance) {
      // Superclass members are injected first, then subclass members. Keep this order when adding
      // a level so that each class's own members are set after those it inherits.
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
          provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance,
          providesAdobeStateInteractorProvider.get());
      // The analytics view model is set a second time, through the PageFragment injector, after
      // the base class has already received one. Each get() asks the provider again, so whether
      // both fields hold the same object depends on that provider's scope.
      PageFragment_MembersInjector.injectAnalyticsViewModel(instance,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class SelectProfileFragmentSubcomponentFactory
      implements FragmentBindingsModule_ProfileFragment.SelectProfileFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_ProfileFragment.SelectProfileFragmentSubcomponent create(
        SelectProfileFragment selectProfileFragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is
      // created.
      Preconditions.checkNotNull(selectProfileFragment);
      return new SelectProfileFragmentSubcomponentImpl(selectProfileFragment);
    }
  }

  private final class SelectProfileFragmentSubcomponentImpl
      implements FragmentBindingsModule_ProfileFragment.SelectProfileFragmentSubcomponent {
    private SelectProfileFragmentSubcomponentImpl(SelectProfileFragment selectProfileFragment) {}

    @Override
    public void inject(SelectProfileFragment selectProfileFragment) {
      injectSelectProfileFragment(selectProfileFragment);
    }

    private SelectProfileFragment injectSelectProfileFragment(SelectProfileFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
          provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      SelectProfileFragment_MembersInjector.injectAccountModel(instance,
          provideAccountModelProvider.get());
      // The account view model, account interactor and sign-out view model come from component
      // methods rather than provider fields, so each is obtained anew on every injection of this
      // fragment.
      SelectProfileFragment_MembersInjector.injectAccountViewModel(instance, getAccountViewModel());
      SelectProfileFragment_MembersInjector.injectProfileActions(instance,
          provideProfileActionsProvider.get());
      SelectProfileFragment_MembersInjector.injectAccountInteractor(instance,
          getAccountInteractor());
      SelectProfileFragment_MembersInjector.injectSignOutViewModel(instance,
          getSignOutViewModel());
      SelectProfileFragment_MembersInjector.injectConfigActions(instance,
          provideConfigActionsProvider.get());
      SelectProfileFragment_MembersInjector.injectSessionManager(instance,
          providesSessionManagerProvider.get());
      SelectProfileFragment_MembersInjector.injectAnalyticsViewModel(instance,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class AppsPageFragmentSubcomponentFactory
      implements FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent create(
        AppsPageFragment appsPageFragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is
      // created.
      Preconditions.checkNotNull(appsPageFragment);
      return new AppsPageFragmentSubcomponentImpl(appsPageFragment);
    }
  }

  private final class AppsPageFragmentSubcomponentImpl
      implements FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent {
    private AppsPageFragmentSubcomponentImpl(AppsPageFragment appsPageFragment) {}

    @Override
    public void inject(AppsPageFragment appsPageFragment) {
      injectAppsPageFragment(appsPageFragment);
    }

    private AppsPageFragment injectAppsPageFragment(AppsPageFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
          provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance,
          providesAdobeStateInteractorProvider.get());
      PageFragment_MembersInjector.injectAnalyticsViewModel(instance,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // AppsPageFragment is also passed to the PageFragment and CategoryFragment injectors, so it
      // must stay assignable to both. Dropping either step leaves those fields unset.
      CategoryFragment_MembersInjector.injectViewModelFactory(instance,
          viewModelFactoryProvider.get());
      // The CAPI services come from a component method, not a stored provider, so this method is
      // called once for every injection.
      CategoryFragment_MembersInjector.injectCapiServices(instance, getCAPIServices());
      return instance;
    }
  }

  private final class TsnAccountFragmentSubcomponentImpl
      implements FragmentBindingsModule_TsnAccountFragment.TsnAccountFragmentSubcomponent {
    private TsnAccountFragmentSubcomponentImpl(TsnAccountFragment tsnAccountFragment) {}

    @Override
    public void inject(TsnAccountFragment tsnAccountFragment) {
      injectTsnAccountFragment(tsnAccountFragment);
    }

    /**
     * Same base, page and account steps as the CTV account fragment, followed by the two TSN
     * helper fields specific to this fragment.
     */
    private TsnAccountFragment injectTsnAccountFragment(TsnAccountFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
      PageFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseAccountFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseAccountFragment_MembersInjector.injectAccountInteractor(instance, getAccountInteractor());
      TsnAccountFragment_MembersInjector.injectTsnSubscriptionsHelper(instance, provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      TsnAccountFragment_MembersInjector.injectTsnAccountHelper(instance, provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class CraveAccountFragmentSubcomponentFactory
      implements FragmentBindingsModule_CraveAccountFragment.CraveAccountFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_CraveAccountFragment.CraveAccountFragmentSubcomponent create(
        CraveAccountFragment craveAccountFragment) {
      Preconditions.checkNotNull(craveAccountFragment);
      return new CraveAccountFragmentSubcomponentImpl(craveAccountFragment);
    }
  }

  private final class CraveAccountFragmentSubcomponentImpl
      implements FragmentBindingsModule_CraveAccountFragment.CraveAccountFragmentSubcomponent {
    private CraveAccountFragmentSubcomponentImpl(CraveAccountFragment craveAccountFragment) {}

    @Override
    public void inject(CraveAccountFragment craveAccountFragment) {
      injectCraveAccountFragment(craveAccountFragment);
    }

    private CraveAccountFragment injectCraveAccountFragment(CraveAccountFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
          provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance,
          providesAdobeStateInteractorProvider.get());
      PageFragment_MembersInjector.injectAnalyticsViewModel(instance,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // After the page members come the base-account members and then the Crave-specific ones.
      // This follows the same superclass-first order.
      BaseAccountFragment_MembersInjector.injectViewModelFactory(instance,
          viewModelFactoryProvider.get());
      BaseAccountFragment_MembersInjector.injectAccountInteractor(instance,
          getAccountInteractor());
      CraveAccountFragment_MembersInjector.injectAccountModel(instance,
          provideAccountModelProvider.get());
      CraveAccountFragment_MembersInjector.injectCraveSubscriptionsHelper(instance,
          provideCraveSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class BaseSeasonItemFragmentSubcomponentFactory
      implements FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent create(
        BaseSeasonItemFragment baseSeasonItemFragment) {
      Preconditions.checkNotNull(baseSeasonItemFragment);
      return new BaseSeasonItemFragmentSubcomponentImpl(baseSeasonItemFragment);
    }
  }

  private final class BaseSeasonItemFragmentSubcomponentImpl
      implements FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent {
    private BaseSeasonItemFragmentSubcomponentImpl(BaseSeasonItemFragment baseSeasonItemFragment) {}

    @Override
    public void inject(BaseSeasonItemFragment baseSeasonItemFragment) {
      injectBaseSeasonItemFragment(baseSeasonItemFragment);
    }

    private BaseSeasonItemFragment injectBaseSeasonItemFragment(BaseSeasonItemFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
          provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // The season item view model comes from a component method and is obtained on every
      // injection, not held in a provider field.
      BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(instance,
          getSeasonItemViewModel());
      BaseSeasonItemFragment_MembersInjector.injectListActions(instance,
          provideListActionProvider.get());
      return instance;
    }
  }

  private final class BaseCarouselItemFragmentSubcomponentFactory
      implements FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent create(
        BaseCarouselItemFragment baseCarouselItemFragment) {
      Preconditions.checkNotNull(baseCarouselItemFragment);
      return new BaseCarouselItemFragmentSubcomponentImpl(baseCarouselItemFragment);
    }
  }

  private final class BaseCarouselItemFragmentSubcomponentImpl
      implements FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent {
    private BaseCarouselItemFragmentSubcomponentImpl(BaseCarouselItemFragment baseCarouselItemFragment) {}

    @Override
    public void inject(BaseCarouselItemFragment baseCarouselItemFragment) {
      injectBaseCarouselItemFragment(baseCarouselItemFragment);
    }

    private BaseCarouselItemFragment injectBaseCarouselItemFragment(BaseCarouselItemFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
          provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // Besides the three base members, only the play actions helper is injected. Unlike page
      // fragments, there is no Adobe tracker here.
      BaseCarouselItemFragment_MembersInjector.injectPlayActionsHelper(instance,
          providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class BaseSeasonListFragmentSubcomponentFactory
      implements FragmentBindingsModule_BaseSeasonListFragment.BaseSeasonListFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_BaseSeasonListFragment.BaseSeasonListFragmentSubcomponent create(
        BaseSeasonListFragment baseSeasonListFragment) {
      Preconditions.checkNotNull(baseSeasonListFragment);
      return new BaseSeasonListFragmentSubcomponentImpl(baseSeasonListFragment);
    }
  }

  private final class BaseSeasonListFragmentSubcomponentImpl
      implements FragmentBindingsModule_BaseSeasonListFragment.BaseSeasonListFragmentSubcomponent {
    private BaseSeasonListFragmentSubcomponentImpl(BaseSeasonListFragment baseSeasonListFragment) {}

    @Override
    public void inject(BaseSeasonListFragment baseSeasonListFragment) {
      injectBaseSeasonListFragment(baseSeasonListFragment);
    }

    private BaseSeasonListFragment injectBaseSeasonListFragment(BaseSeasonListFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
          provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // BaseSeasonListFragment also takes the BaseSeasonItemFragment members, so it must stay
      // assignable to that type. The deeplink view model is set last, after the season-item
      // members.
      BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(instance,
          getSeasonItemViewModel());
      BaseSeasonItemFragment_MembersInjector.injectListActions(instance,
          provideListActionProvider.get());
      BaseSeasonListFragment_MembersInjector.injectDeeplinkViewModel(instance,
          provideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  /**
 * Component that fills the injected fields of each listed fragment. Each fragment type has a
 * factory that builds a subcomponent, and that subcomponent's inject method sets the fragment's
 * fields from the provider fields below. The inner classes are non-static, so they read these
 * providers directly.
 */
  /**
   * Each factory creates a new subcomponent per call and keeps no state of its own.
   */
  private final class SignOutFragmentSubcomponentFactory
      implements FragmentBindingsModule_SignOutFragment.SignOutFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_SignOutFragment.SignOutFragmentSubcomponent create(SignOutFragment arg0) {
      // Rejects a null fragment here, at create time, so the failure surfaces before any injection
      // starts.
      Preconditions.checkNotNull(arg0);
      return new SignOutFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SearchFragmentSubcomponentFactory
      implements FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent create(SearchFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchFragmentSubcomponentImpl(arg0);
    }
  }

  private final class D3ListFragmentSubcomponentFactory
      implements FragmentBindingsModule_D3ListFragment.D3ListFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_D3ListFragment.D3ListFragmentSubcomponent create(D3ListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new D3ListFragmentSubcomponentImpl(arg0);
    }
  }

  private final class StaticPageFragmentSubcomponentFactory
      implements FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent create(StaticPageFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StaticPageFragmentSubcomponentImpl(arg0);
    }
  }

  private final class OfflineFragmentSubcomponentFactory
      implements FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent create(OfflineFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new OfflineFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CtvAccountFragmentSubcomponentFactory
      implements FragmentBindingsModule_CtvAccountFragment.CtvAccountFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_CtvAccountFragment.CtvAccountFragmentSubcomponent create(CtvAccountFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CtvAccountFragmentSubcomponentImpl(arg0);
    }
  }

  private final class TsnAccountFragmentSubcomponentFactory
      implements FragmentBindingsModule_TsnAccountFragment.TsnAccountFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_TsnAccountFragment.TsnAccountFragmentSubcomponent create(TsnAccountFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TsnAccountFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SignOutFragmentSubcomponentImpl
      implements FragmentBindingsModule_SignOutFragment.SignOutFragmentSubcomponent {
    /**
     * The fragment argument is not stored. Only the instance passed to inject is ever written, so
     * a subcomponent created for one fragment can inject another of the same type.
     */
    private SignOutFragmentSubcomponentImpl(SignOutFragment arg0) {

    }

    @Override
    public void inject(SignOutFragment arg0) {
      // The returned instance is discarded; the fields are set on the argument in place.
      injectSignOutFragment(arg0);
    }

    /**
     * Every dependency comes from a fresh get() or getter call at inject time. Whether two
     * fragments share an object therefore depends only on how each provider is set up.
     */
    private SignOutFragment injectSignOutFragment(SignOutFragment instance) {
      // The sign-out view model comes from a method on the enclosing component rather than a
      // stored provider field.
      SignOutFragment_MembersInjector.injectSignOutViewModel(instance, getSignOutViewModel());
      SignOutFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
      SignOutFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      SignOutFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class SearchFragmentSubcomponentImpl
      implements FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent {
    private SearchFragmentSubcomponentImpl(SearchFragment arg0) {

    }

    @Override
    public void inject(SearchFragment arg0) {
      injectSearchFragment(arg0);
    }

    /**
     * Injectors run from the most basic fragment type to the most derived: BaseApptvFragment, then
     * PageFragment, then SearchFragment. Keep that order when adding a step. A base-class field
     * set later in the sequence would otherwise be written after the subclass steps that follow
     * it.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
      // The analytics view model is fetched a second time for the PageFragment field. These are
      // two separate get() calls, so the two fields hold the same object only if that provider
      // returns one.
      PageFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      SearchFragment_MembersInjector.injectSearchViewModel(instance, provideSearchViewModelProvider.get());
      // The shared view model factory is injected next to the directly provided search view model.
      SearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      SearchFragment_MembersInjector.injectSearchAnalyticsViewModel(instance, provideAnalyticsSearchEventsTrackerProvider.get());
      return instance;
    }
  }

  private final class D3ListFragmentSubcomponentImpl
      implements FragmentBindingsModule_D3ListFragment.D3ListFragmentSubcomponent {
    private D3ListFragmentSubcomponentImpl(D3ListFragment arg0) {

    }

    @Override
    public void inject(D3ListFragment arg0) {
      injectD3ListFragment(arg0);
    }

    /**
     * Order: base fragment fields, then season-item fields, then season-list fields, and finally
     * the D3-specific item actions.
     */
    private D3ListFragment injectD3ListFragment(D3ListFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // The season item view model comes from a getter on the enclosing component, not from a
      // provider field.
      BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(instance, getSeasonItemViewModel());
      BaseSeasonItemFragment_MembersInjector.injectListActions(instance, provideListActionProvider.get());
      BaseSeasonListFragment_MembersInjector.injectDeeplinkViewModel(instance, provideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      D3ListFragment_MembersInjector.injectItemActions(instance, provideItemActionProvider.get());
      return instance;
    }
  }

  /**
   * Same steps as the D3 subcomponent; only the final item-actions injector differs.
   */
  private final class D2ListFragmentSubcomponentImpl
      implements FragmentBindingsModule_D2ListFragment.D2ListFragmentSubcomponent {
    private D2ListFragmentSubcomponentImpl(D2ListFragment arg0) {

    }

    @Override
    public void inject(D2ListFragment arg0) {
      injectD2ListFragment(arg0);
    }

    private D2ListFragment injectD2ListFragment(D2ListFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(instance, getSeasonItemViewModel());
      BaseSeasonItemFragment_MembersInjector.injectListActions(instance, provideListActionProvider.get());
      BaseSeasonListFragment_MembersInjector.injectDeeplinkViewModel(instance, provideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      D2ListFragment_MembersInjector.injectItemActions(instance, provideItemActionProvider.get());
      return instance;
    }
  }

  private final class StaticPageFragmentSubcomponentImpl
      implements FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent {
    private StaticPageFragmentSubcomponentImpl(StaticPageFragment arg0) {

    }

    @Override
    public void inject(StaticPageFragment arg0) {
      injectStaticPageFragment(arg0);
    }

    /**
     * Page-level fields first, then the view model factory and play actions helper that belong to
     * the static page.
     */
    private StaticPageFragment injectStaticPageFragment(StaticPageFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
      PageFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      StaticPageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      StaticPageFragment_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class OfflineFragmentSubcomponentImpl
      implements FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent {
    private OfflineFragmentSubcomponentImpl(OfflineFragment arg0) {

    }

    @Override
    public void inject(OfflineFragment arg0) {
      injectOfflineFragment(arg0);
    }

    private OfflineFragment injectOfflineFragment(OfflineFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
      PageFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // The view model factory is injected twice, once for the category field and once for the
      // offline static factory, with a separate get() each time. They are the same object only if
      // the provider returns one.
      CategoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Content services come from a getter on the enclosing component.
      CategoryFragment_MembersInjector.injectCapiServices(instance, getCAPIServices());
      OfflineFragment_MembersInjector.injectStaticViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CtvAccountFragmentSubcomponentImpl
      implements FragmentBindingsModule_CtvAccountFragment.CtvAccountFragmentSubcomponent {
    private CtvAccountFragmentSubcomponentImpl(CtvAccountFragment arg0) {

    }

    @Override
    public void inject(CtvAccountFragment arg0) {
      injectCtvAccountFragment(arg0);
    }

    /**
     * The first seven steps match the TSN account subcomponent. The account interactor comes from
     * a getter, not a provider field.
     */
    private CtvAccountFragment injectCtvAccountFragment(CtvAccountFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
      PageFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseAccountFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseAccountFragment_MembersInjector.injectAccountInteractor(instance, getAccountInteractor());
      return instance;
    }
  }

  /**
 * Each dependency is read through a Provider only when a fragment is injected, so whether two
 * fragments share an instance depends on how each provider was built, not on anything in this
 * class.
 */
  /**
   * Builds the per-fragment injector for D2ListFragment. A null fragment is rejected before any
   * subcomponent is created.
   */
  private final class D2ListFragmentSubcomponentFactory implements FragmentBindingsModule_D2ListFragment.D2ListFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_D2ListFragment.D2ListFragmentSubcomponent create(D2ListFragment fragment) {
      // Throws NullPointerException on a null fragment, so a subcomponent is never built for
      // nothing.
      Preconditions.checkNotNull(fragment);
      return new D2ListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class D1ListFragmentSubcomponentFactory implements FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent create(D1ListFragment fragment) {
      // Same null rule as the D2ListFragment factory. Every factory below repeats it.
      Preconditions.checkNotNull(fragment);
      return new D1ListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class D1ListFragmentSubcomponentImpl implements FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent {
    /**
     * The fragment is only null-checked by the factory and is not kept. The subcomponent holds no
     * state of its own and reads everything from the enclosing component's providers.
     */
    private D1ListFragmentSubcomponentImpl(D1ListFragment fragment) {
    }

    @Override
    public void inject(D1ListFragment fragment) {
      // The injected instance is returned by the helper but discarded here. Injection works purely
      // by setting fields on the passed fragment.
      injectD1ListFragment(fragment);
    }

    /**
     * Members are set from the base class downward: BaseApptvFragment first, then the season item
     * and season list layers, then D1ListFragment's own item actions.
     */
    private D1ListFragment injectD1ListFragment(D1ListFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // The season item view model comes from a component method rather than a Provider field, so
      // it is obtained anew on every injection.
      BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(instance, getSeasonItemViewModel());
      BaseSeasonItemFragment_MembersInjector.injectListActions(instance, provideListActionProvider.get());
      BaseSeasonListFragment_MembersInjector.injectDeeplinkViewModel(instance, provideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      D1ListFragment_MembersInjector.injectItemActions(instance, provideItemActionProvider.get());
      return instance;
    }
  }

  private final class H6FragmentSubcomponentFactory implements FragmentBindingsModule_H6Fragment.H6FragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_H6Fragment.H6FragmentSubcomponent create(H6Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new H6FragmentSubcomponentImpl(fragment);
    }
  }

  private final class H6FragmentSubcomponentImpl implements FragmentBindingsModule_H6Fragment.H6FragmentSubcomponent {
    /**
     * Like the other subcomponents, this keeps no reference to the fragment.
     */
    private H6FragmentSubcomponentImpl(H6Fragment fragment) {
    }

    @Override
    public void inject(H6Fragment fragment) {
      injectH6Fragment(fragment);
    }

    /**
     * H6Fragment is filled through H1Fragment's injector after the carousel member, the same as
     * H1Fragment and H2Fragment. If H1Fragment gains or loses an injected field, all three of
     * these methods need the same change.
     */
    private H6Fragment injectH6Fragment(H6Fragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseCarouselItemFragment_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      H1Fragment_MembersInjector.injectPageActions(instance, providePageActionsProvider.get());
      // The account interactor comes from a component method, not a Provider field. It is obtained
      // on every injection, like the season item view model.
      H1Fragment_MembersInjector.injectAccountInteractor(instance, getAccountInteractor());
      H1Fragment_MembersInjector.injectLiveViewModel(instance, providesLiveViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class H5TSNLiveFragmentSubcomponentFactory implements FragmentBindingsModule_H5TSNLiveFragment.H5TSNLiveFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_H5TSNLiveFragment.H5TSNLiveFragmentSubcomponent create(H5TSNLiveFragment fragment) {
      // A null fragment fails here, before injection starts.
      Preconditions.checkNotNull(fragment);
      return new H5TSNLiveFragmentSubcomponentImpl(fragment);
    }
  }

  private final class H5TSNLiveFragmentSubcomponentImpl implements FragmentBindingsModule_H5TSNLiveFragment.H5TSNLiveFragmentSubcomponent {
    private H5TSNLiveFragmentSubcomponentImpl(H5TSNLiveFragment fragment) {
    }

    @Override
    public void inject(H5TSNLiveFragment fragment) {
      injectH5TSNLiveFragment(fragment);
    }

    /**
     * H5TSNLiveFragment gets every member H5Fragment gets, in the same order. It also gets the
     * view model factory, which H5Fragment does not receive.
     */
    private H5TSNLiveFragment injectH5TSNLiveFragment(H5TSNLiveFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseCarouselItemFragment_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      // The same placeholder fabric provider feeds both H5Fragment and H5TSNLiveFragment, so
      // changing its binding affects both.
      H5Fragment_MembersInjector.injectImagePlaceHolderProviderFabric(instance, provideImagePlaceHolderProviderFabric$apptv_ctvAndroidtvProdReleaseProvider.get());
      // The factory is read only after the H5Fragment-level member has been set.
      H5TSNLiveFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class H5FragmentSubcomponentFactory implements FragmentBindingsModule_H5Fragment.H5FragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_H5Fragment.H5FragmentSubcomponent create(H5Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new H5FragmentSubcomponentImpl(fragment);
    }
  }

  private final class H5FragmentSubcomponentImpl implements FragmentBindingsModule_H5Fragment.H5FragmentSubcomponent {
    private H5FragmentSubcomponentImpl(H5Fragment fragment) {
    }

    @Override
    public void inject(H5Fragment fragment) {
      injectH5Fragment(fragment);
    }

    private H5Fragment injectH5Fragment(H5Fragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseCarouselItemFragment_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      H5Fragment_MembersInjector.injectImagePlaceHolderProviderFabric(instance, provideImagePlaceHolderProviderFabric$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class H2FragmentSubcomponentFactory implements FragmentBindingsModule_H2Fragment.H2FragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_H2Fragment.H2FragmentSubcomponent create(H2Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new H2FragmentSubcomponentImpl(fragment);
    }
  }

  private final class H2FragmentSubcomponentImpl implements FragmentBindingsModule_H2Fragment.H2FragmentSubcomponent {
    private H2FragmentSubcomponentImpl(H2Fragment fragment) {
    }

    @Override
    public void inject(H2Fragment fragment) {
      injectH2Fragment(fragment);
    }

    private H2Fragment injectH2Fragment(H2Fragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseCarouselItemFragment_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      H1Fragment_MembersInjector.injectPageActions(instance, providePageActionsProvider.get());
      H1Fragment_MembersInjector.injectAccountInteractor(instance, getAccountInteractor());
      H1Fragment_MembersInjector.injectLiveViewModel(instance, providesLiveViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class H1FragmentSubcomponentFactory implements FragmentBindingsModule_H1Fragment.H1FragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_H1Fragment.H1FragmentSubcomponent create(H1Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new H1FragmentSubcomponentImpl(fragment);
    }
  }

  private final class H1FragmentSubcomponentImpl implements FragmentBindingsModule_H1Fragment.H1FragmentSubcomponent {
    private H1FragmentSubcomponentImpl(H1Fragment fragment) {
    }

    @Override
    public void inject(H1Fragment fragment) {
      // Sets base fragment, carousel and H1Fragment members in that order.
      injectH1Fragment(fragment);
    }

    private H1Fragment injectH1Fragment(H1Fragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseCarouselItemFragment_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      // Page actions, account interactor and live view model are the H1Fragment-level members.
      // H2Fragment and H6Fragment receive the same three.
      H1Fragment_MembersInjector.injectPageActions(instance, providePageActionsProvider.get());
      H1Fragment_MembersInjector.injectAccountInteractor(instance, getAccountInteractor());
      H1Fragment_MembersInjector.injectLiveViewModel(instance, providesLiveViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class ListDetailFragmentSubcomponentFactory implements FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent create(ListDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ListDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ListDetailFragmentSubcomponentImpl implements FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent {
    private ListDetailFragmentSubcomponentImpl(ListDetailFragment fragment) {
    }

    @Override
    public void inject(ListDetailFragment fragment) {
      injectListDetailFragment(fragment);
    }

    /**
     * ListDetailFragment gets the base fragment members, then PageFragment's, then
     * CategoryFragment's.
     */
    private ListDetailFragment injectListDetailFragment(ListDetailFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
      // The analytics view model is injected a second time here, this time into the PageFragment
      // layer. Each injection calls get() separately, so the two fields hold the same object only
      // if that provider returns the same instance each time.
      PageFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // The view model factory goes through CategoryFragment's injector, separate from the
      // ChannelDetailFragment path.
      CategoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // CAPI services come from a component method and are obtained on every injection.
      CategoryFragment_MembersInjector.injectCapiServices(instance, getCAPIServices());
      return instance;
    }
  }

  private final class ChannelDetailFragmentSubcomponentFactory implements FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent create(ChannelDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChannelDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ChannelDetailFragmentSubcomponentImpl implements FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent {
    private ChannelDetailFragmentSubcomponentImpl(ChannelDetailFragment fragment) {
    }

    @Override
    public void inject(ChannelDetailFragment fragment) {
      injectChannelDetailFragment(fragment);
    }

    /**
     * ChannelDetailFragment gets the same base and PageFragment members as ListDetailFragment,
     * including the double analytics injection. Its view model factory goes through
     * ChannelDetailFragment's injector, not CategoryFragment's.
     */
    private ChannelDetailFragment injectChannelDetailFragment(ChannelDetailFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
      // As with ListDetailFragment, this is a separate get() from the base-layer analytics
      // injection above.
      PageFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // This is the last member set. Nothing else is injected after the PageFragment layer apart
      // from this factory.
      ChannelDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
 * Root Dagger component for the app. Every fragment subcomponent below reads its dependencies from
 * the providers held here through DaggerMainComponent.this, so those fields must be assigned
 * before any subcomponent's inject runs. If one is still null, the matching get() call throws
 * NullPointerException partway through injection and leaves the fragment half-filled.
 */
    private final class ItemDetailFragmentSubcomponentImpl implements
            FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent {

        /**
         * The fragment passed at creation is not kept. The instance to fill arrives again through
         * inject.
         */
        private ItemDetailFragmentSubcomponentImpl(final ItemDetailFragment fragment) {
        }

        @Override
        public void inject(final ItemDetailFragment fragment) {
            injectItemDetailFragment(fragment);
        }

        /**
         * Members go in base type first: BaseApptvFragment, then PageFragment, then
         * ItemDetailFragment, which matches how Dagger injects supertype members before subtype
         * members. Add any new setter in the block for the class that declares it, so this order
         * holds.
         */
        private ItemDetailFragment injectItemDetailFragment(final ItemDetailFragment instance) {
            BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
                    DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
            BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
                    DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
            BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
                    DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
            PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance,
                    DaggerMainComponent.this.providesAdobeStateInteractorProvider.get());
            // A second get() on the same provider as the BaseApptvFragment call above. The two
            // fields get one shared object only if that binding is scoped; otherwise each gets its
            // own instance.
            PageFragment_MembersInjector.injectAnalyticsViewModel(instance,
                    DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
            ItemDetailFragment_MembersInjector.injectViewModelFactory(instance,
                    DaggerMainComponent.this.viewModelFactoryProvider.get());
            ItemDetailFragment_MembersInjector.injectDeeplinkViewModel(instance,
                    DaggerMainComponent.this.provideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
            // Returns the same instance it received, now filled in.
            return instance;
        }
    }

    /**
     * Builds a new ItemDetailFragment subcomponent on each create call. Nothing is cached between
     * fragments.
     */
    private final class ItemDetailFragmentSubcomponentFactory implements
            FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.Factory {

        @Override
        public FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent create(final ItemDetailFragment fragment) {
            // A null fragment fails here with NullPointerException, before any subcomponent is
            // built or any member is set.
            Preconditions.checkNotNull(fragment);
            return new ItemDetailFragmentSubcomponentImpl(fragment);
        }
    }

    private final class CategoryFragmentSubcomponentImpl implements
            FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent {

        /**
         * The fragment passed at creation is not kept. Injection works only on the instance given
         * to inject.
         */
        private CategoryFragmentSubcomponentImpl(final CategoryFragment fragment) {
        }

        @Override
        public void inject(final CategoryFragment fragment) {
            injectCategoryFragment(fragment);
        }

        private CategoryFragment injectCategoryFragment(final CategoryFragment instance) {
            BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
                    DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
            BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
                    DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
            BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
                    DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
            PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance,
                    DaggerMainComponent.this.providesAdobeStateInteractorProvider.get());
            // A separate get() from the BaseApptvFragment analytics call above. The two fields
            // share one instance only when the binding is scoped.
            PageFragment_MembersInjector.injectAnalyticsViewModel(instance,
                    DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
            CategoryFragment_MembersInjector.injectViewModelFactory(instance,
                    DaggerMainComponent.this.viewModelFactoryProvider.get());
            // Unlike the other members, this one comes from a method on the root component, not a
            // stored provider. It is called again on every injection.
            CategoryFragment_MembersInjector.injectCapiServices(instance,
                    DaggerMainComponent.this.getCAPIServices());
            // Returns the same instance it received, with all members set.
            return instance;
        }
    }

    /**
     * Builds a new CategoryFragment subcomponent on each create call.
     */
    private final class CategoryFragmentSubcomponentFactory implements
            FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory {

        @Override
        public FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent create(final CategoryFragment fragment) {
            // Rejects a null fragment before a subcomponent is created, so inject never runs on
            // null.
            Preconditions.checkNotNull(fragment);
            return new CategoryFragmentSubcomponentImpl(fragment);
        }
    }

    private final class BaseFragmentSubcomponentImpl implements
            FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent {

        private BaseFragmentSubcomponentImpl(final BaseFragment fragment) {
        }

        /**
         * This component supplies no members to a plain BaseFragment. The call leaves the fragment
         * unchanged.
         */
        @Override
        public void inject(final BaseFragment fragment) {
        }
    }

    /**
     * Builds a new BaseFragment subcomponent on each create call.
     */
    private final class BaseFragmentSubcomponentFactory implements
            FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.Factory {

        @Override
        public FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent create(final BaseFragment fragment) {
            // Rejects a null fragment with NullPointerException before a subcomponent is created.
            Preconditions.checkNotNull(fragment);
            return new BaseFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for one IapActivity. It holds one factory provider per IAP fragment or dialog,
     * plus the view models, controller and actions those screens share. These live as long as this
     * subcomponent, not the root component.
     */
  /**
   * This subcomponent is a non-static inner class, so it reads the outer component's provider
   * fields at the moment each method runs. The values it sees are whatever those fields hold then,
   * not copies taken when the instance was created.
   */
    /**
     * Activity-level subcomponent for IapActivity. It is an inner, non-static class so initialize
     * can reach the root's providers. Objects cached by its DoubleCheck providers live as long as
     * this instance, not as long as the root component.
     */
    /**
     * Subcomponent for IapActivity. The fragment subcomponents are inner classes of it so they can
     * reach its three IAP providers through IapActivitySubcomponentImpl.this. A fragment injected
     * here therefore gets the same provider the activity used, not a copy of it.
     */
  /**
   * Activity-level subcomponent for the IAP flow. It holds the providers shared by every fragment
   * and dialog factory nested inside it, and those nested classes read both these fields and the
   * outer component's fields.
   */
  /**
   * This is an inner class, not a static one, so the fragment subcomponents nested in it can read
   * both the outer providers above and the IAP providers declared here.
   */
  /**
   * Subcomponent for the in-app purchase activity. The three providers it owns are shared by every
   * fragment subcomponent nested in it. Anything else a fragment needs is taken from the root
   * component.
   */
  /**
   * Covers one IapActivity. The fragment subcomponents are nested, non-static classes, so they
   * read both the activity-scoped providers here and the component-wide providers of the enclosing
   * DaggerMainComponent.
   */
  private final class IapActivitySubcomponentImpl implements
            ActivityBindingsModule_IapActivity.IapActivitySubcomponent {
        /**
         * Each field holds a provider of one fragment's subcomponent factory. No factory object
         * exists until get() is called on its provider.
         */
        private Provider<IappActivityBindingsModule_CraveBaseIapAddOnSelectionFragment.BaseCraveIapAddOnSelectionFragmentSubcomponent.Factory> baseCraveIapAddOnSelectionFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_BaseCraveIapSupportFragment.BaseCraveIapSupportFragmentSubcomponent.Factory> baseCraveIapSupportFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveBaseIapFragment.BaseIappFragmentSubcomponent.Factory> baseIappFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveIapAddOnSelectionDowngradeFragment.CraveIapAddOnSelectionDowngradeFragmentV1Subcomponent.Factory> craveIapAddOnSelectionDowngradeFragmentV1SubcomponentFactoryProvider;

        /**
         * Field names ending in V1 come from the modules ending in Old or OLD, and V2 from the
         * modules without that suffix. Keep both pairs in step when a screen moves between
         * versions.
         */
        /**
         * V1 subcomponents are bound from the Old/OLD binding modules and V2 from the unsuffixed
         * ones. Keep that pairing when touching these fields; here the Old module yields the V1
         * add-on selection factory.
         */
        private Provider<IappActivityBindingsModule_CraveIapAddOnSelectionFragmentOld.CraveIapAddOnSelectionFragmentV1Subcomponent.Factory> craveIapAddOnSelectionFragmentV1SubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveIapAddOnSelectionFragment.CraveIapAddOnSelectionFragmentV2Subcomponent.Factory> craveIapAddOnSelectionFragmentV2SubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveIapAddOnSelectionUpgradeFragment.CraveIapAddOnSelectionUpgradeFragmentV1Subcomponent.Factory> craveIapAddOnSelectionUpgradeFragmentV1SubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveIapCreateProfileFragment.CraveIapCreateProfileFragmentSubcomponent.Factory> craveIapCreateProfileFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveIapEmailFragment.CraveIapEmailFragmentSubcomponent.Factory> craveIapEmailFragmentSubcomponentFactoryProvider;

        /**
         * V1 pairs with the OLD module here, and V2 below pairs with the plain module.
         */
        /**
         * Same pairing as above: the OLD main package module yields V1, while the line below binds
         * V2 from the unsuffixed module.
         */
        private Provider<IappActivityBindingsModule_CraveIapMainPackageSelectionFragmentOLD.CraveIapMainPackageSelectionFragmentV1Subcomponent.Factory> craveIapMainPackageSelectionFragmentV1SubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveIapMainPackageSelectionFragment.CraveIapMainPackageSelectionFragmentV2Subcomponent.Factory> craveIapMainPackageSelectionFragmentV2SubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveIapOrderSummaryFragment.CraveIapOrderSummaryFragmentSubcomponent.Factory> craveIapOrderSummaryFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveIapPasswordFragment.CraveIapPasswordFragmentSubcomponent.Factory> craveIapPasswordFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveIapPrivacyPolicyFragment.CraveIapPrivacyPolicyFragmentSubcomponent.Factory> craveIapPrivacyPolicyFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveIapSelectProfileLanguageFragment.CraveIapSelectProfileLanguageFragmentSubcomponent.Factory> craveIapSelectProfileLanguageFragmentSubcomponentFactoryProvider;

        /**
         * V1 is bound through the Old module, and V2 below through the plain one.
         */
        /**
         * The Old terms module yields V1 and the unsuffixed one V2, the same rule as for add-on
         * and package selection.
         */
        private Provider<IappActivityBindingsModule_CraveIapTermsAndConditionsFragmentOld.CraveIapTermsAndConditionsFragmentV1Subcomponent.Factory> craveIapTermsAndConditionsFragmentV1SubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveIapTermsAndConditionsFragment.CraveIapTermsAndConditionsFragmentV2Subcomponent.Factory> craveIapTermsAndConditionsFragmentV2SubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveIapUpgradeDowngradeFragment.CraveIapUpgradeDowngradeFragmentSubcomponent.Factory> craveIapUpgradeDowngradeFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveIapWelcomeBackDialog.CraveIapWelcomeBackDialogSubcomponent.Factory> craveIapWelcomeBackDialogSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_CraveManageAccountFragment.CraveManageAccountFragmentSubcomponent.Factory> craveManageAccountFragmentSubcomponentFactoryProvider;

        /**
         * Despite its name, this provider yields a CraveIapViewModel, not an EmailSignInViewModel.
         */
    /**
     * Providers owned by this activity subcomponent, not by the main component. Every IAP fragment
     * below gets one value from each of the three.
     */
    /**
     * These are activity-level providers, and every IAP fragment in this activity draws from the
     * same three. Going by type, the first supplies CraveIapViewModel and the second
     * TSNIapViewModel, whatever their names say.
     */
    /**
     * Every fragment injector below sets both CraveIapViewModel and TSNIapViewModel, whatever the
     * fragment's own family. So both providers must resolve for any fragment in this activity.
     */
    private Provider<CraveIapViewModel> provideCraveEmailSignInViewModelProvider;

        private Provider<EmailSignInViewModel> provideEmailSignInViewModelProvider;

        private Provider<IapFlowNavigationController> provideIapNavigationControllerProvider;

        /**
         * Despite its name, this provider yields a TSNIapViewModel.
         */
        /**
         * These three providers feed both IapActivity and every IAP fragment below. Changing how
         * one is built changes what the activity and all fragments receive together.
         */
        private Provider<TSNIapViewModel> provideTSNEmailSignInViewModelProvider;

        /**
         * Despite its name, this provider yields UmBundleStorePlanActions.
         */
        private Provider<UmBundleStorePlanActions> provideUmIapProductActionsProvider;

        private Provider<UmProfileActions> provideUmProfileActionsProvider;

        private Provider<IappActivityBindingsModule_TsnIapChangePlanConfirmationFragment.TSNIapChangePlanConfirmationFragmentSubcomponent.Factory> tSNIapChangePlanConfirmationFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_TsnIapChangePlanFragment.TSNIapChangePlanFragmentSubcomponent.Factory> tSNIapChangePlanFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_TsnIapEmailFragment.TSNIapEmailFragmentSubcomponent.Factory> tSNIapEmailFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_TsnIapManageAccountFragment.TSNIapManageAccountFragmentSubcomponent.Factory> tSNIapManageAccountFragmentSubcomponentFactoryProvider;

        /**
         * The module is named for the main package selection screen, but the subcomponent and this
         * field are named for package confirmation. Look up by the type, not the field name.
         */
        private Provider<IappActivityBindingsModule_TsnIapMainPackageSelectionFragment.TSNIapPackageConfirmationFragmentSubcomponent.Factory> tSNIapPackageConfirmationFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_TsnIapPackageSelectionFragment.TSNIapPackageSelectionFragmentSubcomponent.Factory> tSNIapPackageSelectionFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_TsnIapPasswordFragment.TSNIapPasswordFragmentSubcomponent.Factory> tSNIapPasswordFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_TsnIapTermsAndConditionsFragment.TSNIapTermsAndConditionsFragmentSubcomponent.Factory> tSNIapTermsAndConditionsFragmentSubcomponentFactoryProvider;

        /**
         * The subcomponent type is spelled TSNap here. Match it exactly when referencing it.
         */
        private Provider<IappActivityBindingsModule_TsnIapSubscriptionsMergedFragment.TSNapSubscriptionsMergedFragmentSubcomponent.Factory> tSNapSubscriptionsMergedFragmentSubcomponentFactoryProvider;

        private Provider<IappActivityBindingsModule_TsnIapWelcomeBackDialog.TsnIapWelcomeBackDialogSubcomponent.Factory> tsnIapWelcomeBackDialogSubcomponentFactoryProvider;

        /**
         * Takes both the module and the activity. All setup is delegated to initialize, called
         * exactly once from this constructor per subcomponent instance.
         */
        private IapActivitySubcomponentImpl(final IappActivityModule iappActivityModuleParam, final IapActivity activity) {
            initialize(iappActivityModuleParam, activity);
        }

  /**
 * Root component for MainComponent. It keeps one Provider per injectable type, and each Provider
 * yields that type's subcomponent factory. The fields are not final, and they are read through the
 * enclosing instance by the inner subcomponent below. Each field name follows its subcomponent's
 * name rather than its module's, so searches should use the subcomponent name.
 */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              109)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(BaseApptvActivity.class, (Provider) baseApptvActivitySubcomponentFactoryProvider)
          .put(PlayerActivity.class, (Provider) playerActivitySubcomponentFactoryProvider)
          .put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider)
          .put(SignOutActivity.class, (Provider) signOutActivitySubcomponentFactoryProvider)
          .put(
              ProfileSelectionActivity.class,
              (Provider) profileSelectionActivitySubcomponentFactoryProvider)
          .put(IapActivity.class, (Provider) iapActivitySubcomponentFactoryProvider)
          .put(BaseFragment.class, (Provider) baseFragmentSubcomponentFactoryProvider)
          .put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentFactoryProvider)
          .put(ItemDetailFragment.class, (Provider) itemDetailFragmentSubcomponentFactoryProvider)
          .put(
              ChannelDetailFragment.class,
              (Provider) channelDetailFragmentSubcomponentFactoryProvider)
          .put(ListDetailFragment.class, (Provider) listDetailFragmentSubcomponentFactoryProvider)
          .put(H1Fragment.class, (Provider) h1FragmentSubcomponentFactoryProvider)
          .put(H2Fragment.class, (Provider) h2FragmentSubcomponentFactoryProvider)
          .put(H5Fragment.class, (Provider) h5FragmentSubcomponentFactoryProvider)
          .put(H5TSNLiveFragment.class, (Provider) h5TSNLiveFragmentSubcomponentFactoryProvider)
          .put(H6Fragment.class, (Provider) h6FragmentSubcomponentFactoryProvider)
          .put(D1ListFragment.class, (Provider) d1ListFragmentSubcomponentFactoryProvider)
          .put(D2ListFragment.class, (Provider) d2ListFragmentSubcomponentFactoryProvider)
          .put(D3ListFragment.class, (Provider) d3ListFragmentSubcomponentFactoryProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider)
          .put(SignOutFragment.class, (Provider) signOutFragmentSubcomponentFactoryProvider)
          .put(StaticPageFragment.class, (Provider) staticPageFragmentSubcomponentFactoryProvider)
          .put(OfflineFragment.class, (Provider) offlineFragmentSubcomponentFactoryProvider)
          .put(CtvAccountFragment.class, (Provider) ctvAccountFragmentSubcomponentFactoryProvider)
          .put(TsnAccountFragment.class, (Provider) tsnAccountFragmentSubcomponentFactoryProvider)
          .put(
              CraveAccountFragment.class,
              (Provider) craveAccountFragmentSubcomponentFactoryProvider)
          .put(
              BaseCarouselItemFragment.class,
              (Provider) baseCarouselItemFragmentSubcomponentFactoryProvider)
          .put(
              BaseSeasonItemFragment.class,
              (Provider) baseSeasonItemFragmentSubcomponentFactoryProvider)
          .put(
              BaseSeasonListFragment.class,
              (Provider) baseSeasonListFragmentSubcomponentFactoryProvider)
          .put(PageFragment.class, (Provider) pageFragmentSubcomponentFactoryProvider)
          .put(
              SelectProfileFragment.class,
              (Provider) selectProfileFragmentSubcomponentFactoryProvider)
          .put(AppsPageFragment.class, (Provider) appsPageFragmentSubcomponentFactoryProvider)
          .put(H3Fragment.class, (Provider) h3FragmentSubcomponentFactoryProvider)
          .put(MyLibraryFragment.class, (Provider) myLibraryFragmentSubcomponentFactoryProvider)
          .put(
              MarketingLandingDialogFragment.class,
              (Provider) marketingLandingDialogFragmentSubcomponentFactoryProvider)
          .put(
              TSNSignSubscribeFragment.class,
              (Provider) tSNSignSubscribeFragmentSubcomponentFactoryProvider)
          .put(
              TSNPlusSubscribeFragment.class,
              (Provider) tSNPlusSubscribeFragmentSubcomponentFactoryProvider)
          .put(
              TSNSubscribeChangeProviderFragment.class,
              (Provider) tSNSubscribeChangeProviderFragmentSubcomponentFactoryProvider)
          .put(
              TSNUpgradeReconnectFragment.class,
              (Provider) tSNUpgradeReconnectFragmentSubcomponentFactoryProvider)
          .put(NoovoAccountFragment.class, (Provider) noovoAccountFragmentSubcomponentFactoryProvider)
          .put(LiveFragment.class, (Provider) liveFragmentSubcomponentFactoryProvider)
          .put(CTVMyLibraryFragment.class, (Provider) cTVMyLibraryFragmentSubcomponentFactoryProvider)
          .put(MyCravingFragment.class, (Provider) myCravingFragmentSubcomponentFactoryProvider)
          .put(
              TSNIapUpgradeSignInFragment.class,
              (Provider) tSNIapUpgradeSignInFragmentSubcomponentFactoryProvider)
          .put(
              BaseApptvDialogFragment.class,
              (Provider) baseApptvDialogFragmentSubcomponentFactoryProvider)
          .put(
              CustomPageDialogFragment.class,
              (Provider) customPageDialogFragmentSubcomponentFactoryProvider)
          .put(
              SelectorDialogFragment.class,
              (Provider) selectorDialogFragmentSubcomponentFactoryProvider)
          .put(
              CustomLayoutSelectorDialogFragment.class,
              (Provider) customLayoutSelectorDialogFragmentSubcomponentFactoryProvider)
          .put(
              CraveSelectorDialogFragment.class,
              (Provider) craveSelectorDialogFragmentSubcomponentFactoryProvider)
          .put(
              ClassificationFragment.class,
              (Provider) classificationFragmentSubcomponentFactoryProvider)
          .put(PinFragment.class, (Provider) pinFragmentSubcomponentFactoryProvider)
          .put(EnterPasswordFragment.class, (Provider) enterPasswordFragmentSubcomponentFactoryProvider)
          .put(
              ExpandedDescriptionDialog.class,
              (Provider) expandedDescriptionDialogSubcomponentFactoryProvider)
          .put(MessageDialogFragment.class, (Provider) messageDialogFragmentSubcomponentFactoryProvider)
          .put(
              PlayerErrorStateFragment.class,
              (Provider) playerErrorStateFragmentSubcomponentFactoryProvider)
          .put(
              PlayerBlackoutFragment.class,
              (Provider) playerBlackoutFragmentSubcomponentFactoryProvider)
          .put(
              SeasonSelectorFragment.class,
              (Provider) seasonSelectorFragmentSubcomponentFactoryProvider)
          .put(
              CraveAfterSignInSelectorDialogFragment.class,
              (Provider) craveAfterSignInSelectorDialogFragmentSubcomponentFactoryProvider)
          .put(
              CtvProfileDetailFragment.class,
              (Provider) ctvProfileDetailFragmentSubcomponentFactoryProvider)
          .put(
              CraveProfileDetailFragment.class,
              (Provider) craveProfileDetailFragmentSubcomponentFactoryProvider)
          .put(
              AutoplaySettingsDialog.class,
              (Provider) autoplaySettingsDialogSubcomponentFactoryProvider)
          .put(
              CraveOnBoardingDialogFragment.class,
              (Provider) craveOnBoardingDialogFragmentSubcomponentFactoryProvider)
          .put(
              CraveIapProfileWarningFragment.class,
              (Provider) craveIapProfileWarningFragmentSubcomponentFactoryProvider)
          .put(
              RefreshTokenNetDownErrorDialog.class,
              (Provider) refreshTokenNetDownErrorDialogSubcomponentFactoryProvider)
          .put(
              VersionAccountOverlayDialog.class,
              (Provider) versionAccountOverlayDialogSubcomponentFactoryProvider)
          .put(
              ManageAccountOverlayDialog.class,
              (Provider) manageAccountOverlayDialogSubcomponentFactoryProvider)
          .put(
              TSNIapTermsAndConditionWarningFragment.class,
              (Provider) tSNIapTermsAndConditionWarningFragmentSubcomponentFactoryProvider)
          .put(
              TSNIapCancelSubscriptionDialog.class,
              (Provider) tSNIapCancelSubscriptionDialogSubcomponentFactoryProvider)
          .put(
              TSNNotEntitledFragment.class,
              (Provider) tSNNotEntitledFragmentSubcomponentFactoryProvider)
          .put(
              TSNSubscriptionNotFoundDialog.class,
              (Provider) tSNSubscriptionNotFoundDialogSubcomponentFactoryProvider)
          .put(
              TSNManageMergedAccountDialog.class,
              (Provider) tSNManageMergedAccountDialogSubcomponentFactoryProvider)
          .put(
              TSNSwitchBDUDialog.class, (Provider) tSNSwitchBDUDialogSubcomponentFactoryProvider)
          .put(
              TSNSubscriptionsPageDialog.class,
              (Provider) tSNSubscriptionsPageDialogSubcomponentFactoryProvider)
          .put(
              TSNChangeProviderConfirmationDialog.class,
              (Provider) tSNChangeProviderConfirmationDialogSubcomponentFactoryProvider)
          .put(
              TSNIapSubscriptionsMergedDialog.class,
              (Provider) tSNIapSubscriptionsMergedDialogSubcomponentFactoryProvider)
          .put(
              TSNisBDUAlreadyMergedDialog.class,
              (Provider) tSNisBDUAlreadyMergedDialogSubcomponentFactoryProvider)
          .put(VideoProvider.class, (Provider) videoProviderSubcomponentFactoryProvider)
          .put(
              CapabilityRequestReceiver.class,
              (Provider) capabilityRequestReceiverSubcomponentFactoryProvider)
          .put(BaseIappFragment.class, (Provider) baseIappFragmentSubcomponentFactoryProvider)
          .put(CraveIapEmailFragment.class, (Provider) craveIapEmailFragmentSubcomponentFactoryProvider)
          .put(
              CraveIapPasswordFragment.class, (Provider) craveIapPasswordFragmentSubcomponentFactoryProvider)
          .put(TSNIapEmailFragment.class, (Provider) tSNIapEmailFragmentSubcomponentFactoryProvider)
          .put(
              TSNIapPasswordFragment.class, (Provider) tSNIapPasswordFragmentSubcomponentFactoryProvider)
          .put(
              TSNIapPackageConfirmationFragment.class,
              (Provider) tSNIapPackageConfirmationFragmentSubcomponentFactoryProvider)
          .put(
              TSNIapTermsAndConditionsFragment.class,
              (Provider) tSNIapTermsAndConditionsFragmentSubcomponentFactoryProvider)
          .put(
              CraveIapMainPackageSelectionFragmentV2.class,
              (Provider) craveIapMainPackageSelectionFragmentV2SubcomponentFactoryProvider)
          .put(
              CraveIapMainPackageSelectionFragmentV1.class,
              (Provider) craveIapMainPackageSelectionFragmentV1SubcomponentFactoryProvider)
          .put(
              BaseCraveIapAddOnSelectionFragment.class,
              (Provider) baseCraveIapAddOnSelectionFragmentSubcomponentFactoryProvider)
          .put(
              CraveIapAddOnSelectionFragmentV2.class,
              (Provider) craveIapAddOnSelectionFragmentV2SubcomponentFactoryProvider)
          .put(
              CraveIapAddOnSelectionUpgradeFragmentV1.class,
              (Provider) craveIapAddOnSelectionUpgradeFragmentV1SubcomponentFactoryProvider)
          .put(
              CraveIapAddOnSelectionDowngradeFragmentV1.class,
              (Provider) craveIapAddOnSelectionDowngradeFragmentV1SubcomponentFactoryProvider)
          .put(
              BaseCraveIapSupportFragment.class,
              (Provider) baseCraveIapSupportFragmentSubcomponentFactoryProvider)
          .put(
              CraveIapPrivacyPolicyFragment.class,
              (Provider) craveIapPrivacyPolicyFragmentSubcomponentFactoryProvider)
          .put(
              CraveIapTermsAndConditionsFragmentV2.class,
              (Provider) craveIapTermsAndConditionsFragmentV2SubcomponentFactoryProvider)
          .put(
              CraveIapTermsAndConditionsFragmentV1.class,
              (Provider) craveIapTermsAndConditionsFragmentV1SubcomponentFactoryProvider)
          .put(
              TsnIapWelcomeBackDialog.class,
              (Provider) tsnIapWelcomeBackDialogSubcomponentFactoryProvider)
          .put(
              CraveIapWelcomeBackDialog.class,
              (Provider) craveIapWelcomeBackDialogSubcomponentFactoryProvider)
          .put(
              CraveIapCreateProfileFragment.class,
              (Provider) craveIapCreateProfileFragmentSubcomponentFactoryProvider)
          .put(
              CraveIapSelectProfileLanguageFragment.class,
              (Provider) craveIapSelectProfileLanguageFragmentSubcomponentFactoryProvider)
          .put(
              TSNIapManageAccountFragment.class,
              (Provider) tSNIapManageAccountFragmentSubcomponentFactoryProvider)
          .put(
              TSNIapChangePlanFragment.class,
              (Provider) tSNIapChangePlanFragmentSubcomponentFactoryProvider)
          .put(
              TSNIapPackageSelectionFragment.class,
              (Provider) tSNIapPackageSelectionFragmentSubcomponentFactoryProvider)
          .put(
              TSNIapChangePlanConfirmationFragment.class,
              (Provider) tSNIapChangePlanConfirmationFragmentSubcomponentFactoryProvider)
          .put(
              TSNapSubscriptionsMergedFragment.class,
              (Provider) tSNapSubscriptionsMergedFragmentSubcomponentFactoryProvider)
          .put(
              CraveIapOrderSummaryFragment.class,
              (Provider) craveIapOrderSummaryFragmentSubcomponentFactoryProvider)
          .put(
              CraveManageAccountFragment.class,
              (Provider) craveManageAccountFragmentSubcomponentFactoryProvider)
          .put(
              CraveIapUpgradeDowngradeFragment.class,
              (Provider) craveIapUpgradeDowngradeFragmentSubcomponentFactoryProvider)
          .put(
              CraveIapAddOnSelectionFragmentV1.class,
              (Provider) craveIapAddOnSelectionFragmentV1SubcomponentFactoryProvider)
          .build();
    }

  /**
 * Root implementation of MainComponent. These fields hold the application-wide providers. The IAP
 * activity subcomponent reads them through DaggerMainComponent.this when it is initialized, so
 * they must already be assigned by then, or its factories would capture null.
 */
        // Sets up the fragment subcomponent factories and the activity-scoped providers.
        private void initialize(final IappActivityModule iappActivityModuleParam, final IapActivity iapActivity) {
            // The fragment factory providers are not wrapped in DoubleCheck, so every get() builds
            // a new factory. None of them reads another field of this class, so their order in
            // this block does not matter.
            baseIappFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveBaseIapFragment.BaseIappFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveBaseIapFragment.BaseIappFragmentSubcomponent.Factory get() {
                    return new BaseIappFragmentSubcomponentFactory();
                }
            };
            craveIapEmailFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapEmailFragment.CraveIapEmailFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapEmailFragment.CraveIapEmailFragmentSubcomponent.Factory get() {
                    return new CraveIapEmailFragmentSubcomponentFactory();
                }
            };
            craveIapPasswordFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapPasswordFragment.CraveIapPasswordFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapPasswordFragment.CraveIapPasswordFragmentSubcomponent.Factory get() {
                    return new CraveIapPasswordFragmentSubcomponentFactory();
                }
            };
            tSNIapEmailFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_TsnIapEmailFragment.TSNIapEmailFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_TsnIapEmailFragment.TSNIapEmailFragmentSubcomponent.Factory get() {
                    return new TSNIapEmailFragmentSubcomponentFactory();
                }
            };
            tSNIapPasswordFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_TsnIapPasswordFragment.TSNIapPasswordFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_TsnIapPasswordFragment.TSNIapPasswordFragmentSubcomponent.Factory get() {
                    return new TSNIapPasswordFragmentSubcomponentFactory();
                }
            };
            // The field and subcomponent are named for package confirmation, but the binding
            // module is TsnIapMainPackageSelectionFragment. Look this binding up by the module
            // type, not by the field name.
            tSNIapPackageConfirmationFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_TsnIapMainPackageSelectionFragment.TSNIapPackageConfirmationFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_TsnIapMainPackageSelectionFragment.TSNIapPackageConfirmationFragmentSubcomponent.Factory get() {
                    return new TSNIapPackageConfirmationFragmentSubcomponentFactory();
                }
            };
            tSNIapTermsAndConditionsFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_TsnIapTermsAndConditionsFragment.TSNIapTermsAndConditionsFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_TsnIapTermsAndConditionsFragment.TSNIapTermsAndConditionsFragmentSubcomponent.Factory get() {
                    return new TSNIapTermsAndConditionsFragmentSubcomponentFactory();
                }
            };
            craveIapMainPackageSelectionFragmentV2SubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapMainPackageSelectionFragment.CraveIapMainPackageSelectionFragmentV2Subcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapMainPackageSelectionFragment.CraveIapMainPackageSelectionFragmentV2Subcomponent.Factory get() {
                    return new CraveIapMainPackageSelectionFragmentV2SubcomponentFactory();
                }
            };
            craveIapMainPackageSelectionFragmentV1SubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapMainPackageSelectionFragmentOLD.CraveIapMainPackageSelectionFragmentV1Subcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapMainPackageSelectionFragmentOLD.CraveIapMainPackageSelectionFragmentV1Subcomponent.Factory get() {
                    return new CraveIapMainPackageSelectionFragmentV1SubcomponentFactory();
                }
            };
            baseCraveIapAddOnSelectionFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveBaseIapAddOnSelectionFragment.BaseCraveIapAddOnSelectionFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveBaseIapAddOnSelectionFragment.BaseCraveIapAddOnSelectionFragmentSubcomponent.Factory get() {
                    return new BaseCraveIapAddOnSelectionFragmentSubcomponentFactory();
                }
            };
            craveIapAddOnSelectionFragmentV2SubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapAddOnSelectionFragment.CraveIapAddOnSelectionFragmentV2Subcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapAddOnSelectionFragment.CraveIapAddOnSelectionFragmentV2Subcomponent.Factory get() {
                    return new CraveIapAddOnSelectionFragmentV2SubcomponentFactory();
                }
            };
            craveIapAddOnSelectionUpgradeFragmentV1SubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapAddOnSelectionUpgradeFragment.CraveIapAddOnSelectionUpgradeFragmentV1Subcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapAddOnSelectionUpgradeFragment.CraveIapAddOnSelectionUpgradeFragmentV1Subcomponent.Factory get() {
                    return new CraveIapAddOnSelectionUpgradeFragmentV1SubcomponentFactory();
                }
            };
            craveIapAddOnSelectionDowngradeFragmentV1SubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapAddOnSelectionDowngradeFragment.CraveIapAddOnSelectionDowngradeFragmentV1Subcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapAddOnSelectionDowngradeFragment.CraveIapAddOnSelectionDowngradeFragmentV1Subcomponent.Factory get() {
                    return new CraveIapAddOnSelectionDowngradeFragmentV1SubcomponentFactory();
                }
            };
            baseCraveIapSupportFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_BaseCraveIapSupportFragment.BaseCraveIapSupportFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_BaseCraveIapSupportFragment.BaseCraveIapSupportFragmentSubcomponent.Factory get() {
                    return new BaseCraveIapSupportFragmentSubcomponentFactory();
                }
            };
            craveIapPrivacyPolicyFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapPrivacyPolicyFragment.CraveIapPrivacyPolicyFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapPrivacyPolicyFragment.CraveIapPrivacyPolicyFragmentSubcomponent.Factory get() {
                    return new CraveIapPrivacyPolicyFragmentSubcomponentFactory();
                }
            };
            craveIapTermsAndConditionsFragmentV2SubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapTermsAndConditionsFragment.CraveIapTermsAndConditionsFragmentV2Subcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapTermsAndConditionsFragment.CraveIapTermsAndConditionsFragmentV2Subcomponent.Factory get() {
                    return new CraveIapTermsAndConditionsFragmentV2SubcomponentFactory();
                }
            };
            craveIapTermsAndConditionsFragmentV1SubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapTermsAndConditionsFragmentOld.CraveIapTermsAndConditionsFragmentV1Subcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapTermsAndConditionsFragmentOld.CraveIapTermsAndConditionsFragmentV1Subcomponent.Factory get() {
                    return new CraveIapTermsAndConditionsFragmentV1SubcomponentFactory();
                }
            };
            tsnIapWelcomeBackDialogSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_TsnIapWelcomeBackDialog.TsnIapWelcomeBackDialogSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_TsnIapWelcomeBackDialog.TsnIapWelcomeBackDialogSubcomponent.Factory get() {
                    return new TsnIapWelcomeBackDialogSubcomponentFactory();
                }
            };
            craveIapWelcomeBackDialogSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapWelcomeBackDialog.CraveIapWelcomeBackDialogSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapWelcomeBackDialog.CraveIapWelcomeBackDialogSubcomponent.Factory get() {
                    return new CraveIapWelcomeBackDialogSubcomponentFactory();
                }
            };
            craveIapCreateProfileFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapCreateProfileFragment.CraveIapCreateProfileFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapCreateProfileFragment.CraveIapCreateProfileFragmentSubcomponent.Factory get() {
                    return new CraveIapCreateProfileFragmentSubcomponentFactory();
                }
            };
            craveIapSelectProfileLanguageFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapSelectProfileLanguageFragment.CraveIapSelectProfileLanguageFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapSelectProfileLanguageFragment.CraveIapSelectProfileLanguageFragmentSubcomponent.Factory get() {
                    return new CraveIapSelectProfileLanguageFragmentSubcomponentFactory();
                }
            };
            tSNIapManageAccountFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_TsnIapManageAccountFragment.TSNIapManageAccountFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_TsnIapManageAccountFragment.TSNIapManageAccountFragmentSubcomponent.Factory get() {
                    return new TSNIapManageAccountFragmentSubcomponentFactory();
                }
            };
            tSNIapChangePlanFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_TsnIapChangePlanFragment.TSNIapChangePlanFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_TsnIapChangePlanFragment.TSNIapChangePlanFragmentSubcomponent.Factory get() {
                    return new TSNIapChangePlanFragmentSubcomponentFactory();
                }
            };
            tSNIapPackageSelectionFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_TsnIapPackageSelectionFragment.TSNIapPackageSelectionFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_TsnIapPackageSelectionFragment.TSNIapPackageSelectionFragmentSubcomponent.Factory get() {
                    return new TSNIapPackageSelectionFragmentSubcomponentFactory();
                }
            };
            tSNIapChangePlanConfirmationFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_TsnIapChangePlanConfirmationFragment.TSNIapChangePlanConfirmationFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_TsnIapChangePlanConfirmationFragment.TSNIapChangePlanConfirmationFragmentSubcomponent.Factory get() {
                    return new TSNIapChangePlanConfirmationFragmentSubcomponentFactory();
                }
            };
            tSNapSubscriptionsMergedFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_TsnIapSubscriptionsMergedFragment.TSNapSubscriptionsMergedFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_TsnIapSubscriptionsMergedFragment.TSNapSubscriptionsMergedFragmentSubcomponent.Factory get() {
                    return new TSNapSubscriptionsMergedFragmentSubcomponentFactory();
                }
            };
            craveIapOrderSummaryFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapOrderSummaryFragment.CraveIapOrderSummaryFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapOrderSummaryFragment.CraveIapOrderSummaryFragmentSubcomponent.Factory get() {
                    return new CraveIapOrderSummaryFragmentSubcomponentFactory();
                }
            };
            craveManageAccountFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveManageAccountFragment.CraveManageAccountFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveManageAccountFragment.CraveManageAccountFragmentSubcomponent.Factory get() {
                    return new CraveManageAccountFragmentSubcomponentFactory();
                }
            };
            craveIapUpgradeDowngradeFragmentSubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapUpgradeDowngradeFragment.CraveIapUpgradeDowngradeFragmentSubcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapUpgradeDowngradeFragment.CraveIapUpgradeDowngradeFragmentSubcomponent.Factory get() {
                    return new CraveIapUpgradeDowngradeFragmentSubcomponentFactory();
                }
            };
            // The V1 add-on selection factory comes from the Old module. It is assigned last, and
            // since nothing else here reads it, its position is free.
            craveIapAddOnSelectionFragmentV1SubcomponentFactoryProvider = new Provider<IappActivityBindingsModule_CraveIapAddOnSelectionFragmentOld.CraveIapAddOnSelectionFragmentV1Subcomponent.Factory>() {
                @Override
                public IappActivityBindingsModule_CraveIapAddOnSelectionFragmentOld.CraveIapAddOnSelectionFragmentV1Subcomponent.Factory get() {
                    return new CraveIapAddOnSelectionFragmentV1SubcomponentFactory();
                }
            };
            // From here on each provider is wrapped in DoubleCheck. Each module method runs at
            // most once per subcomponent instance, and later get() calls, from any thread, return
            // the cached object. Order now matters: create() captures provider references at call
            // time. This field feeds the TSN email sign-in factory below, so moving it after that
            // line would hand that factory null. Every factory receives the same module instance,
            // so all provide methods run on that one object.
            provideUmIapProductActionsProvider = DoubleCheck.provider(IappActivityModule_ProvideUmIapProductActionsFactory.create(iappActivityModuleParam,
                    DaggerMainComponent.this.providesUmRestClientProvider));
            // Relies on provideUmIapProductActionsProvider from the line above and on four root
            // providers: session manager, Google billing actions, TSN account helper, and the
            // UmIapProductActions input itself.
            provideTSNEmailSignInViewModelProvider = DoubleCheck.provider(IappActivityModule_ProvideTSNEmailSignInViewModelFactory.create(iappActivityModuleParam,
                    DaggerMainComponent.this.providesSessionManagerProvider, provideUmIapProductActionsProvider,
                    DaggerMainComponent.this.providesUmGoogleBillingActionsProvider,
                    DaggerMainComponent.this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider));
            // Must stay before the Crave email sign-in view model, which takes this provider as an
            // argument. It combines the shared rest client with the root token refresh model.
            provideUmProfileActionsProvider = DoubleCheck.provider(IappActivityModule_ProvideUmProfileActionsFactory.create(iappActivityModuleParam,
                    DaggerMainComponent.this.providesUmRestClientProvider,
                    DaggerMainComponent.this.provideTokenRefreshModelProvider));
            // Unlike the TSN view model, the Crave one takes account actions and Um profile
            // actions instead of IAP product actions. It still shares the session manager and
            // Google billing providers with the TSN one.
            provideCraveEmailSignInViewModelProvider = DoubleCheck.provider(IappActivityModule_ProvideCraveEmailSignInViewModelFactory.create(iappActivityModuleParam,
                    DaggerMainComponent.this.providesSessionManagerProvider,
                    DaggerMainComponent.this.provideAccountActionsProvider, provideUmProfileActionsProvider,
                    DaggerMainComponent.this.providesUmGoogleBillingActionsProvider));
            // Takes nothing but the module, so it has no ordering constraint. Being cached, every
            // injection site in this subcomponent gets the same navigation controller.
            provideIapNavigationControllerProvider = DoubleCheck.provider(IappActivityModule_ProvideIapNavigationControllerFactory.create(iappActivityModuleParam));
            // Uses only root providers (account, Um account and auth actions) and no
            // subcomponent-local one, so it could sit anywhere in this block. It is still cached
            // per subcomponent instance like the others.
            provideEmailSignInViewModelProvider = DoubleCheck.provider(IappActivityModule_ProvideEmailSignInViewModelFactory.create(iappActivityModuleParam,
                    DaggerMainComponent.this.provideAccountActionsProvider,
                    DaggerMainComponent.this.providesUmAccountActionsProvider,
                    DaggerMainComponent.this.provideAuthActionsProvider));
        }

  /**
 * Root component for the app. The provider fields below hold app-wide bindings that every nested
 * subcomponent reads through DaggerMainComponent.this, so activity and fragment injection all draw
 * from one set of providers.
 */
        @Override
        public void inject(IapActivity instance) {
            injectIapActivity(instance);
        }

        /**
         * Members from BaseApptvActivity are set before those declared for IapActivity. The same
         * base-first order is kept in every injector in this file.
         */
        private IapActivity injectIapActivity(IapActivity instance) {
            // Each get() call resolves when this line runs, so a provider that fails here stops
            // injection part way. Members later in the list are then left unset.
            BaseApptvActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseApptvActivity_MembersInjector.injectAdobeAnalyticsTracker(instance,
                    DaggerMainComponent.this.providesAdobeStateInteractorProvider.get());
            // getAmazonCapabilitiesManager() and getSignOutViewModel() are called on every
            // injection rather than read from a stored provider field.
            BaseApptvActivity_MembersInjector.injectAmazonCapabilitiesManager(instance,
                    getAmazonCapabilitiesManager());
            BaseApptvActivity_MembersInjector.injectAppResourceProvider(instance,
                    DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
            BaseApptvActivity_MembersInjector.injectTokenRefreshModel(instance,
                    DaggerMainComponent.this.provideTokenRefreshModelProvider.get());
            BaseApptvActivity_MembersInjector.injectSignOutViewModel(instance, getSignOutViewModel());
            BaseApptvActivity_MembersInjector.injectSessionManager(instance,
                    DaggerMainComponent.this.providesSessionManagerProvider.get());
            BaseApptvActivity_MembersInjector.injectActivityManager(instance,
                    DaggerMainComponent.this.provideActivityManagerProvider.get());
            BaseApptvActivity_MembersInjector.injectNavigationViewModel(instance,
                    DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
            BaseApptvActivity_MembersInjector.injectAnalyticsViewModel(instance,
                    DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
            // The same provider instances are read again by each fragment injector. If they are
            // scoped to this subcomponent, activity and fragments share one view model.
            IapActivity_MembersInjector.injectTsnIapViewModel(instance, provideTSNEmailSignInViewModelProvider.get());
            IapActivity_MembersInjector.injectCraveIapViewModel(instance,
                    provideCraveEmailSignInViewModelProvider.get());
            IapActivity_MembersInjector.injectIapNavigationController(instance,
                    provideIapNavigationControllerProvider.get());
            IapActivity_MembersInjector.injectTsnAccountHelper(instance,
                    DaggerMainComponent.this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
            // The instance passed in is returned. inject() ignores the return value, so callers
            // only see the side effects on the instance.
            return instance;
        }

    /**
     * Change-plan confirmation subcomponent. Like manage account, it receives the view model
     * factory but not the TSN account helper.
     */
    private final class TSNIapChangePlanConfirmationFragmentSubcomponentImpl
                implements
                IappActivityBindingsModule_TsnIapChangePlanConfirmationFragment.TSNIapChangePlanConfirmationFragmentSubcomponent {
            /**
             * The fragment argument is not kept. This subcomponent holds no state of its own.
             */
            private TSNIapChangePlanConfirmationFragmentSubcomponentImpl(
                    TSNIapChangePlanConfirmationFragment instance) {
            }

            @Override
            public void inject(TSNIapChangePlanConfirmationFragment fragment) {
                injectTSNIapChangePlanConfirmationFragment(fragment);
            }

      /**
       * Common IAP set plus the view model factory. The confirmation page gets no account helper,
       * unlike the change-plan page before it.
       */
      private TSNIapChangePlanConfirmationFragment injectTSNIapChangePlanConfirmationFragment(TSNIapChangePlanConfirmationFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance, provideIapNavigationControllerProvider.get());
        BaseTSNIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
        }

        /**
         * Factory for the upgrade/downgrade fragment subcomponent.
         */
        private final class CraveIapUpgradeDowngradeFragmentSubcomponentFactory
                implements
                IappActivityBindingsModule_CraveIapUpgradeDowngradeFragment.CraveIapUpgradeDowngradeFragmentSubcomponent.Factory {
            @Override
            public IappActivityBindingsModule_CraveIapUpgradeDowngradeFragment.CraveIapUpgradeDowngradeFragmentSubcomponent create(
                    CraveIapUpgradeDowngradeFragment instance) {
                // A null fragment fails here with a NullPointerException, before any subcomponent
                // is built.
                Preconditions.checkNotNull(instance);
                return new CraveIapUpgradeDowngradeFragmentSubcomponentImpl(instance);
            }
        }

        private final class CraveIapUpgradeDowngradeFragmentSubcomponentImpl
                implements
                IappActivityBindingsModule_CraveIapUpgradeDowngradeFragment.CraveIapUpgradeDowngradeFragmentSubcomponent {
            /**
             * The argument is only needed to satisfy the factory contract. It is not stored, so
             * one subcomponent object can inject any instance passed to inject().
             */
            private CraveIapUpgradeDowngradeFragmentSubcomponentImpl(
                    CraveIapUpgradeDowngradeFragment instance) {
            }

            @Override
            public void inject(CraveIapUpgradeDowngradeFragment fragment) {
                injectCraveIapUpgradeDowngradeFragment(fragment);
            }


            /**
             * Injects three layers in turn: BaseApptvFragment, then BaseIappFragment, then
             * BaseCraveIapCustomPageFragment.
             */
            private CraveIapUpgradeDowngradeFragment injectCraveIapUpgradeDowngradeFragment(
                    CraveIapUpgradeDowngradeFragment instance) {
                BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
                // The casts match the providers' declared types and do not change which object is
                // injected.
                BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, (CraveIapViewModel) IapActivitySubcomponentImpl.this.provideCraveEmailSignInViewModelProvider.get());
                BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, (TSNIapViewModel) IapActivitySubcomponentImpl.this.provideTSNEmailSignInViewModelProvider.get());
                BaseIappFragment_MembersInjector.injectIapNavigationController(instance, (IapFlowNavigationController) IapActivitySubcomponentImpl.this.provideIapNavigationControllerProvider.get());
                // The Crave custom-page layer is the only one that receives the ViewModelFactory.
                BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) DaggerMainComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * The binding module names this one "Old" while the fragment and subcomponent names end in
         * V1. Both refer to the same fragment type.
         */
        private final class CraveIapAddOnSelectionFragmentV1SubcomponentFactory
                implements
                IappActivityBindingsModule_CraveIapAddOnSelectionFragmentOld.CraveIapAddOnSelectionFragmentV1Subcomponent.Factory {
            @Override
            public IappActivityBindingsModule_CraveIapAddOnSelectionFragmentOld.CraveIapAddOnSelectionFragmentV1Subcomponent create(
                    CraveIapAddOnSelectionFragmentV1 instance) {
                // A null fragment fails here with a NullPointerException, before any subcomponent
                // is built.
                Preconditions.checkNotNull(instance);
                return new CraveIapAddOnSelectionFragmentV1SubcomponentImpl(instance);
            }
        }

        private final class CraveIapAddOnSelectionFragmentV1SubcomponentImpl
                implements
                IappActivityBindingsModule_CraveIapAddOnSelectionFragmentOld.CraveIapAddOnSelectionFragmentV1Subcomponent {
            private CraveIapAddOnSelectionFragmentV1SubcomponentImpl(
                    CraveIapAddOnSelectionFragmentV1 instance) {
            }

            @Override
            public void inject(CraveIapAddOnSelectionFragmentV1 fragment) {
                injectCraveIapAddOnSelectionFragmentV1(fragment);
            }


            /**
             * Same member set as the upgrade/downgrade fragment: base, IAP, and Crave custom-page
             * layers, with no purchase members.
             */
            private CraveIapAddOnSelectionFragmentV1 injectCraveIapAddOnSelectionFragmentV1(
                    CraveIapAddOnSelectionFragmentV1 instance) {
                BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, (CraveIapViewModel) IapActivitySubcomponentImpl.this.provideCraveEmailSignInViewModelProvider.get());
                BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, (TSNIapViewModel) IapActivitySubcomponentImpl.this.provideTSNEmailSignInViewModelProvider.get());
                BaseIappFragment_MembersInjector.injectIapNavigationController(instance, (IapFlowNavigationController) IapActivitySubcomponentImpl.this.provideIapNavigationControllerProvider.get());
                BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) DaggerMainComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Factory for the order summary fragment subcomponent.
         */
        private final class CraveIapOrderSummaryFragmentSubcomponentFactory
                implements
                IappActivityBindingsModule_CraveIapOrderSummaryFragment.CraveIapOrderSummaryFragmentSubcomponent.Factory {
            @Override
            public IappActivityBindingsModule_CraveIapOrderSummaryFragment.CraveIapOrderSummaryFragmentSubcomponent create(
                    CraveIapOrderSummaryFragment instance) {
                // A null fragment fails here with a NullPointerException, before any subcomponent
                // is built.
                Preconditions.checkNotNull(instance);
                return new CraveIapOrderSummaryFragmentSubcomponentImpl(instance);
            }
        }

        private final class CraveIapOrderSummaryFragmentSubcomponentImpl
                implements
                IappActivityBindingsModule_CraveIapOrderSummaryFragment.CraveIapOrderSummaryFragmentSubcomponent {
            private CraveIapOrderSummaryFragmentSubcomponentImpl(
                    CraveIapOrderSummaryFragment instance) {
            }

            @Override
            public void inject(CraveIapOrderSummaryFragment fragment) {
                injectCraveIapOrderSummaryFragment(fragment);
            }


            /**
             * The order summary fragment adds a fourth layer, BaseCraveIapPurchaseFragment. That
             * layer receives a Google billing view model and a TokenRefreshModel on top of the
             * custom-page members.
             */
            private CraveIapOrderSummaryFragment injectCraveIapOrderSummaryFragment(
                    CraveIapOrderSummaryFragment instance) {
                BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, (CraveIapViewModel) IapActivitySubcomponentImpl.this.provideCraveEmailSignInViewModelProvider.get());
                BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, (TSNIapViewModel) IapActivitySubcomponentImpl.this.provideTSNEmailSignInViewModelProvider.get());
                BaseIappFragment_MembersInjector.injectIapNavigationController(instance, (IapFlowNavigationController) IapActivitySubcomponentImpl.this.provideIapNavigationControllerProvider.get());
                BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) DaggerMainComponent.this.viewModelFactoryProvider.get());
                // getGoogleBillingViewModel() is called on the root component for each injection
                // instead of through a stored provider field.
                BaseCraveIapPurchaseFragment_MembersInjector.injectGoogleBillingViewModel(instance, DaggerMainComponent.this.getGoogleBillingViewModel());
                // The same TokenRefreshModel provider the activity uses, so both see whatever that
                // provider hands out.
                BaseCraveIapPurchaseFragment_MembersInjector.injectTokenRefreshModel(instance, (TokenRefreshModel) DaggerMainComponent.this.provideTokenRefreshModelProvider.get());
                return instance;
            }
        }

        private final class CraveManageAccountFragmentSubcomponentFactory
                implements
                IappActivityBindingsModule_CraveManageAccountFragment.CraveManageAccountFragmentSubcomponent.Factory {
            @Override
            public IappActivityBindingsModule_CraveManageAccountFragment.CraveManageAccountFragmentSubcomponent create(
                    CraveManageAccountFragment instance) {
                // A null fragment fails here with a NullPointerException, before any subcomponent
                // is built.
                Preconditions.checkNotNull(instance);
                return new CraveManageAccountFragmentSubcomponentImpl(instance);
            }
        }

        private final class CraveManageAccountFragmentSubcomponentImpl
                implements
                IappActivityBindingsModule_CraveManageAccountFragment.CraveManageAccountFragmentSubcomponent {
            private CraveManageAccountFragmentSubcomponentImpl(
                    CraveManageAccountFragment instance) {
            }

            @Override
            public void inject(CraveManageAccountFragment fragment) {
                injectCraveManageAccountFragment(fragment);
            }


            /**
             * The manage-account fragment gets the billing view model through its own injector
             * rather than the purchase layer. Unlike the order summary fragment, it receives no
             * TokenRefreshModel.
             */
            private CraveManageAccountFragment injectCraveManageAccountFragment(
                    CraveManageAccountFragment instance) {
                BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, (CraveIapViewModel) IapActivitySubcomponentImpl.this.provideCraveEmailSignInViewModelProvider.get());
                BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, (TSNIapViewModel) IapActivitySubcomponentImpl.this.provideTSNEmailSignInViewModelProvider.get());
                BaseIappFragment_MembersInjector.injectIapNavigationController(instance, (IapFlowNavigationController) IapActivitySubcomponentImpl.this.provideIapNavigationControllerProvider.get());
                BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) DaggerMainComponent.this.viewModelFactoryProvider.get());
                // Billing view model is obtained the same way as for the order summary fragment,
                // by calling the root component's method on each injection.
                CraveManageAccountFragment_MembersInjector.injectGoogleBillingViewModel(instance, DaggerMainComponent.this.getGoogleBillingViewModel());
                return instance;
            }
        }

        private final class TSNapSubscriptionsMergedFragmentSubcomponentFactory
                implements
                IappActivityBindingsModule_TsnIapSubscriptionsMergedFragment.TSNapSubscriptionsMergedFragmentSubcomponent.Factory {
            @Override
            public IappActivityBindingsModule_TsnIapSubscriptionsMergedFragment.TSNapSubscriptionsMergedFragmentSubcomponent create(
                    TSNapSubscriptionsMergedFragment instance) {
                // A null fragment fails here with a NullPointerException, before any subcomponent
                // is built.
                Preconditions.checkNotNull(instance);
                return new TSNapSubscriptionsMergedFragmentSubcomponentImpl(instance);
            }
        }

        private final class TSNapSubscriptionsMergedFragmentSubcomponentImpl
                implements
                IappActivityBindingsModule_TsnIapSubscriptionsMergedFragment.TSNapSubscriptionsMergedFragmentSubcomponent {
            private TSNapSubscriptionsMergedFragmentSubcomponentImpl(
                    TSNapSubscriptionsMergedFragment instance) {
            }

            @Override
            public void inject(TSNapSubscriptionsMergedFragment fragment) {
                injectTSNapSubscriptionsMergedFragment(fragment);
            }

            /**
             * The TSN merged subscriptions fragment stops after the BaseIappFragment layer and
             * adds only a TSNAccountHelper. It receives no ViewModelFactory and no billing view
             * model.
             */
            private TSNapSubscriptionsMergedFragment injectTSNapSubscriptionsMergedFragment(
                    TSNapSubscriptionsMergedFragment instance) {
                BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, (CraveIapViewModel) IapActivitySubcomponentImpl.this.provideCraveEmailSignInViewModelProvider.get());
                BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, (TSNIapViewModel) IapActivitySubcomponentImpl.this.provideTSNEmailSignInViewModelProvider.get());
                BaseIappFragment_MembersInjector.injectIapNavigationController(instance, (IapFlowNavigationController) IapActivitySubcomponentImpl.this.provideIapNavigationControllerProvider.get());
                // Same TSNAccountHelper provider the activity reads, so activity and fragment get
                // whatever that provider returns on each get().
                TSNapSubscriptionsMergedFragment_MembersInjector.injectTsnAccountHelper(instance, DaggerMainComponent.this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
                return instance;
            }
        }

  // Dagger component for the app's main graph; the IAP activity subcomponent injects the IAP fragments and dialogs.
    /**
     * Factory for the profile-language fragment's subcomponent. Each fragment instance gets its
     * own subcomponent object.
     */
    private final class CraveIapSelectProfileLanguageFragmentSubcomponentFactory implements IappActivityBindingsModule_CraveIapSelectProfileLanguageFragment.CraveIapSelectProfileLanguageFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveIapSelectProfileLanguageFragment.CraveIapSelectProfileLanguageFragmentSubcomponent create(CraveIapSelectProfileLanguageFragment instance) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is
        // created, so the injectors never see null.
        Preconditions.checkNotNull(instance);
        return new CraveIapSelectProfileLanguageFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * This subcomponent keeps no per-fragment state. The fragment is passed again to inject(), so
     * the constructor argument is only part of the factory contract.
     */
    private final class CraveIapSelectProfileLanguageFragmentSubcomponentImpl implements IappActivityBindingsModule_CraveIapSelectProfileLanguageFragment.CraveIapSelectProfileLanguageFragmentSubcomponent {
      private CraveIapSelectProfileLanguageFragmentSubcomponentImpl(CraveIapSelectProfileLanguageFragment instance) {

      }

      /**
       * Entry point the fragment's injection hook calls. The fragment returned by the private
       * helper is discarded because fields are set in place.
       */
      @Override
      public void inject(CraveIapSelectProfileLanguageFragment instance) {
        injectCraveIapSelectProfileLanguageFragment(instance);
      }

      /**
       * Only the common IAP dependencies. This fragment needs nothing beyond the base fragment
       * types, so its injector adds no fragment-specific calls.
       */
      private CraveIapSelectProfileLanguageFragment injectCraveIapSelectProfileLanguageFragment(CraveIapSelectProfileLanguageFragment instance) {
        // Base-fragment members go first: resource provider, analytics view model, navigation view
        // model. Every fragment subcomponent here repeats these three calls in this order.
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        // Both the Crave and the TSN IAP view models are injected into every IAP fragment,
        // whichever flow it belongs to, along with the shared navigation controller.
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance, provideIapNavigationControllerProvider.get());
        return instance;
      }
    }

    private final class CraveIapCreateProfileFragmentSubcomponentFactory implements IappActivityBindingsModule_CraveIapCreateProfileFragment.CraveIapCreateProfileFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveIapCreateProfileFragment.CraveIapCreateProfileFragmentSubcomponent create(CraveIapCreateProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CraveIapCreateProfileFragmentSubcomponentImpl(instance);
      }
    }

    private final class CraveIapCreateProfileFragmentSubcomponentImpl implements IappActivityBindingsModule_CraveIapCreateProfileFragment.CraveIapCreateProfileFragmentSubcomponent {
      private CraveIapCreateProfileFragmentSubcomponentImpl(CraveIapCreateProfileFragment instance) {

      }

      @Override
      public void inject(CraveIapCreateProfileFragment instance) {
        injectCraveIapCreateProfileFragment(instance);
      }

      /**
       * Same common injection as the language fragment, plus an account view model.
       */
      private CraveIapCreateProfileFragment injectCraveIapCreateProfileFragment(CraveIapCreateProfileFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance, provideIapNavigationControllerProvider.get());
        // The account view model comes from a method on the main component rather than from a
        // provider field, so a new lookup runs for each injection.
        CraveIapCreateProfileFragment_MembersInjector.injectAccountViewModel(instance, DaggerMainComponent.this.getAccountViewModel());
        return instance;
      }
    }

    private final class CraveIapWelcomeBackDialogSubcomponentFactory implements IappActivityBindingsModule_CraveIapWelcomeBackDialog.CraveIapWelcomeBackDialogSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveIapWelcomeBackDialog.CraveIapWelcomeBackDialogSubcomponent create(CraveIapWelcomeBackDialog instance) {
        Preconditions.checkNotNull(instance);
        return new CraveIapWelcomeBackDialogSubcomponentImpl(instance);
      }
    }

    /**
     * Dialogs use the dialog-fragment injector, not the fragment one, and receive none of the IAP
     * view models or the navigation controller.
     */
    private final class CraveIapWelcomeBackDialogSubcomponentImpl implements IappActivityBindingsModule_CraveIapWelcomeBackDialog.CraveIapWelcomeBackDialogSubcomponent {
      private CraveIapWelcomeBackDialogSubcomponentImpl(CraveIapWelcomeBackDialog instance) {

      }

      @Override
      public void inject(CraveIapWelcomeBackDialog instance) {
        injectCraveIapWelcomeBackDialog(instance);
      }

      /**
       * A dialog receives only the resource provider. Code in it that touches analytics or IAP
       * state must obtain those some other way.
       */
      private CraveIapWelcomeBackDialog injectCraveIapWelcomeBackDialog(CraveIapWelcomeBackDialog instance) {
        BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        return instance;
      }
    }

    /**
     * The welcome back dialog goes only through BaseApptvDialogFragment_MembersInjector. It
     * receives just the resource provider and none of the IAP view models or the navigation
     * controller.
     */
    private final class TsnIapWelcomeBackDialogSubcomponentImpl implements IappActivityBindingsModule_TsnIapWelcomeBackDialog.TsnIapWelcomeBackDialogSubcomponent {
      private TsnIapWelcomeBackDialogSubcomponentImpl(TsnIapWelcomeBackDialog instance) {

      }

      @Override
      public void inject(TsnIapWelcomeBackDialog instance) {
        injectTsnIapWelcomeBackDialog(instance);
      }

      private TsnIapWelcomeBackDialog injectTsnIapWelcomeBackDialog(
          TsnIapWelcomeBackDialog instance) {
        // This is the same outer resource provider the fragments use, reached through the dialog
        // injector rather than the fragment one.
        BaseApptvDialogFragment_MembersInjector.injectResourceProvider(
            instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        return instance;
      }
    }

    private final class TSNIapPackageSelectionFragmentSubcomponentFactory implements IappActivityBindingsModule_TsnIapPackageSelectionFragment.TSNIapPackageSelectionFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_TsnIapPackageSelectionFragment.TSNIapPackageSelectionFragmentSubcomponent create(TSNIapPackageSelectionFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TSNIapPackageSelectionFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * TSN package selection adds two members on top of the common IAP set: a view model factory
     * and the TSN account helper.
     */
    private final class TSNIapPackageSelectionFragmentSubcomponentImpl implements IappActivityBindingsModule_TsnIapPackageSelectionFragment.TSNIapPackageSelectionFragmentSubcomponent {
      private TSNIapPackageSelectionFragmentSubcomponentImpl(TSNIapPackageSelectionFragment instance) {

      }

      @Override
      public void inject(TSNIapPackageSelectionFragment instance) {
        injectTSNIapPackageSelectionFragment(instance);
      }

      /**
       * Order runs from the most general injector to the most specific. Keep new members after the
       * shared ones so every fragment receives the same base set first.
       */
      private TSNIapPackageSelectionFragment injectTSNIapPackageSelectionFragment(TSNIapPackageSelectionFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance, provideIapNavigationControllerProvider.get());
        // The view model factory is read from the main component. The TSN page fragments get it in
        // addition to the two IAP view models injected directly above.
        BaseTSNIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.viewModelFactoryProvider.get());
        // Only package selection and change plan receive the TSN account helper. Manage account
        // and change-plan confirmation stop after the view model factory.
        BaseTSNPackageListPageFragment_MembersInjector.injectTsnAccountHelper(instance, DaggerMainComponent.this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
        return instance;
      }
    }

    private final class TSNIapManageAccountFragmentSubcomponentFactory implements IappActivityBindingsModule_TsnIapManageAccountFragment.TSNIapManageAccountFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_TsnIapManageAccountFragment.TSNIapManageAccountFragmentSubcomponent create(TSNIapManageAccountFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TSNIapManageAccountFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Manage-account subcomponent. It gets the common IAP set and the view model factory, but no
     * account helper.
     */
    private final class TSNIapManageAccountFragmentSubcomponentImpl implements IappActivityBindingsModule_TsnIapManageAccountFragment.TSNIapManageAccountFragmentSubcomponent {
      private TSNIapManageAccountFragmentSubcomponentImpl(TSNIapManageAccountFragment instance) {

      }

      @Override
      public void inject(TSNIapManageAccountFragment instance) {
        injectTSNIapManageAccountFragment(instance);
      }

      /**
       * Same sequence as package selection minus the account helper call. Adding one here also
       * requires that this fragment accept it.
       */
      private TSNIapManageAccountFragment injectTSNIapManageAccountFragment(TSNIapManageAccountFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance, provideIapNavigationControllerProvider.get());
        BaseTSNIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TSNIapChangePlanFragmentSubcomponentFactory implements IappActivityBindingsModule_TsnIapChangePlanFragment.TSNIapChangePlanFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_TsnIapChangePlanFragment.TSNIapChangePlanFragmentSubcomponent create(TSNIapChangePlanFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TSNIapChangePlanFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Change-plan subcomponent. Its injection list matches package selection exactly, including
     * the account helper.
     */
    private final class TSNIapChangePlanFragmentSubcomponentImpl implements IappActivityBindingsModule_TsnIapChangePlanFragment.TSNIapChangePlanFragmentSubcomponent {
      private TSNIapChangePlanFragmentSubcomponentImpl(TSNIapChangePlanFragment instance) {

      }

      @Override
      public void inject(TSNIapChangePlanFragment instance) {
        injectTSNIapChangePlanFragment(instance);
      }

      /**
       * Identical member set to package selection. A change to one list usually needs the same
       * change in the other to keep the two pages consistent.
       */
      private TSNIapChangePlanFragment injectTSNIapChangePlanFragment(TSNIapChangePlanFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance, provideIapNavigationControllerProvider.get());
        BaseTSNIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.viewModelFactoryProvider.get());
        BaseTSNPackageListPageFragment_MembersInjector.injectTsnAccountHelper(instance, DaggerMainComponent.this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
        return instance;
      }
    }

    private final class TSNIapChangePlanConfirmationFragmentSubcomponentFactory implements IappActivityBindingsModule_TsnIapChangePlanConfirmationFragment.TSNIapChangePlanConfirmationFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_TsnIapChangePlanConfirmationFragment.TSNIapChangePlanConfirmationFragmentSubcomponent create(TSNIapChangePlanConfirmationFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TSNIapChangePlanConfirmationFragmentSubcomponentImpl(instance);
      }
    }

  /*
 * Injection wiring for the IAP screens: the subcomponent implementations and factories
 * that inject IAP fragments and dialogs with their view models and shared providers.
 */
    /**
     * Injects BaseCraveIapSupportFragment with the common set of seven members: resource provider,
     * analytics and navigation view models, both IAP view models, the flow navigation controller
     * and the view model factory.
     */
    private final class BaseCraveIapSupportFragmentSubcomponentImpl
        implements IappActivityBindingsModule_BaseCraveIapSupportFragment
            .BaseCraveIapSupportFragmentSubcomponent {
      /**
       * The fragment passed in is not stored. The instance to fill arrives again as the argument
       * to inject.
       */
      private BaseCraveIapSupportFragmentSubcomponentImpl(BaseCraveIapSupportFragment arg0) {}

      /**
       * The value returned by the helper is dropped, because the fragment is filled in place.
       */
      @Override
      public void inject(BaseCraveIapSupportFragment arg0) {
        injectBaseCraveIapSupportFragment(arg0);
      }

      /**
       * The same instance is handed to three member injectors, so the fragment type must be
       * assignable to BaseApptvFragment, BaseIappFragment and BaseCraveIapCustomPageFragment. The
       * returned reference is the argument itself.
       */
      private BaseCraveIapSupportFragment injectBaseCraveIapSupportFragment(
          BaseCraveIapSupportFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(
            instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(
            instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(
            instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        // From here on the members come from the activity-level providers rather than the outer
        // component.
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(
            instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(
            instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(
            instance, provideIapNavigationControllerProvider.get());
        // The view model factory is the only member set through
        // BaseCraveIapCustomPageFragment_MembersInjector, and it is read from the outer component.
        BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BaseCraveIapSupportFragmentSubcomponentFactory
        implements IappActivityBindingsModule_BaseCraveIapSupportFragment
            .BaseCraveIapSupportFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_BaseCraveIapSupportFragment
              .BaseCraveIapSupportFragmentSubcomponent
          create(BaseCraveIapSupportFragment arg0) {
        // Dagger's Preconditions.checkNotNull throws NullPointerException here. A null fragment
        // therefore fails when the subcomponent is created, not later inside inject.
        Preconditions.checkNotNull(arg0);
        return new BaseCraveIapSupportFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * The downgrade add-on fragment gets the same seven members as the support fragment and none
     * of the purchase-specific ones.
     */
    private final class CraveIapAddOnSelectionDowngradeFragmentV1SubcomponentImpl
        implements IappActivityBindingsModule_CraveIapAddOnSelectionDowngradeFragment
            .CraveIapAddOnSelectionDowngradeFragmentV1Subcomponent {
      private CraveIapAddOnSelectionDowngradeFragmentV1SubcomponentImpl(
          CraveIapAddOnSelectionDowngradeFragmentV1 arg0) {}

      @Override
      public void inject(CraveIapAddOnSelectionDowngradeFragmentV1 arg0) {
        injectCraveIapAddOnSelectionDowngradeFragmentV1(arg0);
      }

      private CraveIapAddOnSelectionDowngradeFragmentV1
          injectCraveIapAddOnSelectionDowngradeFragmentV1(
              CraveIapAddOnSelectionDowngradeFragmentV1 instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(
            instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(
            instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(
            instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(
            instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(
            instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(
            instance, provideIapNavigationControllerProvider.get());
        BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Rejects a null fragment before building the subcomponent, the same way the other factories
     * do.
     */
    private final class CraveIapAddOnSelectionDowngradeFragmentV1SubcomponentFactory
        implements IappActivityBindingsModule_CraveIapAddOnSelectionDowngradeFragment
            .CraveIapAddOnSelectionDowngradeFragmentV1Subcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveIapAddOnSelectionDowngradeFragment
              .CraveIapAddOnSelectionDowngradeFragmentV1Subcomponent
          create(CraveIapAddOnSelectionDowngradeFragmentV1 arg0) {
        Preconditions.checkNotNull(arg0);
        return new CraveIapAddOnSelectionDowngradeFragmentV1SubcomponentImpl(arg0);
      }
    }

    /**
     * The upgrade add-on fragment gets the same seven members as the downgrade one.
     */
    private final class CraveIapAddOnSelectionUpgradeFragmentV1SubcomponentImpl
        implements IappActivityBindingsModule_CraveIapAddOnSelectionUpgradeFragment
            .CraveIapAddOnSelectionUpgradeFragmentV1Subcomponent {
      private CraveIapAddOnSelectionUpgradeFragmentV1SubcomponentImpl(
          CraveIapAddOnSelectionUpgradeFragmentV1 arg0) {}

      @Override
      public void inject(CraveIapAddOnSelectionUpgradeFragmentV1 arg0) {
        injectCraveIapAddOnSelectionUpgradeFragmentV1(arg0);
      }

      private CraveIapAddOnSelectionUpgradeFragmentV1
          injectCraveIapAddOnSelectionUpgradeFragmentV1(
              CraveIapAddOnSelectionUpgradeFragmentV1 instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(
            instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(
            instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(
            instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(
            instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(
            instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(
            instance, provideIapNavigationControllerProvider.get());
        BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The version 2 terms screen gets only the common seven members. Unlike the version 1 screen,
     * it receives no billing view model and no token refresh model.
     */
    private final class CraveIapTermsAndConditionsFragmentV2SubcomponentImpl
        implements IappActivityBindingsModule_CraveIapTermsAndConditionsFragment
            .CraveIapTermsAndConditionsFragmentV2Subcomponent {
      private CraveIapTermsAndConditionsFragmentV2SubcomponentImpl(
          CraveIapTermsAndConditionsFragmentV2 arg0) {}

      @Override
      public void inject(CraveIapTermsAndConditionsFragmentV2 arg0) {
        injectCraveIapTermsAndConditionsFragmentV2(arg0);
      }

      private CraveIapTermsAndConditionsFragmentV2
          injectCraveIapTermsAndConditionsFragmentV2(
              CraveIapTermsAndConditionsFragmentV2 instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(
            instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(
            instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(
            instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(
            instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(
            instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(
            instance, provideIapNavigationControllerProvider.get());
        BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * A null fragment throws here before any subcomponent is built.
     */
    private final class CraveIapTermsAndConditionsFragmentV2SubcomponentFactory
        implements IappActivityBindingsModule_CraveIapTermsAndConditionsFragment
            .CraveIapTermsAndConditionsFragmentV2Subcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveIapTermsAndConditionsFragment
              .CraveIapTermsAndConditionsFragmentV2Subcomponent
          create(CraveIapTermsAndConditionsFragmentV2 arg0) {
        Preconditions.checkNotNull(arg0);
        return new CraveIapTermsAndConditionsFragmentV2SubcomponentImpl(arg0);
      }
    }

    /**
     * The privacy policy fragment gets the same common member set as the other v2 screens.
     */
    private final class CraveIapPrivacyPolicyFragmentSubcomponentImpl
        implements IappActivityBindingsModule_CraveIapPrivacyPolicyFragment
            .CraveIapPrivacyPolicyFragmentSubcomponent {
      private CraveIapPrivacyPolicyFragmentSubcomponentImpl(CraveIapPrivacyPolicyFragment arg0) {}

      @Override
      public void inject(CraveIapPrivacyPolicyFragment arg0) {
        injectCraveIapPrivacyPolicyFragment(arg0);
      }

      private CraveIapPrivacyPolicyFragment injectCraveIapPrivacyPolicyFragment(
          CraveIapPrivacyPolicyFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(
            instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(
            instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(
            instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(
            instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(
            instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(
            instance, provideIapNavigationControllerProvider.get());
        BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same null check and construction as the other fragment factories.
     */
    private final class CraveIapPrivacyPolicyFragmentSubcomponentFactory
        implements IappActivityBindingsModule_CraveIapPrivacyPolicyFragment
            .CraveIapPrivacyPolicyFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveIapPrivacyPolicyFragment
              .CraveIapPrivacyPolicyFragmentSubcomponent
          create(CraveIapPrivacyPolicyFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CraveIapPrivacyPolicyFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * This is the version 1 terms screen, bound through the module whose name ends in FragmentOld.
     * It is the only fragment here that also goes through
     * BaseCraveIapPurchaseFragment_MembersInjector, so its type must extend that purchase base
     * class as well.
     */
    private final class CraveIapTermsAndConditionsFragmentV1SubcomponentImpl
        implements IappActivityBindingsModule_CraveIapTermsAndConditionsFragmentOld
            .CraveIapTermsAndConditionsFragmentV1Subcomponent {
      private CraveIapTermsAndConditionsFragmentV1SubcomponentImpl(
          CraveIapTermsAndConditionsFragmentV1 arg0) {}

      @Override
      public void inject(CraveIapTermsAndConditionsFragmentV1 arg0) {
        injectCraveIapTermsAndConditionsFragmentV1(arg0);
      }

      /**
       * Sets the seven common members first and the two purchase members after them.
       */
      private CraveIapTermsAndConditionsFragmentV1
          injectCraveIapTermsAndConditionsFragmentV1(
              CraveIapTermsAndConditionsFragmentV1 instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(
            instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(
            instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(
            instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(
            instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(
            instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(
            instance, provideIapNavigationControllerProvider.get());
        BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        // The billing view model comes from getGoogleBillingViewModel() on each injection rather
        // than from a field provider.
        BaseCraveIapPurchaseFragment_MembersInjector.injectGoogleBillingViewModel(
            instance, getGoogleBillingViewModel());
        // The token refresh model is drawn from the outer component's provider, like the resource
        // and analytics providers.
        BaseCraveIapPurchaseFragment_MembersInjector.injectTokenRefreshModel(
            instance, provideTokenRefreshModelProvider.get());
        return instance;
      }
    }

    /**
     * A null fragment throws here before the version 1 subcomponent is created.
     */
    private final class CraveIapTermsAndConditionsFragmentV1SubcomponentFactory
        implements IappActivityBindingsModule_CraveIapTermsAndConditionsFragmentOld
            .CraveIapTermsAndConditionsFragmentV1Subcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveIapTermsAndConditionsFragmentOld
              .CraveIapTermsAndConditionsFragmentV1Subcomponent
          create(CraveIapTermsAndConditionsFragmentV1 arg0) {
        Preconditions.checkNotNull(arg0);
        return new CraveIapTermsAndConditionsFragmentV1SubcomponentImpl(arg0);
      }
    }

    /**
     * Same null check as the fragment factories: a null dialog throws before any subcomponent
     * exists.
     */
    private final class TsnIapWelcomeBackDialogSubcomponentFactory
        implements IappActivityBindingsModule_TsnIapWelcomeBackDialog
            .TsnIapWelcomeBackDialogSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_TsnIapWelcomeBackDialog
              .TsnIapWelcomeBackDialogSubcomponent
          create(TsnIapWelcomeBackDialog arg0) {
        Preconditions.checkNotNull(arg0);
        return new TsnIapWelcomeBackDialogSubcomponentImpl(arg0);
      }
    }

  /**
 * Root component. It holds the app-wide providers that every nested subcomponent reaches through
 * DaggerMainComponent.this. Fragments injected in any activity subcomponent therefore draw from
 * these same provider objects.
 */
    /**
     * Builds one subcomponent per fragment passed to create.
     */
    private final class TSNIapPackageConfirmationFragmentSubcomponentFactory
        implements IappActivityBindingsModule_TsnIapMainPackageSelectionFragment.TSNIapPackageConfirmationFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_TsnIapMainPackageSelectionFragment.TSNIapPackageConfirmationFragmentSubcomponent create(
          TSNIapPackageConfirmationFragment fragment) {
        // A null fragment throws NullPointerException here, before any subcomponent object exists.
        Preconditions.checkNotNull(fragment);
        return new TSNIapPackageConfirmationFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The constructor keeps no state. Injection acts only on the instance later handed to inject.
     */
    private final class TSNIapPackageConfirmationFragmentSubcomponentImpl
        implements IappActivityBindingsModule_TsnIapMainPackageSelectionFragment.TSNIapPackageConfirmationFragmentSubcomponent {
      private TSNIapPackageConfirmationFragmentSubcomponentImpl(
          TSNIapPackageConfirmationFragment tSNIapPackageConfirmationFragmentParam) {
      }

      @Override
      public void inject(TSNIapPackageConfirmationFragment tSNIapPackageConfirmationFragment) {
        // The returned instance is dropped because fields are set in place on the argument.
        injectTSNIapPackageConfirmationFragment(tSNIapPackageConfirmationFragment);
      }

      /**
       * Fills members in a fixed order that repeats in every injector in this class. First come
       * the three shared fragment members, then the two IAP view models and the navigation
       * controller, and last the view model factory. Keep new members in the same position across
       * injectors so they stay comparable.
       */
      private TSNIapPackageConfirmationFragment injectTSNIapPackageConfirmationFragment(
          TSNIapPackageConfirmationFragment instance) {
        // Resource, analytics and navigation members come from the root component, not from this
        // activity scope.
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
            DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
            DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
            DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        // These three come from the activity-scoped providers, so their lifetime follows this
        // activity subcomponent.
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance,
            provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance,
            provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance,
            provideIapNavigationControllerProvider.get());
        // The factory is set through BaseTSNIapCustomPageFragment_MembersInjector. The fragments
        // whose names start with Crave use BaseCraveIapCustomPageFragment_MembersInjector for the
        // same step instead.
        BaseTSNIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerMainComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TSNIapTermsAndConditionsFragmentSubcomponentFactory
        implements IappActivityBindingsModule_TsnIapTermsAndConditionsFragment.TSNIapTermsAndConditionsFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_TsnIapTermsAndConditionsFragment.TSNIapTermsAndConditionsFragmentSubcomponent create(
          TSNIapTermsAndConditionsFragment fragment) {
        // A null fragment fails here with NullPointerException, before a subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new TSNIapTermsAndConditionsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same member set as the package confirmation injector, plus two members only this fragment
     * type receives.
     */
    private final class TSNIapTermsAndConditionsFragmentSubcomponentImpl
        implements IappActivityBindingsModule_TsnIapTermsAndConditionsFragment.TSNIapTermsAndConditionsFragmentSubcomponent {
      private TSNIapTermsAndConditionsFragmentSubcomponentImpl(
          TSNIapTermsAndConditionsFragment tSNIapTermsAndConditionsFragmentParam) {
      }

      @Override
      public void inject(TSNIapTermsAndConditionsFragment tSNIapTermsAndConditionsFragment) {
        injectTSNIapTermsAndConditionsFragment(tSNIapTermsAndConditionsFragment);
      }

      /**
       * The first seven steps match the confirmation fragment exactly. Only the last two differ.
       */
      private TSNIapTermsAndConditionsFragment injectTSNIapTermsAndConditionsFragment(
          TSNIapTermsAndConditionsFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
            DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
            DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
            DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance,
            provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance,
            provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance,
            provideIapNavigationControllerProvider.get());
        BaseTSNIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerMainComponent.this.viewModelFactoryProvider.get());
        // This fragment gets its billing view model from a method on the root component rather
        // than from a provider field. Any instance handling therefore lies in that method, not in
        // a Provider.
        TSNIapTermsAndConditionsFragment_MembersInjector.injectGoogleBillingViewModel(instance,
            DaggerMainComponent.this.getGoogleBillingViewModel());
        // The token refresh model is injected only into this fragment type among those shown.
        TSNIapTermsAndConditionsFragment_MembersInjector.injectTokenRefreshModel(instance,
            DaggerMainComponent.this.provideTokenRefreshModelProvider.get());
        return instance;
      }
    }

    /**
     * Builds the subcomponent for CraveIapAddOnSelectionUpgradeFragmentV1. Null is rejected before
     * construction.
     */
    private final class CraveIapAddOnSelectionUpgradeFragmentV1SubcomponentFactory
        implements IappActivityBindingsModule_CraveIapAddOnSelectionUpgradeFragment.CraveIapAddOnSelectionUpgradeFragmentV1Subcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveIapAddOnSelectionUpgradeFragment.CraveIapAddOnSelectionUpgradeFragmentV1Subcomponent create(
          CraveIapAddOnSelectionUpgradeFragmentV1 fragment) {
        Preconditions.checkNotNull(fragment);
        return new CraveIapAddOnSelectionUpgradeFragmentV1SubcomponentImpl(fragment);
      }
    }

    /**
     * Bound through IappActivityBindingsModule_CraveIapMainPackageSelectionFragmentOLD, while the
     * V2 fragment uses IappActivityBindingsModule_CraveIapMainPackageSelectionFragment.
     */
    private final class CraveIapMainPackageSelectionFragmentV1SubcomponentFactory
        implements IappActivityBindingsModule_CraveIapMainPackageSelectionFragmentOLD.CraveIapMainPackageSelectionFragmentV1Subcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveIapMainPackageSelectionFragmentOLD.CraveIapMainPackageSelectionFragmentV1Subcomponent create(
          CraveIapMainPackageSelectionFragmentV1 fragment) {
        // A null fragment throws NullPointerException here.
        Preconditions.checkNotNull(fragment);
        return new CraveIapMainPackageSelectionFragmentV1SubcomponentImpl(fragment);
      }
    }

    /**
     * Injects the same members as the V2 main package fragment. Only the bound fragment type and
     * module differ.
     */
    private final class CraveIapMainPackageSelectionFragmentV1SubcomponentImpl
        implements IappActivityBindingsModule_CraveIapMainPackageSelectionFragmentOLD.CraveIapMainPackageSelectionFragmentV1Subcomponent {
      private CraveIapMainPackageSelectionFragmentV1SubcomponentImpl(
          CraveIapMainPackageSelectionFragmentV1 craveIapMainPackageSelectionFragmentV1Param) {
      }

      @Override
      public void inject(CraveIapMainPackageSelectionFragmentV1 craveIapMainPackageSelectionFragmentV1) {
        injectCraveIapMainPackageSelectionFragmentV1(craveIapMainPackageSelectionFragmentV1);
      }

      /**
       * Same order as the other injectors. The factory step goes through
       * BaseCraveIapCustomPageFragment_MembersInjector.
       */
      private CraveIapMainPackageSelectionFragmentV1 injectCraveIapMainPackageSelectionFragmentV1(
          CraveIapMainPackageSelectionFragmentV1 instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
            DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
            DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
            DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance,
            provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance,
            provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance,
            provideIapNavigationControllerProvider.get());
        // Setting the factory last keeps the sequence aligned with the TSN injectors, where it
        // also closes the shared part.
        BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerMainComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TSNIapPasswordFragmentSubcomponentImpl
        implements IappActivityBindingsModule_TsnIapPasswordFragment.TSNIapPasswordFragmentSubcomponent {
      private TSNIapPasswordFragmentSubcomponentImpl(
          TSNIapPasswordFragment tSNIapPasswordFragmentParam) {
      }

      @Override
      public void inject(TSNIapPasswordFragment tsnIapPasswordFragment) {
        injectTSNIapPasswordFragment(tsnIapPasswordFragment);
      }

      private TSNIapPasswordFragment injectTSNIapPasswordFragment(TSNIapPasswordFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance, provideIapNavigationControllerProvider.get());
        TSNIapPasswordFragment_MembersInjector.injectEmailSignInViewModel(instance, provideEmailSignInViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for the base add-on selection fragment type, bound on its own under
     * IappActivityBindingsModule_CraveBaseIapAddOnSelectionFragment. Its member set matches the V2
     * add-on fragment.
     */
    private final class BaseCraveIapAddOnSelectionFragmentSubcomponentImpl
        implements IappActivityBindingsModule_CraveBaseIapAddOnSelectionFragment.BaseCraveIapAddOnSelectionFragmentSubcomponent {
      private BaseCraveIapAddOnSelectionFragmentSubcomponentImpl(
          BaseCraveIapAddOnSelectionFragment baseCraveIapAddOnSelectionFragmentParam) {
      }

      @Override
      public void inject(BaseCraveIapAddOnSelectionFragment baseCraveIapAddOnSelectionFragment) {
        injectBaseCraveIapAddOnSelectionFragment(baseCraveIapAddOnSelectionFragment);
      }

      /**
       * Sets only members reachable through the shared base injectors. No fragment-specific
       * injector is called.
       */
      private BaseCraveIapAddOnSelectionFragment injectBaseCraveIapAddOnSelectionFragment(
          BaseCraveIapAddOnSelectionFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
            DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
            DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
            DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance,
            provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance,
            provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance,
            provideIapNavigationControllerProvider.get());
        BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerMainComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BaseCraveIapAddOnSelectionFragmentSubcomponentFactory
        implements IappActivityBindingsModule_CraveBaseIapAddOnSelectionFragment.BaseCraveIapAddOnSelectionFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveBaseIapAddOnSelectionFragment.BaseCraveIapAddOnSelectionFragmentSubcomponent create(
          BaseCraveIapAddOnSelectionFragment fragment) {
        // A null fragment throws NullPointerException before the subcomponent is created.
        Preconditions.checkNotNull(fragment);
        return new BaseCraveIapAddOnSelectionFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Factory for the V2 main package fragment. Each create call yields a new, stateless
     * subcomponent.
     */
    private final class CraveIapMainPackageSelectionFragmentV2SubcomponentFactory
        implements IappActivityBindingsModule_CraveIapMainPackageSelectionFragment.CraveIapMainPackageSelectionFragmentV2Subcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveIapMainPackageSelectionFragment.CraveIapMainPackageSelectionFragmentV2Subcomponent create(
          CraveIapMainPackageSelectionFragmentV2 fragment) {
        // A null fragment throws NullPointerException here.
        Preconditions.checkNotNull(fragment);
        return new CraveIapMainPackageSelectionFragmentV2SubcomponentImpl(fragment);
      }
    }

    /**
     * Member set and order are identical to the V1 main package injector.
     */
    private final class CraveIapMainPackageSelectionFragmentV2SubcomponentImpl
        implements IappActivityBindingsModule_CraveIapMainPackageSelectionFragment.CraveIapMainPackageSelectionFragmentV2Subcomponent {
      private CraveIapMainPackageSelectionFragmentV2SubcomponentImpl(
          CraveIapMainPackageSelectionFragmentV2 craveIapMainPackageSelectionFragmentV2Param) {
      }

      @Override
      public void inject(CraveIapMainPackageSelectionFragmentV2 craveIapMainPackageSelectionFragmentV2) {
        injectCraveIapMainPackageSelectionFragmentV2(craveIapMainPackageSelectionFragmentV2);
      }

      private CraveIapMainPackageSelectionFragmentV2 injectCraveIapMainPackageSelectionFragmentV2(
          CraveIapMainPackageSelectionFragmentV2 instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
            DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
            DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
            DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance,
            provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance,
            provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance,
            provideIapNavigationControllerProvider.get());
        BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerMainComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Member set and order are identical to the base add-on selection injector.
     */
    private final class CraveIapAddOnSelectionFragmentV2SubcomponentImpl
        implements IappActivityBindingsModule_CraveIapAddOnSelectionFragment.CraveIapAddOnSelectionFragmentV2Subcomponent {
      private CraveIapAddOnSelectionFragmentV2SubcomponentImpl(
          CraveIapAddOnSelectionFragmentV2 craveIapAddOnSelectionFragmentV2Param) {
      }

      @Override
      public void inject(CraveIapAddOnSelectionFragmentV2 craveIapAddOnSelectionFragmentV2) {
        injectCraveIapAddOnSelectionFragmentV2(craveIapAddOnSelectionFragmentV2);
      }

      /**
       * Keep this sequence in step with the other add-on selection injectors when adding members.
       */
      private CraveIapAddOnSelectionFragmentV2 injectCraveIapAddOnSelectionFragmentV2(
          CraveIapAddOnSelectionFragmentV2 instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
            DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
            DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
            DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance,
            provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance,
            provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance,
            provideIapNavigationControllerProvider.get());
        BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerMainComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the V2 add-on fragment. It follows the same null check and construction pattern
     * as the factories above.
     */
    private final class CraveIapAddOnSelectionFragmentV2SubcomponentFactory
        implements IappActivityBindingsModule_CraveIapAddOnSelectionFragment.CraveIapAddOnSelectionFragmentV2Subcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveIapAddOnSelectionFragment.CraveIapAddOnSelectionFragmentV2Subcomponent create(
          CraveIapAddOnSelectionFragmentV2 fragment) {
        // A null fragment throws NullPointerException here, so no subcomponent is built for it.
        Preconditions.checkNotNull(fragment);
        return new CraveIapAddOnSelectionFragmentV2SubcomponentImpl(fragment);
      }
    }

    private final class CraveIapPasswordFragmentSubcomponentImpl implements IappActivityBindingsModule_CraveIapPasswordFragment.CraveIapPasswordFragmentSubcomponent {
      private CraveIapPasswordFragmentSubcomponentImpl(CraveIapPasswordFragment craveIapPasswordFragment) {
      }

      @Override
      public void inject(CraveIapPasswordFragment craveIapPasswordFragment) {
        injectCraveIapPasswordFragment(craveIapPasswordFragment);
      }

      /**
       * Members go in base-to-subclass order: BaseApptvFragment fields first, then
       * BaseIappFragment fields, then the fragment's own EmailSignInViewModel. The four concrete
       * fragment subcomponents repeat this list, so a new BaseIappFragment member has to be added
       * to all five.
       */
      private CraveIapPasswordFragment injectCraveIapPasswordFragment(CraveIapPasswordFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        // Both the Crave and the TSN view model are injected into every IAP fragment, whichever
        // flow it belongs to, so both providers are resolved for each injection.
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance, provideIapNavigationControllerProvider.get());
        CraveIapPasswordFragment_MembersInjector.injectEmailSignInViewModel(instance, provideEmailSignInViewModelProvider.get());
        return instance;
      }
    }

    private final class CraveIapPasswordFragmentSubcomponentFactory implements IappActivityBindingsModule_CraveIapPasswordFragment.CraveIapPasswordFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveIapPasswordFragment.CraveIapPasswordFragmentSubcomponent create(
          CraveIapPasswordFragment craveIapPasswordFragment) {
        // A null fragment is rejected before a subcomponent is built. The same check is in each
        // fragment factory below.
        Preconditions.checkNotNull(craveIapPasswordFragment);
        return new CraveIapPasswordFragmentSubcomponentImpl(craveIapPasswordFragment);
      }
    }

    private final class CraveIapEmailFragmentSubcomponentImpl implements IappActivityBindingsModule_CraveIapEmailFragment.CraveIapEmailFragmentSubcomponent {
      private CraveIapEmailFragmentSubcomponentImpl(CraveIapEmailFragment craveIapEmailFragment) {
      }

      @Override
      public void inject(CraveIapEmailFragment craveIapEmailFragment) {
        injectCraveIapEmailFragment(craveIapEmailFragment);
      }

      private CraveIapEmailFragment injectCraveIapEmailFragment(CraveIapEmailFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance, provideIapNavigationControllerProvider.get());
        CraveIapEmailFragment_MembersInjector.injectEmailSignInViewModel(instance, provideEmailSignInViewModelProvider.get());
        return instance;
      }
    }

    private final class CraveIapEmailFragmentSubcomponentFactory implements IappActivityBindingsModule_CraveIapEmailFragment.CraveIapEmailFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveIapEmailFragment.CraveIapEmailFragmentSubcomponent create(
          CraveIapEmailFragment craveIapEmailFragment) {
        Preconditions.checkNotNull(craveIapEmailFragment);
        return new CraveIapEmailFragmentSubcomponentImpl(craveIapEmailFragment);
      }
    }

    private final class TSNIapPasswordFragmentSubcomponentFactory implements IappActivityBindingsModule_TsnIapPasswordFragment.TSNIapPasswordFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_TsnIapPasswordFragment.TSNIapPasswordFragmentSubcomponent create(
          TSNIapPasswordFragment tsnIapPasswordFragment) {
        Preconditions.checkNotNull(tsnIapPasswordFragment);
        return new TSNIapPasswordFragmentSubcomponentImpl(tsnIapPasswordFragment);
      }
    }

    private final class TSNIapEmailFragmentSubcomponentImpl implements IappActivityBindingsModule_TsnIapEmailFragment.TSNIapEmailFragmentSubcomponent {
      private TSNIapEmailFragmentSubcomponentImpl(TSNIapEmailFragment tsnIapEmailFragment) {
      }

      @Override
      public void inject(TSNIapEmailFragment tsnIapEmailFragment) {
        injectTSNIapEmailFragment(tsnIapEmailFragment);
      }

      private TSNIapEmailFragment injectTSNIapEmailFragment(TSNIapEmailFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance, provideIapNavigationControllerProvider.get());
        TSNIapEmailFragment_MembersInjector.injectEmailSignInViewModel(instance, provideEmailSignInViewModelProvider.get());
        return instance;
      }
    }

    private final class TSNIapEmailFragmentSubcomponentFactory implements IappActivityBindingsModule_TsnIapEmailFragment.TSNIapEmailFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_TsnIapEmailFragment.TSNIapEmailFragmentSubcomponent create(
          TSNIapEmailFragment tsnIapEmailFragment) {
        Preconditions.checkNotNull(tsnIapEmailFragment);
        return new TSNIapEmailFragmentSubcomponentImpl(tsnIapEmailFragment);
      }
    }

    private final class BaseIappFragmentSubcomponentImpl implements IappActivityBindingsModule_CraveBaseIapFragment.BaseIappFragmentSubcomponent {
      private BaseIappFragmentSubcomponentImpl(BaseIappFragment baseIappFragment) {
      }

      @Override
      public void inject(BaseIappFragment baseIappFragment) {
        injectBaseIappFragment(baseIappFragment);
      }

      /**
       * The base fragment receives only the shared members. EmailSignInViewModel is injected only
       * by the Crave and TSN email and password subcomponents.
       */
      private BaseIappFragment injectBaseIappFragment(BaseIappFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance, provideIapNavigationControllerProvider.get());
        return instance;
      }
    }

    private final class BaseIappFragmentSubcomponentFactory implements IappActivityBindingsModule_CraveBaseIapFragment.BaseIappFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveBaseIapFragment.BaseIappFragmentSubcomponent create(
          BaseIappFragment baseIappFragment) {
        Preconditions.checkNotNull(baseIappFragment);
        return new BaseIappFragmentSubcomponentImpl(baseIappFragment);
      }
    }
    }

  /**
 * Root component. The provider fields live as long as this object and are read directly by every
 * nested subcomponent. The subcomponents are inner, non-static classes for that reason.
 */
  private final class SignOutActivitySubcomponentImpl implements ActivityBindingsModule_SignOutActivity.SignOutActivitySubcomponent {
    private SignOutActivitySubcomponentImpl(SignOutActivity signOutActivity) {
    }

    /**
     * The injected instance returned by the helper is not used here. Injection only changes the
     * activity's fields.
     */
    @Override
    public void inject(SignOutActivity signOutActivity) {
      injectSignOutActivity(signOutActivity);
    }

    /**
     * SignOutActivity and ProfileSelectionActivity get the same ten BaseApptvActivity members in
     * the same order. If one list changes, the other needs the same change, or the two activities
     * start with different base state. Each value comes from a component-wide provider at the
     * moment of injection.
     */
    private SignOutActivity injectSignOutActivity(SignOutActivity instance) {
      BaseApptvActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseApptvActivity_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
      BaseApptvActivity_MembersInjector.injectAmazonCapabilitiesManager(instance, getAmazonCapabilitiesManager());
      BaseApptvActivity_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvActivity_MembersInjector.injectTokenRefreshModel(instance, provideTokenRefreshModelProvider.get());
      BaseApptvActivity_MembersInjector.injectSignOutViewModel(instance, getSignOutViewModel());
      BaseApptvActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
      BaseApptvActivity_MembersInjector.injectActivityManager(instance, provideActivityManagerProvider.get());
      BaseApptvActivity_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvActivity_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class ProfileSelectionActivitySubcomponentImpl implements ActivityBindingsModule_ProfileSelectionActivity.ProfileSelectionActivitySubcomponent {
    private ProfileSelectionActivitySubcomponentImpl(ProfileSelectionActivity profileSelectionActivity) {
    }

    @Override
    public void inject(ProfileSelectionActivity profileSelectionActivity) {
      injectProfileSelectionActivity(profileSelectionActivity);
    }

    /**
     * Same member list and order as injectSignOutActivity.
     */
    private ProfileSelectionActivity injectProfileSelectionActivity(ProfileSelectionActivity instance) {
      BaseApptvActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseApptvActivity_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
      BaseApptvActivity_MembersInjector.injectAmazonCapabilitiesManager(instance, getAmazonCapabilitiesManager());
      BaseApptvActivity_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvActivity_MembersInjector.injectTokenRefreshModel(instance, provideTokenRefreshModelProvider.get());
      BaseApptvActivity_MembersInjector.injectSignOutViewModel(instance, getSignOutViewModel());
      BaseApptvActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
      BaseApptvActivity_MembersInjector.injectActivityManager(instance, provideActivityManagerProvider.get());
      BaseApptvActivity_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvActivity_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class ProfileSelectionActivitySubcomponentFactory implements ActivityBindingsModule_ProfileSelectionActivity.ProfileSelectionActivitySubcomponent.Factory {
    @Override
    public ActivityBindingsModule_ProfileSelectionActivity.ProfileSelectionActivitySubcomponent create(
        ProfileSelectionActivity profileSelectionActivity) {
      // checkNotNull throws NullPointerException right here, so a null activity fails before any
      // subcomponent exists rather than later during injection.
      Preconditions.checkNotNull(profileSelectionActivity);
      return new ProfileSelectionActivitySubcomponentImpl(profileSelectionActivity);
    }
  }

  private final class IapActivitySubcomponentFactory implements ActivityBindingsModule_IapActivity.IapActivitySubcomponent.Factory {
    @Override
    public ActivityBindingsModule_IapActivity.IapActivitySubcomponent create(IapActivity iapActivity) {
      // A null activity is rejected before a module or any providers are created.
      Preconditions.checkNotNull(iapActivity);
      // A new IappActivityModule is built for every IapActivity. Together with the DoubleCheck
      // providers, this makes the shared view models last as long as one activity instance. A
      // second IapActivity starts with fresh ones.
      return new IapActivitySubcomponentImpl(new IappActivityModule(), iapActivity);
    }
  }

  /**
 * Root dependency graph for the app; activity-level graphs are nested inside it as inner classes
 * so they share its bindings.
 */
    /**
     * Graph for one SignInActivity. It is a non-static inner class, so each instance keeps a
     * reference to the enclosing component and can reach its bindings.
     */
  /**
   * Inner, non-static class, so the map reads the enclosing component's provider fields directly.
   * This subcomponent hands out the same factory providers as the outer component instead of
   * holding its own. Its map includes SignInActivity itself.
   */
    /**
     * Subcomponent for a single SignInActivity injection. Every binding wrapped in DoubleCheck
     * here is created at most once per instance of this class, so view models are shared by the
     * activity and anything else resolved from the same subcomponent, but never across two
     * subcomponent instances.
     */
      /**
       * Subcomponent for the sign-in activity. It holds the providers shared by its email sign-in
       * fragments and nests one subcomponent and factory per fragment type. Application-wide
       * bindings are reached through the outer component.
       */
  // Subcomponent for one SignInActivity. Its view model providers are instance fields, so the
  // fragments and dialog injected under one activity read the same providers. A second
  // SignInActivity gets its own set.
  private final class SignInActivitySubcomponentImpl
            implements ActivityBindingsModule_SignInActivity.SignInActivitySubcomponent {
        /**
         * Fragment graphs are held as factory providers, one per fragment type, so a fragment's
         * graph is only built when that fragment is injected.
         */
        private Provider<SignInActivityBindingsModule_EmailSignInAccountNotFoundPageFragment.EmailSignInAccountNotFoundFragmentSubcomponent.Factory> emailSignInAccountNotFoundFragmentSubcomponentFactoryProvider;

        private Provider<SignInActivityBindingsModule_EmailSignInCheckPasswordFragment.EmailSignInCheckPasswordFragmentSubcomponent.Factory> emailSignInCheckPasswordFragmentSubcomponentFactoryProvider;

        private Provider<SignInActivityBindingsModule_EmailSignInEmailFragment.EmailSignInEmailFragmentSubcomponent.Factory> emailSignInEmailFragmentSubcomponentFactoryProvider;

        private Provider<SignInActivityBindingsModule_EmailSignInEmailSentConfirmationFragment.EmailSignInEmailSentConfirmationFragmentSubcomponent.Factory> emailSignInEmailSentConfirmationFragmentSubcomponentFactoryProvider;

        private Provider<SignInActivityBindingsModule_EmailSignInFlowFragment.EmailSignInFlowFragmentSubcomponent.Factory> emailSignInFlowFragmentSubcomponentFactoryProvider;

        private Provider<SignInActivityBindingsModule_EmailSignInSendEmailFragment.EmailSignInSendEmailFragmentSubcomponent.Factory> emailSignInSendEmailFragmentSubcomponentFactoryProvider;

        private Provider<SignInActivityBindingsModule_EmailSignInSubscribePageFragment.EmailSignInSubscribeFragmentSubcomponent.Factory> emailSignInSubscribeFragmentSubcomponentFactoryProvider;

        private Provider<SignInActivityBindingsModule_EmailSignInVerificationFailedFragment.EmailSignInVerificationFailedFragmentSubcomponent.Factory> emailSignInVerificationFailedFragmentSubcomponentFactoryProvider;

        /**
         * Providers rather than instances: each binding is resolved on get(), not when this graph
         * is built.
         */
    /**
     * In this file, read only when injecting the account-not-found fragment.
     */
    private Provider<EmailSignInAccountNotFoundViewSetupHandler> provideEmailSignInAccountNotFoundViewSetupHandlerProvider;
    /**
     * Shared by every email sign-in fragment subcomponent nested in this activity subcomponent.
     */
    private Provider<EmailSignInFlowViewModel> provideEmailSignInFlowViewModelProvider;

        private Provider<EmailSignInViewModel> provideEmailSignInViewModelProvider;

        private Provider<PollingParamsProvider> providePollingIntervalProvider;

        private Provider<ShortCodeSignInViewModel> provideShortCodeSignInViewModelProvider;

        private Provider<SignInClickListenerHandler> provideSignInClickListenerHandlerProvider;

        private Provider<SignInNavigationViewModel> provideSignInNavigationViewModelProvider;

        private Provider<SignInSelectionViewModel> provideSignInSelectionViewModelProvider;

        private Provider<SignInViewModel> provideSignInViewModelProvider;

        private Provider<SignInActivityBindingsModule_ShortCodeQrSignInFlowFragment.ShortCodeQrSignInFlowFragmentSubcomponent.Factory> shortCodeQrSignInFlowFragmentSubcomponentFactoryProvider;

        private Provider<SignInActivityBindingsModule_ShortCodeSignInFlowFragment.ShortCodeSignInFlowFragmentSubcomponent.Factory> shortCodeSignInFlowFragmentSubcomponentFactoryProvider;

        private Provider<SignInActivityBindingsModule_SignInFlowFragment.SignInFlowFragmentSubcomponent.Factory> signInFlowFragmentSubcomponentFactoryProvider;

        private Provider<SignInActivityBindingsModule_SignInSelectionDialog.SignInSelectionDialogSubcomponent.Factory> signInSelectionDialogSubcomponentFactoryProvider;

        /**
         * Both the module and the activity are required to build this graph; the activity is bound
         * as the instance being injected.
         */
        private SignInActivitySubcomponentImpl(SignInActivityModule signInActivityModule,
                SignInActivity signInActivityParam) {

            // The provider fields are assigned inside initialize, so nothing may read them before
            // the constructor returns.
            initialize(signInActivityModule, signInActivityParam);
        }

  /**
 * Top-level injection graph behind MainComponent. It holds one Provider per injectable type, each
 * supplying the factory that builds that type's subcomponent. A type needs both a field here and
 * an entry in the injector map to be injected through AndroidInjector.
 */
    /**
     * Builds a new immutable map on every call. It pairs each injectable activity, fragment,
     * dialog, VideoProvider and CapabilityRequestReceiver with the provider of its subcomponent
     * factory. The raw (Provider) casts are needed because Java generics are invariant: a Provider
     * of one specific Factory type is not a Provider<AndroidInjector.Factory<?>>, so the type
     * arguments are dropped to fit the single value type. The casts are unchecked, so pairing a
     * class key with the wrong factory compiles and fails only at run time, when that entry is
     * used.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // dagger.android looks up injectors by the instance's own class, so a subclass of a listed
      // type gets nothing from its parent's entry and needs its own put. For example, a new
      // fragment extending BaseFragment is not covered by the BaseFragment entry. Guava's builder
      // throws IllegalArgumentException from build() if the same class is put twice. It throws
      // NullPointerException for a null value, so every provider field read here must already be
      // assigned. The 91 matches the number of put calls below. It only presizes the builder, so a
      // wrong count costs a resize, not correctness, but keep it in step when entries are added or
      // removed.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
          91)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(BaseApptvActivity.class, (Provider) baseApptvActivitySubcomponentFactoryProvider)
          .put(PlayerActivity.class, (Provider) playerActivitySubcomponentFactoryProvider)
          .put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider)
          .put(SignOutActivity.class, (Provider) signOutActivitySubcomponentFactoryProvider)
          .put(ProfileSelectionActivity.class,
              (Provider) profileSelectionActivitySubcomponentFactoryProvider)
          .put(IapActivity.class, (Provider) iapActivitySubcomponentFactoryProvider)
          .put(BaseFragment.class, (Provider) baseFragmentSubcomponentFactoryProvider)
          .put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentFactoryProvider)
          .put(ItemDetailFragment.class, (Provider) itemDetailFragmentSubcomponentFactoryProvider)
          .put(ChannelDetailFragment.class,
              (Provider) channelDetailFragmentSubcomponentFactoryProvider)
          .put(ListDetailFragment.class, (Provider) listDetailFragmentSubcomponentFactoryProvider)
          .put(H1Fragment.class, (Provider) h1FragmentSubcomponentFactoryProvider)
          .put(H2Fragment.class, (Provider) h2FragmentSubcomponentFactoryProvider)
          .put(H5Fragment.class, (Provider) h5FragmentSubcomponentFactoryProvider)
          .put(H5TSNLiveFragment.class,
              (Provider) h5TSNLiveFragmentSubcomponentFactoryProvider)
          .put(H6Fragment.class, (Provider) h6FragmentSubcomponentFactoryProvider)
          .put(D1ListFragment.class, (Provider) d1ListFragmentSubcomponentFactoryProvider)
          .put(D2ListFragment.class, (Provider) d2ListFragmentSubcomponentFactoryProvider)
          .put(D3ListFragment.class, (Provider) d3ListFragmentSubcomponentFactoryProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider)
          .put(SignOutFragment.class, (Provider) signOutFragmentSubcomponentFactoryProvider)
          .put(StaticPageFragment.class,
              (Provider) staticPageFragmentSubcomponentFactoryProvider)
          .put(OfflineFragment.class, (Provider) offlineFragmentSubcomponentFactoryProvider)
          .put(CtvAccountFragment.class,
              (Provider) ctvAccountFragmentSubcomponentFactoryProvider)
          .put(TsnAccountFragment.class,
              (Provider) tsnAccountFragmentSubcomponentFactoryProvider)
          .put(CraveAccountFragment.class,
              (Provider) craveAccountFragmentSubcomponentFactoryProvider)
          .put(BaseCarouselItemFragment.class,
              (Provider) baseCarouselItemFragmentSubcomponentFactoryProvider)
          .put(BaseSeasonItemFragment.class,
              (Provider) baseSeasonItemFragmentSubcomponentFactoryProvider)
          .put(BaseSeasonListFragment.class,
              (Provider) baseSeasonListFragmentSubcomponentFactoryProvider)
          .put(PageFragment.class, (Provider) pageFragmentSubcomponentFactoryProvider)
          .put(SelectProfileFragment.class,
              (Provider) selectProfileFragmentSubcomponentFactoryProvider)
          .put(AppsPageFragment.class, (Provider) appsPageFragmentSubcomponentFactoryProvider)
          .put(H3Fragment.class, (Provider) h3FragmentSubcomponentFactoryProvider)
          .put(MyLibraryFragment.class, (Provider) myLibraryFragmentSubcomponentFactoryProvider)
          .put(MarketingLandingDialogFragment.class,
              (Provider) marketingLandingDialogFragmentSubcomponentFactoryProvider)
          .put(TSNSignSubscribeFragment.class,
              (Provider) tSNSignSubscribeFragmentSubcomponentFactoryProvider)
          .put(TSNPlusSubscribeFragment.class,
              (Provider) tSNPlusSubscribeFragmentSubcomponentFactoryProvider)
          .put(TSNSubscribeChangeProviderFragment.class,
              (Provider) tSNSubscribeChangeProviderFragmentSubcomponentFactoryProvider)
          .put(TSNUpgradeReconnectFragment.class,
              (Provider) tSNUpgradeReconnectFragmentSubcomponentFactoryProvider)
          .put(NoovoAccountFragment.class,
              (Provider) noovoAccountFragmentSubcomponentFactoryProvider)
          .put(LiveFragment.class, (Provider) liveFragmentSubcomponentFactoryProvider)
          .put(CTVMyLibraryFragment.class,
              (Provider) cTVMyLibraryFragmentSubcomponentFactoryProvider)
          .put(MyCravingFragment.class, (Provider) myCravingFragmentSubcomponentFactoryProvider)
          .put(TSNIapUpgradeSignInFragment.class,
              (Provider) tSNIapUpgradeSignInFragmentSubcomponentFactoryProvider)
          .put(BaseApptvDialogFragment.class,
              (Provider) baseApptvDialogFragmentSubcomponentFactoryProvider)
          .put(CustomPageDialogFragment.class,
              (Provider) customPageDialogFragmentSubcomponentFactoryProvider)
          .put(SelectorDialogFragment.class,
              (Provider) selectorDialogFragmentSubcomponentFactoryProvider)
          .put(CustomLayoutSelectorDialogFragment.class,
              (Provider) customLayoutSelectorDialogFragmentSubcomponentFactoryProvider)
          .put(CraveSelectorDialogFragment.class,
              (Provider) craveSelectorDialogFragmentSubcomponentFactoryProvider)
          .put(ClassificationFragment.class,
              (Provider) classificationFragmentSubcomponentFactoryProvider)
          .put(PinFragment.class, (Provider) pinFragmentSubcomponentFactoryProvider)
          .put(EnterPasswordFragment.class,
              (Provider) enterPasswordFragmentSubcomponentFactoryProvider)
          .put(ExpandedDescriptionDialog.class,
              (Provider) expandedDescriptionDialogSubcomponentFactoryProvider)
          .put(MessageDialogFragment.class,
              (Provider) messageDialogFragmentSubcomponentFactoryProvider)
          .put(PlayerErrorStateFragment.class,
              (Provider) playerErrorStateFragmentSubcomponentFactoryProvider)
          .put(PlayerBlackoutFragment.class,
              (Provider) playerBlackoutFragmentSubcomponentFactoryProvider)
          .put(SeasonSelectorFragment.class,
              (Provider) seasonSelectorFragmentSubcomponentFactoryProvider)
          .put(CraveAfterSignInSelectorDialogFragment.class,
              (Provider) craveAfterSignInSelectorDialogFragmentSubcomponentFactoryProvider)
          .put(CtvProfileDetailFragment.class,
              (Provider) ctvProfileDetailFragmentSubcomponentFactoryProvider)
          .put(CraveProfileDetailFragment.class,
              (Provider) craveProfileDetailFragmentSubcomponentFactoryProvider)
          .put(AutoplaySettingsDialog.class,
              (Provider) autoplaySettingsDialogSubcomponentFactoryProvider)
          .put(CraveOnBoardingDialogFragment.class,
              (Provider) craveOnBoardingDialogFragmentSubcomponentFactoryProvider)
          .put(CraveIapProfileWarningFragment.class,
              (Provider) craveIapProfileWarningFragmentSubcomponentFactoryProvider)
          .put(RefreshTokenNetDownErrorDialog.class,
              (Provider) refreshTokenNetDownErrorDialogSubcomponentFactoryProvider)
          .put(VersionAccountOverlayDialog.class,
              (Provider) versionAccountOverlayDialogSubcomponentFactoryProvider)
          .put(ManageAccountOverlayDialog.class,
              (Provider) manageAccountOverlayDialogSubcomponentFactoryProvider)
          .put(TSNIapTermsAndConditionWarningFragment.class,
              (Provider) tSNIapTermsAndConditionWarningFragmentSubcomponentFactoryProvider)
          .put(TSNIapCancelSubscriptionDialog.class,
              (Provider) tSNIapCancelSubscriptionDialogSubcomponentFactoryProvider)
          .put(TSNNotEntitledFragment.class,
              (Provider) tSNNotEntitledFragmentSubcomponentFactoryProvider)
          .put(TSNSubscriptionNotFoundDialog.class,
              (Provider) tSNSubscriptionNotFoundDialogSubcomponentFactoryProvider)
          .put(TSNManageMergedAccountDialog.class,
              (Provider) tSNManageMergedAccountDialogSubcomponentFactoryProvider)
          .put(TSNSwitchBDUDialog.class,
              (Provider) tSNSwitchBDUDialogSubcomponentFactoryProvider)
          .put(TSNSubscriptionsPageDialog.class,
              (Provider) tSNSubscriptionsPageDialogSubcomponentFactoryProvider)
          .put(TSNChangeProviderConfirmationDialog.class,
              (Provider) tSNChangeProviderConfirmationDialogSubcomponentFactoryProvider)
          .put(TSNIapSubscriptionsMergedDialog.class,
              (Provider) tSNIapSubscriptionsMergedDialogSubcomponentFactoryProvider)
          .put(TSNisBDUAlreadyMergedDialog.class,
              (Provider) tSNisBDUAlreadyMergedDialogSubcomponentFactoryProvider)
          .put(VideoProvider.class, (Provider) videoProviderSubcomponentFactoryProvider)
          .put(CapabilityRequestReceiver.class,
              (Provider) capabilityRequestReceiverSubcomponentFactoryProvider)
          .put(SignInFlowFragment.class, (Provider) signInFlowFragmentSubcomponentFactoryProvider)
          .put(ShortCodeSignInFlowFragment.class,
              (Provider) shortCodeSignInFlowFragmentSubcomponentFactoryProvider)
          .put(ShortCodeQrSignInFlowFragment.class,
              (Provider) shortCodeQrSignInFlowFragmentSubcomponentFactoryProvider)
          .put(SignInSelectionDialog.class,
              (Provider) signInSelectionDialogSubcomponentFactoryProvider)
          .put(EmailSignInFlowFragment.class,
              (Provider) emailSignInFlowFragmentSubcomponentFactoryProvider)
          .put(EmailSignInAccountNotFoundFragment.class,
              (Provider) emailSignInAccountNotFoundFragmentSubcomponentFactoryProvider)
          .put(EmailSignInSubscribeFragment.class,
              (Provider) emailSignInSubscribeFragmentSubcomponentFactoryProvider)
          .put(EmailSignInEmailFragment.class,
              (Provider) emailSignInEmailFragmentSubcomponentFactoryProvider)
          .put(EmailSignInCheckPasswordFragment.class,
              (Provider) emailSignInCheckPasswordFragmentSubcomponentFactoryProvider)
          .put(EmailSignInVerificationFailedFragment.class,
              (Provider) emailSignInVerificationFailedFragmentSubcomponentFactoryProvider)
          .put(EmailSignInSendEmailFragment.class,
              (Provider) emailSignInSendEmailFragmentSubcomponentFactoryProvider)
          .put(EmailSignInEmailSentConfirmationFragment.class,
              (Provider) emailSignInEmailSentConfirmationFragmentSubcomponentFactoryProvider)
          .build();
    }

  /**
 * Root component holding the application-wide providers. The nested SignInActivitySubcomponentImpl
 * reads these fields through DaggerMainComponent.this, so one object graph serves every sign-in
 * activity while each activity gets its own scoped bindings.
 */
        /**
         * Builds a fresh DispatchingAndroidInjector on every call, so each injected activity gets
         * its own. ImmutableMap.of() is empty, which leaves the class-keyed factory map as the
         * only way a fragment injection request can be routed.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        /**
         * Assigns every provider field before any of them is used. The statement order matters
         * where one field is passed into another's factory: providePollingIntervalProvider must be
         * set before the short-code view model line, and provideSignInClickListenerHandlerProvider
         * before the email flow view model line. Otherwise those factories would receive null.
         */
        private void initialize(final SignInActivityModule signInActivityModule, final SignInActivity signInActivity) {
            // The fragment factory providers are not wrapped in DoubleCheck. Every get() returns a
            // new factory object rather than a cached one.
            this.signInFlowFragmentSubcomponentFactoryProvider = new Provider<SignInActivityBindingsModule_SignInFlowFragment.SignInFlowFragmentSubcomponent.Factory>() {
                public SignInActivityBindingsModule_SignInFlowFragment.SignInFlowFragmentSubcomponent.Factory get() {
                    return new SignInFlowFragmentSubcomponentFactory();
                }
            };
            this.shortCodeSignInFlowFragmentSubcomponentFactoryProvider = new Provider<SignInActivityBindingsModule_ShortCodeSignInFlowFragment.ShortCodeSignInFlowFragmentSubcomponent.Factory>() {
                public SignInActivityBindingsModule_ShortCodeSignInFlowFragment.ShortCodeSignInFlowFragmentSubcomponent.Factory get() {
                    return new ShortCodeSignInFlowFragmentSubcomponentFactory();
                }
            };
            this.shortCodeQrSignInFlowFragmentSubcomponentFactoryProvider = new Provider<SignInActivityBindingsModule_ShortCodeQrSignInFlowFragment.ShortCodeQrSignInFlowFragmentSubcomponent.Factory>() {
                public SignInActivityBindingsModule_ShortCodeQrSignInFlowFragment.ShortCodeQrSignInFlowFragmentSubcomponent.Factory get() {
                    return new ShortCodeQrSignInFlowFragmentSubcomponentFactory();
                }
            };
            this.signInSelectionDialogSubcomponentFactoryProvider = new Provider<SignInActivityBindingsModule_SignInSelectionDialog.SignInSelectionDialogSubcomponent.Factory>() {
                public SignInActivityBindingsModule_SignInSelectionDialog.SignInSelectionDialogSubcomponent.Factory get() {
                    return new SignInSelectionDialogSubcomponentFactory();
                }
            };
            this.emailSignInFlowFragmentSubcomponentFactoryProvider = new Provider<SignInActivityBindingsModule_EmailSignInFlowFragment.EmailSignInFlowFragmentSubcomponent.Factory>() {
                public SignInActivityBindingsModule_EmailSignInFlowFragment.EmailSignInFlowFragmentSubcomponent.Factory get() {
                    return new EmailSignInFlowFragmentSubcomponentFactory();
                }
            };
            this.emailSignInAccountNotFoundFragmentSubcomponentFactoryProvider = new Provider<SignInActivityBindingsModule_EmailSignInAccountNotFoundPageFragment.EmailSignInAccountNotFoundFragmentSubcomponent.Factory>() {
                public SignInActivityBindingsModule_EmailSignInAccountNotFoundPageFragment.EmailSignInAccountNotFoundFragmentSubcomponent.Factory get() {
                    return new EmailSignInAccountNotFoundFragmentSubcomponentFactory();
                }
            };
            this.emailSignInSubscribeFragmentSubcomponentFactoryProvider = new Provider<SignInActivityBindingsModule_EmailSignInSubscribePageFragment.EmailSignInSubscribeFragmentSubcomponent.Factory>() {
                public SignInActivityBindingsModule_EmailSignInSubscribePageFragment.EmailSignInSubscribeFragmentSubcomponent.Factory get() {
                    return new EmailSignInSubscribeFragmentSubcomponentFactory();
                }
            };
            this.emailSignInEmailFragmentSubcomponentFactoryProvider = new Provider<SignInActivityBindingsModule_EmailSignInEmailFragment.EmailSignInEmailFragmentSubcomponent.Factory>() {
                public SignInActivityBindingsModule_EmailSignInEmailFragment.EmailSignInEmailFragmentSubcomponent.Factory get() {
                    return new EmailSignInEmailFragmentSubcomponentFactory();
                }
            };
            this.emailSignInCheckPasswordFragmentSubcomponentFactoryProvider = new Provider<SignInActivityBindingsModule_EmailSignInCheckPasswordFragment.EmailSignInCheckPasswordFragmentSubcomponent.Factory>() {
                public SignInActivityBindingsModule_EmailSignInCheckPasswordFragment.EmailSignInCheckPasswordFragmentSubcomponent.Factory get() {
                    return new EmailSignInCheckPasswordFragmentSubcomponentFactory();
                }
            };
            this.emailSignInVerificationFailedFragmentSubcomponentFactoryProvider = new Provider<SignInActivityBindingsModule_EmailSignInVerificationFailedFragment.EmailSignInVerificationFailedFragmentSubcomponent.Factory>() {
                public SignInActivityBindingsModule_EmailSignInVerificationFailedFragment.EmailSignInVerificationFailedFragmentSubcomponent.Factory get() {
                    return new EmailSignInVerificationFailedFragmentSubcomponentFactory();
                }
            };
            this.emailSignInSendEmailFragmentSubcomponentFactoryProvider = new Provider<SignInActivityBindingsModule_EmailSignInSendEmailFragment.EmailSignInSendEmailFragmentSubcomponent.Factory>() {
                public SignInActivityBindingsModule_EmailSignInSendEmailFragment.EmailSignInSendEmailFragmentSubcomponent.Factory get() {
                    return new EmailSignInSendEmailFragmentSubcomponentFactory();
                }
            };
            this.emailSignInEmailSentConfirmationFragmentSubcomponentFactoryProvider = new Provider<SignInActivityBindingsModule_EmailSignInEmailSentConfirmationFragment.EmailSignInEmailSentConfirmationFragmentSubcomponent.Factory>() {
                public SignInActivityBindingsModule_EmailSignInEmailSentConfirmationFragment.EmailSignInEmailSentConfirmationFragmentSubcomponent.Factory get() {
                    return new EmailSignInEmailSentConfirmationFragmentSubcomponentFactory();
                }
            };
            // DoubleCheck.provider memoizes. The first get() builds the instance under a lock, and
            // every later get() on this subcomponent returns that same instance, including the one
            // handed to the activity in injectSignInActivity.
            this.provideSignInViewModelProvider = DoubleCheck.provider(SignInActivityModule_ProvideSignInViewModelFactory.create(signInActivityModule, DaggerMainComponent.this.provideAccountActionsProvider, DaggerMainComponent.this.providesSessionManagerProvider, DaggerMainComponent.this.provideConfigActionsProvider));
            // Depends only on the module, so no application-wide state reaches this view model
            // through this binding.
            this.provideSignInNavigationViewModelProvider = DoubleCheck.provider(SignInActivityModule_ProvideSignInNavigationViewModelFactory.create(signInActivityModule));
            this.providePollingIntervalProvider = DoubleCheck.provider(SignInActivityModule_ProvidePollingIntervalProviderFactory.create(signInActivityModule));
            // Receives this subcomponent's memoized polling provider alongside providers from the
            // root component. Polling parameters are therefore fixed per subcomponent, while
            // sign-in, subscription and billing state come from the shared graph.
            this.provideShortCodeSignInViewModelProvider = DoubleCheck.provider(SignInActivityModule_ProvideShortCodeSignInViewModelFactory.create(signInActivityModule, DaggerMainComponent.this.provideAuthActionsProvider, DaggerMainComponent.this.providesUmSubscriptionActionsProvider, DaggerMainComponent.this.providesSessionManagerProvider, this.providePollingIntervalProvider, DaggerMainComponent.this.provideAccountModelProvider, DaggerMainComponent.this.provideGoogleBillingViewModelProvider));
            this.provideSignInSelectionViewModelProvider = DoubleCheck.provider(SignInActivityModule_ProvideSignInSelectionViewModelFactory.create(signInActivityModule, DaggerMainComponent.this.provideAccountActionsProvider));
            this.provideSignInClickListenerHandlerProvider = DoubleCheck.provider(SignInActivityModule_ProvideSignInClickListenerHandlerFactory.create(signInActivityModule));
            // Takes the click-listener handler provider from this subcomponent, so the email flow
            // view model and any other consumer here see the same handler instance.
            this.provideEmailSignInFlowViewModelProvider = DoubleCheck.provider(SignInActivityModule_ProvideEmailSignInFlowViewModelFactory.create(signInActivityModule, DaggerMainComponent.this.provideAccountActionsProvider, DaggerMainComponent.this.providesUmSubscriptionActionsProvider, DaggerMainComponent.this.providesSessionManagerProvider, this.provideSignInClickListenerHandlerProvider, DaggerMainComponent.this.provideTokenDataProvider));
            this.provideEmailSignInViewModelProvider = DoubleCheck.provider(SignInActivityModule_ProvideEmailSignInViewModelFactory.create(signInActivityModule, DaggerMainComponent.this.provideAccountActionsProvider, DaggerMainComponent.this.providesUmAccountActionsProvider, DaggerMainComponent.this.provideAuthActionsProvider));
            this.provideEmailSignInAccountNotFoundViewSetupHandlerProvider = DoubleCheck.provider(SignInActivityModule_ProvideEmailSignInAccountNotFoundViewSetupHandlerFactory.create(signInActivityModule));
        }

        /**
         * Entry point used when the activity is injected. It discards the returned instance
         * because injection only mutates the argument.
         */
        public void inject(SignInActivity arg0) {
            injectSignInActivity(arg0);
        }

        /**
         * Sets the base-class members first and the SignInActivity-specific ones after, following
         * the type hierarchy. Every value is fetched at injection time, so a provider that is not
         * memoized can yield a different object for each activity.
         */
        private SignInActivity injectSignInActivity(SignInActivity instance) {
            // Uses a newly built injector, so fragments hosted by this activity resolve through
            // this subcomponent's fragment factories and scoped view models.
            BaseApptvActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseApptvActivity_MembersInjector.injectAdobeAnalyticsTracker(instance, (AdobeStateTracker) DaggerMainComponent.this.providesAdobeStateInteractorProvider.get());
            // Obtained through a method call on the root component rather than a held provider.
            // The call runs once per activity injection.
            BaseApptvActivity_MembersInjector.injectAmazonCapabilitiesManager(instance, DaggerMainComponent.this.getAmazonCapabilitiesManager());
            BaseApptvActivity_MembersInjector.injectAppResourceProvider(instance, (AppResourceProvider) DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
            BaseApptvActivity_MembersInjector.injectTokenRefreshModel(instance, (TokenRefreshModel) DaggerMainComponent.this.provideTokenRefreshModelProvider.get());
            // Also obtained through a root component method on each injection, not from a field
            // provider.
            BaseApptvActivity_MembersInjector.injectSignOutViewModel(instance, DaggerMainComponent.this.getSignOutViewModel());
            BaseApptvActivity_MembersInjector.injectSessionManager(instance, (SessionManager) DaggerMainComponent.this.providesSessionManagerProvider.get());
            BaseApptvActivity_MembersInjector.injectActivityManager(instance, (AppActivityManager) DaggerMainComponent.this.provideActivityManagerProvider.get());
            BaseApptvActivity_MembersInjector.injectNavigationViewModel(instance, (NavigationViewModel) DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
            BaseApptvActivity_MembersInjector.injectAnalyticsViewModel(instance, (AnalyticsViewModel) DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
            // AccountModel comes from the root component's provider, not from this subcomponent.
            // Its lifetime follows the root graph rather than this activity.
            SignInActivity_MembersInjector.injectAccountModel(instance, (AccountModel) DaggerMainComponent.this.provideAccountModelProvider.get());
            // Same memoized instance that provideSignInViewModelProvider returns to any other
            // consumer of this subcomponent.
            SignInActivity_MembersInjector.injectSignInViewModel(instance, this.provideSignInViewModelProvider.get());
            // Memoized per subcomponent, like the sign-in view model above.
            SignInActivity_MembersInjector.injectSignInNavigationViewModel(instance, this.provideSignInNavigationViewModelProvider.get());
            return instance;
        }

        /**
         * Fragment-level subcomponent nested inside the activity subcomponent. It can reach both
         * the activity-scoped bindings here and the root component's providers.
         */
    /**
     * Same five members as the email fragment, with nothing specific to this type.
     */
    private final class EmailSignInEmailSentConfirmationFragmentSubcomponentImpl implements SignInActivityBindingsModule_EmailSignInEmailSentConfirmationFragment.EmailSignInEmailSentConfirmationFragmentSubcomponent {
            /**
             * Called by the dispatching injector when the matching fragment asks to be injected.
             * The return value of the delegate is not used.
             */
            public void inject(EmailSignInEmailSentConfirmationFragment arg0) {
                injectEmailSignInEmailSentConfirmationFragment(arg0);
            }

            private EmailSignInEmailSentConfirmationFragmentSubcomponentImpl(EmailSignInEmailSentConfirmationFragment emailSignInEmailSentConfirmationFragment) {
            }

      private EmailSignInEmailSentConfirmationFragment injectEmailSignInEmailSentConfirmationFragment(EmailSignInEmailSentConfirmationFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseEmailSignInFragment_MembersInjector.injectEmailSignInFlowViewModel(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInFlowViewModelProvider.get());
        BaseEmailSignInFragment_MembersInjector.injectEmailSignInViewModel(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInViewModelProvider.get());
        return instance;
      }
        }

  /**
 * Root component. It holds the application-level providers that every sign-in fragment
 * subcomponent below reads through DaggerMainComponent.this, so changing one of these bindings
 * affects all of those fragments at once.
 */
    private final class EmailSignInEmailFragmentSubcomponentImpl implements SignInActivityBindingsModule_EmailSignInEmailFragment.EmailSignInEmailFragmentSubcomponent {
      /**
       * The fragment passed in is not stored. This subcomponent keeps no state of its own, and
       * injection only touches the fragment handed to inject.
       */
      private EmailSignInEmailFragmentSubcomponentImpl(EmailSignInEmailFragment instance) {
      }

      /**
       * Members of the shared fragment base class are set first, then those of the email sign-in
       * base class, in superclass-to-subclass order. The method returns the instance it was given.
       */
      private EmailSignInEmailFragment injectEmailSignInEmailFragment(EmailSignInEmailFragment instance) {
        // Each value is read from its provider when inject runs, not when this subcomponent is
        // created. Whether two fragments receive the same instance depends on how the provider is
        // bound, not on this code.
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        // These two view models come from the enclosing sign-in activity subcomponent rather than
        // the outer component. Every email sign-in fragment injected through the same activity
        // subcomponent draws from the same pair of providers.
        BaseEmailSignInFragment_MembersInjector.injectEmailSignInFlowViewModel(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInFlowViewModelProvider.get());
        BaseEmailSignInFragment_MembersInjector.injectEmailSignInViewModel(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInViewModelProvider.get());
        return instance;
      }

      /**
       * The instance returned by the helper is discarded, because the fragment is modified in
       * place.
       */
      @Override
      public void inject(EmailSignInEmailFragment fragment) {
        injectEmailSignInEmailFragment(fragment);
      }
    }

    /**
     * One factory per fragment type. Each create call builds a new subcomponent for a single
     * fragment.
     */
    private final class EmailSignInEmailFragmentSubcomponentFactory implements SignInActivityBindingsModule_EmailSignInEmailFragment.EmailSignInEmailFragmentSubcomponent.Factory {
      @Override
      public SignInActivityBindingsModule_EmailSignInEmailFragment.EmailSignInEmailFragmentSubcomponent create(EmailSignInEmailFragment arg0) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is
        // built, rather than later during injection.
        Preconditions.checkNotNull(arg0);
        return new EmailSignInEmailFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same five members as the email fragment, with nothing specific to this type.
     */
    private final class EmailSignInCheckPasswordFragmentSubcomponentImpl implements SignInActivityBindingsModule_EmailSignInCheckPasswordFragment.EmailSignInCheckPasswordFragmentSubcomponent {
      private EmailSignInCheckPasswordFragmentSubcomponentImpl(EmailSignInCheckPasswordFragment instance) {
      }

      private EmailSignInCheckPasswordFragment injectEmailSignInCheckPasswordFragment(EmailSignInCheckPasswordFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseEmailSignInFragment_MembersInjector.injectEmailSignInFlowViewModel(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInFlowViewModelProvider.get());
        BaseEmailSignInFragment_MembersInjector.injectEmailSignInViewModel(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInViewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(EmailSignInCheckPasswordFragment fragment) {
        injectEmailSignInCheckPasswordFragment(fragment);
      }
    }

    private final class EmailSignInCheckPasswordFragmentSubcomponentFactory implements SignInActivityBindingsModule_EmailSignInCheckPasswordFragment.EmailSignInCheckPasswordFragmentSubcomponent.Factory {
      @Override
      public SignInActivityBindingsModule_EmailSignInCheckPasswordFragment.EmailSignInCheckPasswordFragmentSubcomponent create(EmailSignInCheckPasswordFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new EmailSignInCheckPasswordFragmentSubcomponentImpl(arg0);
      }
    }

    private final class EmailSignInEmailSentConfirmationFragmentSubcomponentFactory implements SignInActivityBindingsModule_EmailSignInEmailSentConfirmationFragment.EmailSignInEmailSentConfirmationFragmentSubcomponent.Factory {
      @Override
      public SignInActivityBindingsModule_EmailSignInEmailSentConfirmationFragment.EmailSignInEmailSentConfirmationFragmentSubcomponent create(EmailSignInEmailSentConfirmationFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new EmailSignInEmailSentConfirmationFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same five members as the email fragment, with nothing specific to this type.
     */
    private final class EmailSignInSendEmailFragmentSubcomponentImpl implements SignInActivityBindingsModule_EmailSignInSendEmailFragment.EmailSignInSendEmailFragmentSubcomponent {
      private EmailSignInSendEmailFragmentSubcomponentImpl(EmailSignInSendEmailFragment instance) {
      }

      private EmailSignInSendEmailFragment injectEmailSignInSendEmailFragment(EmailSignInSendEmailFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseEmailSignInFragment_MembersInjector.injectEmailSignInFlowViewModel(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInFlowViewModelProvider.get());
        BaseEmailSignInFragment_MembersInjector.injectEmailSignInViewModel(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInViewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(EmailSignInSendEmailFragment fragment) {
        injectEmailSignInSendEmailFragment(fragment);
      }
    }

    private final class EmailSignInSendEmailFragmentSubcomponentFactory implements SignInActivityBindingsModule_EmailSignInSendEmailFragment.EmailSignInSendEmailFragmentSubcomponent.Factory {
      @Override
      public SignInActivityBindingsModule_EmailSignInSendEmailFragment.EmailSignInSendEmailFragmentSubcomponent create(EmailSignInSendEmailFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new EmailSignInSendEmailFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same five members as the email fragment, with nothing specific to this type.
     */
    private final class EmailSignInVerificationFailedFragmentSubcomponentImpl implements SignInActivityBindingsModule_EmailSignInVerificationFailedFragment.EmailSignInVerificationFailedFragmentSubcomponent {
      private EmailSignInVerificationFailedFragmentSubcomponentImpl(EmailSignInVerificationFailedFragment instance) {
      }

      private EmailSignInVerificationFailedFragment injectEmailSignInVerificationFailedFragment(EmailSignInVerificationFailedFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseEmailSignInFragment_MembersInjector.injectEmailSignInFlowViewModel(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInFlowViewModelProvider.get());
        BaseEmailSignInFragment_MembersInjector.injectEmailSignInViewModel(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInViewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(EmailSignInVerificationFailedFragment fragment) {
        injectEmailSignInVerificationFailedFragment(fragment);
      }
    }

    private final class EmailSignInVerificationFailedFragmentSubcomponentFactory implements SignInActivityBindingsModule_EmailSignInVerificationFailedFragment.EmailSignInVerificationFailedFragmentSubcomponent.Factory {
      @Override
      public SignInActivityBindingsModule_EmailSignInVerificationFailedFragment.EmailSignInVerificationFailedFragmentSubcomponent create(EmailSignInVerificationFailedFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new EmailSignInVerificationFailedFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * The only fragment subcomponent here that injects more than the five shared members.
     */
    private final class EmailSignInAccountNotFoundFragmentSubcomponentImpl implements SignInActivityBindingsModule_EmailSignInAccountNotFoundPageFragment.EmailSignInAccountNotFoundFragmentSubcomponent {
      private EmailSignInAccountNotFoundFragmentSubcomponentImpl(EmailSignInAccountNotFoundFragment instance) {
      }

      /**
       * The fragment is injected in place, and the returned instance is ignored.
       */
      @Override
      public void inject(EmailSignInAccountNotFoundFragment fragment) {
        injectEmailSignInAccountNotFoundFragment(fragment);
      }

      private EmailSignInAccountNotFoundFragment injectEmailSignInAccountNotFoundFragment(EmailSignInAccountNotFoundFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseEmailSignInFragment_MembersInjector.injectEmailSignInFlowViewModel(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInFlowViewModelProvider.get());
        BaseEmailSignInFragment_MembersInjector.injectEmailSignInViewModel(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInViewModelProvider.get());
        // Only the account-not-found fragment gets these two extra members. They are set after the
        // shared base members, so this fragment's own fields are filled last. The view setup
        // handler comes from the sign-in activity subcomponent, and the account helper from the
        // outer component.
        EmailSignInAccountNotFoundFragment_MembersInjector.injectViewSetupHandler(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInAccountNotFoundViewSetupHandlerProvider.get());
        EmailSignInAccountNotFoundFragment_MembersInjector.injectTsnAccountHelper(instance, DaggerMainComponent.this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
        return instance;
      }
    }

    private final class EmailSignInAccountNotFoundFragmentSubcomponentFactory implements SignInActivityBindingsModule_EmailSignInAccountNotFoundPageFragment.EmailSignInAccountNotFoundFragmentSubcomponent.Factory {
      @Override
      public SignInActivityBindingsModule_EmailSignInAccountNotFoundPageFragment.EmailSignInAccountNotFoundFragmentSubcomponent create(EmailSignInAccountNotFoundFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new EmailSignInAccountNotFoundFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same five members as the email fragment, with nothing specific to this type.
     */
    private final class EmailSignInSubscribeFragmentSubcomponentImpl implements SignInActivityBindingsModule_EmailSignInSubscribePageFragment.EmailSignInSubscribeFragmentSubcomponent {
      private EmailSignInSubscribeFragmentSubcomponentImpl(EmailSignInSubscribeFragment instance) {
      }

      private EmailSignInSubscribeFragment injectEmailSignInSubscribeFragment(EmailSignInSubscribeFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseEmailSignInFragment_MembersInjector.injectEmailSignInFlowViewModel(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInFlowViewModelProvider.get());
        BaseEmailSignInFragment_MembersInjector.injectEmailSignInViewModel(instance, SignInActivitySubcomponentImpl.this.provideEmailSignInViewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(EmailSignInSubscribeFragment fragment) {
        injectEmailSignInSubscribeFragment(fragment);
      }
    }

    private final class EmailSignInSubscribeFragmentSubcomponentFactory implements SignInActivityBindingsModule_EmailSignInSubscribePageFragment.EmailSignInSubscribeFragmentSubcomponent.Factory {
      @Override
      public SignInActivityBindingsModule_EmailSignInSubscribePageFragment.EmailSignInSubscribeFragmentSubcomponent create(EmailSignInSubscribeFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new EmailSignInSubscribeFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * As with the other fragment subcomponents, the constructor ignores the fragment it receives.
     */
    private final class EmailSignInFlowFragmentSubcomponentImpl implements SignInActivityBindingsModule_EmailSignInFlowFragment.EmailSignInFlowFragmentSubcomponent {
      private EmailSignInFlowFragmentSubcomponentImpl(EmailSignInFlowFragment instance) {
      }

      /**
       * Like the other fragment subcomponents, this injects the fragment in place and returns
       * nothing.
       */
      @Override
      public void inject(EmailSignInFlowFragment fragment) {
        injectEmailSignInFlowFragment(fragment);
      }

      /**
       * After the shared base and flow members, this adds only the email view model. No config
       * model is injected, unlike the short-code variants.
       */
      private EmailSignInFlowFragment injectEmailSignInFlowFragment(
          EmailSignInFlowFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        SignInFlowFragment_MembersInjector.injectSignInViewModel(instance, provideSignInViewModelProvider.get());
        SignInFlowFragment_MembersInjector.injectSignInNavigationViewModel(instance, provideSignInNavigationViewModelProvider.get());
        SignInFlowFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
        SignInFlowFragment_MembersInjector.injectAmazonCapabilitiesManager(instance, getAmazonCapabilitiesManager());
        EmailSignInFlowFragment_MembersInjector.injectEmailSignInFlowViewModel(instance, provideEmailSignInFlowViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Creates one fragment subcomponent for each fragment instance passed in.
     */
    private final class ShortCodeQrSignInFlowFragmentSubcomponentFactory implements SignInActivityBindingsModule_ShortCodeQrSignInFlowFragment.ShortCodeQrSignInFlowFragmentSubcomponent.Factory {
      @Override
      public SignInActivityBindingsModule_ShortCodeQrSignInFlowFragment.ShortCodeQrSignInFlowFragmentSubcomponent create(
          ShortCodeQrSignInFlowFragment arg0) {
        // A null fragment fails here with a NullPointerException. The constructor below discards
        // its argument, so this is the only point where a null is caught.
        Preconditions.checkNotNull(arg0);
        return new ShortCodeQrSignInFlowFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ShortCodeQrSignInFlowFragmentSubcomponentImpl implements SignInActivityBindingsModule_ShortCodeQrSignInFlowFragment.ShortCodeQrSignInFlowFragmentSubcomponent {
      /**
       * The fragment is not stored. The instance to fill is passed again to inject, so the two
       * calls may receive different objects.
       */
      private ShortCodeQrSignInFlowFragmentSubcomponentImpl(ShortCodeQrSignInFlowFragment arg0) {

      }

      @Override
      public void inject(ShortCodeQrSignInFlowFragment fragment) {
        // The helper's return value is dropped, because injection works only by setting fields on
        // the passed fragment.
        injectShortCodeQrSignInFlowFragment(fragment);
      }

      /**
       * Members are set from the most general class down: BaseApptvFragment fields first, then
       * SignInFlowFragment fields, then this class's own. Each members injector sets only the
       * fields declared on its class, so a subclass must call every level or the inherited fields
       * stay unset.
       */
      private ShortCodeQrSignInFlowFragment injectShortCodeQrSignInFlowFragment(
          ShortCodeQrSignInFlowFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        SignInFlowFragment_MembersInjector.injectSignInViewModel(instance, provideSignInViewModelProvider.get());
        SignInFlowFragment_MembersInjector.injectSignInNavigationViewModel(instance, provideSignInNavigationViewModelProvider.get());
        SignInFlowFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
        // The capabilities manager comes from a component method rather than a field provider, so
        // each injection calls that method again.
        SignInFlowFragment_MembersInjector.injectAmazonCapabilitiesManager(instance, getAmazonCapabilitiesManager());
        // The config model and short-code view model apply only to the short-code fragments. The
        // QR and plain short-code variants receive the same pair from the same providers.
        ShortCodeQrSignInFlowFragment_MembersInjector.injectConfigModel(instance, provideConfigModelProvider.get());
        ShortCodeQrSignInFlowFragment_MembersInjector.injectShortCodeSignInViewModel(instance, provideShortCodeSignInViewModelProvider.get());
        return instance;
      }
    }

    private final class ShortCodeSignInFlowFragmentSubcomponentFactory implements SignInActivityBindingsModule_ShortCodeSignInFlowFragment.ShortCodeSignInFlowFragmentSubcomponent.Factory {
      @Override
      public SignInActivityBindingsModule_ShortCodeSignInFlowFragment.ShortCodeSignInFlowFragmentSubcomponent create(
          ShortCodeSignInFlowFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ShortCodeSignInFlowFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same layout as the QR variant. Only the concrete fragment type and its members injector
     * differ.
     */
    private final class ShortCodeSignInFlowFragmentSubcomponentImpl implements SignInActivityBindingsModule_ShortCodeSignInFlowFragment.ShortCodeSignInFlowFragmentSubcomponent {
      private ShortCodeSignInFlowFragmentSubcomponentImpl(ShortCodeSignInFlowFragment arg0) {

      }

      @Override
      public void inject(ShortCodeSignInFlowFragment fragment) {
        injectShortCodeSignInFlowFragment(fragment);
      }

      private ShortCodeSignInFlowFragment injectShortCodeSignInFlowFragment(
          ShortCodeSignInFlowFragment instance) {
        // Same three-level order as the QR variant: base fields, then sign-in flow fields, then
        // short-code fields.
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        SignInFlowFragment_MembersInjector.injectSignInViewModel(instance, provideSignInViewModelProvider.get());
        SignInFlowFragment_MembersInjector.injectSignInNavigationViewModel(instance, provideSignInNavigationViewModelProvider.get());
        SignInFlowFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
        SignInFlowFragment_MembersInjector.injectAmazonCapabilitiesManager(instance, getAmazonCapabilitiesManager());
        ShortCodeSignInFlowFragment_MembersInjector.injectConfigModel(instance, provideConfigModelProvider.get());
        ShortCodeSignInFlowFragment_MembersInjector.injectShortCodeSignInViewModel(instance, provideShortCodeSignInViewModelProvider.get());
        return instance;
      }
    }

    private final class SignInFlowFragmentSubcomponentFactory implements SignInActivityBindingsModule_SignInFlowFragment.SignInFlowFragmentSubcomponent.Factory {
      @Override
      public SignInActivityBindingsModule_SignInFlowFragment.SignInFlowFragmentSubcomponent create(
          SignInFlowFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SignInFlowFragmentSubcomponentImpl(arg0);
      }
    }

    private final class SignInFlowFragmentSubcomponentImpl implements SignInActivityBindingsModule_SignInFlowFragment.SignInFlowFragmentSubcomponent {
      private SignInFlowFragmentSubcomponentImpl(SignInFlowFragment arg0) {

      }

      @Override
      public void inject(SignInFlowFragment fragment) {
        injectSignInFlowFragment(fragment);
      }

      /**
       * Only the BaseApptvFragment and SignInFlowFragment levels apply here. Those two levels are
       * the common prefix of every sign-in flow fragment injector in this subcomponent.
       */
      private SignInFlowFragment injectSignInFlowFragment(SignInFlowFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        SignInFlowFragment_MembersInjector.injectSignInViewModel(instance, provideSignInViewModelProvider.get());
        SignInFlowFragment_MembersInjector.injectSignInNavigationViewModel(instance, provideSignInNavigationViewModelProvider.get());
        SignInFlowFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
        SignInFlowFragment_MembersInjector.injectAmazonCapabilitiesManager(instance, getAmazonCapabilitiesManager());
        return instance;
      }
    }

    private final class EmailSignInFlowFragmentSubcomponentFactory implements SignInActivityBindingsModule_EmailSignInFlowFragment.EmailSignInFlowFragmentSubcomponent.Factory {
      @Override
      public SignInActivityBindingsModule_EmailSignInFlowFragment.EmailSignInFlowFragmentSubcomponent create(
          EmailSignInFlowFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new EmailSignInFlowFragmentSubcomponentImpl(arg0);
      }
    }

    private final class SignInSelectionDialogSubcomponentFactory implements SignInActivityBindingsModule_SignInSelectionDialog.SignInSelectionDialogSubcomponent.Factory {
      @Override
      public SignInActivityBindingsModule_SignInSelectionDialog.SignInSelectionDialogSubcomponent create(
          SignInSelectionDialog arg0) {
        Preconditions.checkNotNull(arg0);
        return new SignInSelectionDialogSubcomponentImpl(arg0);
      }
    }

    private final class SignInSelectionDialogSubcomponentImpl implements SignInActivityBindingsModule_SignInSelectionDialog.SignInSelectionDialogSubcomponent {
      private SignInSelectionDialogSubcomponentImpl(SignInSelectionDialog arg0) {

      }

      @Override
      public void inject(SignInSelectionDialog signInSelectionDialog) {
        injectSignInSelectionDialog(signInSelectionDialog);
      }

      /**
       * The selection dialog gets the BaseApptvFragment members but skips the SignInFlowFragment
       * level. It takes the sign-in navigation view model from the same activity-level provider as
       * the flow fragments, so all of them under one activity read it from one provider.
       */
      private SignInSelectionDialog injectSignInSelectionDialog(
          SignInSelectionDialog instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        SignInSelectionDialog_MembersInjector.injectSignInSelectionViewModel(instance, provideSignInSelectionViewModelProvider.get());
        // The subscription and account helpers come from the outer component, not from this
        // activity's own providers, so they are shared across sign-in activities.
        SignInSelectionDialog_MembersInjector.injectTsnSubscriptionsHelper(instance, provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
        SignInSelectionDialog_MembersInjector.injectTsnAccountHelper(instance, provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
        SignInSelectionDialog_MembersInjector.injectSignInNavigationViewModel(instance, provideSignInNavigationViewModelProvider.get());
        return instance;
      }
    }

    }

    /**
     * Builds the SignOutActivity graph; it takes only the activity and needs no module.
     */
    private final class SignOutActivitySubcomponentFactory
            implements ActivityBindingsModule_SignOutActivity.SignOutActivitySubcomponent.Factory {
        @Override
        public ActivityBindingsModule_SignOutActivity.SignOutActivitySubcomponent create(
                SignOutActivity signOutActivityParam) {

            // Throws NullPointerException right away on a null activity, instead of failing later
            // during injection.
            Preconditions.checkNotNull(signOutActivityParam);
            // Every create call returns a new graph; nothing is cached between activities.
            return new SignOutActivitySubcomponentImpl(signOutActivityParam);
        }
    }

  /**
 * Generated component; the sign-in subcomponents inject their fragments and dialog
 * with shared providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
  // Holds the providers for one player activity. The fragment subcomponent factory providers at
  // the end give each player fragment its own subcomponent inside that activity's subcomponent.
  /**
   * Non-static inner class, so each instance is bound to the enclosing component and one
   * PlayerActivity argument.
   */
  /**
   * Inner (non-static) so that its map can read the enclosing component's provider fields through
   * DaggerMainComponent.this; each instance is tied to the component that created it. The seven
   * player entries at the end of the map name their providers without that qualifier, so by Java's
   * name lookup they resolve in this class's scope first, before the enclosing component's.
   */
  /**
   * This is the scope for one PlayerActivity. Its providers are cached per instance, so a second
   * instance builds its own view models, analytics trackers and HTTP client. It shares only the
   * outer component's providers.
   */
  /**
   * Per-activity subcomponent. Its own provider fields are read both by the PlayerActivity
   * injector and by every fragment subcomponent nested inside it. A fragment therefore gets
   * player, playback and track-selection values from the same provider objects as its host
   * activity.
   */
    /**
     * One instance is made per create call in PlayerActivitySubcomponentFactory, so the provider
     * fields here are per PlayerActivity. Both fragment subcomponents are inner classes of it.
     * They draw the player, playback, track and analytics members from the activity that built
     * them, and config, channel view model and QoS controller from the outer component.
     */
    private final class PlayerActivitySubcomponentImpl implements ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent {
    private Provider<AdobePlaybackAnalyticsDataProvider> provideAdobePlaybackAnalyticsDataProvider;

    private Provider<AdobePlaybackEventsTracker> provideAdobePlaybackAnalyticsEventsTrackerProvider;

    private Provider<PlaybackAnalyticsDataProvider> providePlaybackAnalyticsDataProvider;

    private Provider<PlayerAnalyticsTracker> providePlayerAnalyticsTrackerProvider;

    private Provider<OkHttpClient> providePlayerOkHttpClient$apptv_ctvAndroidtvProdReleaseProvider;

    private Provider<ChapterAnalyticsTrackHelper> provideChapterAnalyticsTrackHelperProvider;

    private Provider<ExoPlayerFactoryHelper> provideExoPlayerFactoryHelperProvider;

    private Provider<PlayerViewModel> providePlayerViewModelProvider;

    private Provider<NagMessageHelper> provideNagMessageHelperProvider;

    private Provider<CapiPlayerViewModel> provideCapiPlayerViewModelProvider;

    private Provider<PlaybackInfoModel> providePlaybackInfoProvider;

    private Provider<BlackoutHandler> provideBlackoutHandlerProvider;

    private Provider<TrickplayInteractor> provideTrickplayInteractorProvider;

    private Provider<TrackSelectionModel> provideTrackSelectionModelProvider;

    private Provider<PlayerActivityBindingsModule_PlayerFragment.PlayerFragmentSubcomponent.Factory> playerFragmentSubcomponentFactoryProvider;

    private Provider<PlayerActivityBindingsModule_CaptionSelectionFragment.CaptionSelectionFragmentSubcomponent.Factory> captionSelectionFragmentSubcomponentFactoryProvider;

    private Provider<PlayerActivityBindingsModule_LivePlayerFragment.LivePlayerFragmentSubcomponent.Factory> livePlayerFragmentSubcomponentFactoryProvider;

    private Provider<PlayerActivityBindingsModule_NextEpisodeFragment.NextEpisodeFragmentSubcomponent.Factory> nextEpisodeFragmentSubcomponentFactoryProvider;

    private Provider<PlayerActivityBindingsModule_EndPlayBackFragment.EndPlayBackFragmentSubcomponent.Factory> endPlayBackFragmentSubcomponentFactoryProvider;
    /**
     * These provider fields are not final and are not set in the constructor body, so they stay
     * null until assigned.
     */
    private Provider<WatchStatusPlayerViewModel> provideWatchStatusPlayerViewModelProvider;

    private Provider<BrazePlaybackDataProvider> providesBrazePlaybackDataProvider;

    private Provider<MediaHeartbeatConfig> providesHeartbeatConfigProvider;

    private Provider<BrazePlaybackEventsTracker> providesBrazeAnalyticsTrackerProvider;

    private Provider<PlayerActivityBindingsModule_SuggestFragment.SuggestFragmentSubcomponent.Factory> suggestFragmentSubcomponentFactoryProvider;

    private Provider<PlayerActivityBindingsModule_VodPlayerFragment.VODPlayerFragmentSubcomponent.Factory> vODPlayerFragmentSubcomponentFactoryProvider;

    /**
     * The only module this class keeps as a field; the other modules are only passed to
     * initialize.
     */
    private final PlayerActivityModule playerActivityModule;

    private PlayerActivitySubcomponentImpl(
        PlayerActivityModule playerActivityModule,
        PlayerAnalyticsModule playerAnalyticsModule,
        BrazePlayerModule brazePlayerModule,
        AdobePlayerModule adobePlayerModule,
        PlayerActivity arg) {
      // Set before initialize runs, so the field is available during that call.
      this.playerActivityModule = playerActivityModule;
      initialize(playerActivityModule, playerAnalyticsModule, brazePlayerModule, adobePlayerModule,
          arg);
    }

  /** The generated Dagger component for the main application. */
    /**
     * Builds the class-to-injector-factory map for this player activity subcomponent. It stores
     * the providers themselves and never calls get(), so no subcomponent factory is created until
     * a lookup asks for one. Each call returns a newly built map. The raw (Provider) casts are
     * needed because generics are invariant: a Provider of a specific subcomponent Factory is not
     * a Provider<AndroidInjector.Factory<?>>. The compiler therefore does not check that each
     * value matches its key, and a mismatch would only show up at runtime when the factory is
     * used. Keys are exact Class objects, so a subclass such as CategoryFragment is a different
     * key from BaseFragment. A get by runtime class finds only the entry registered for that exact
     * class.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
    getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 86 equals the number of put calls below: 79 entries read from the
      // enclosing component plus 7 player entries. It is only a capacity hint, so an extra entry
      // still works and only costs a resize. Guava's put throws NullPointerException on a null
      // provider, and build() throws IllegalArgumentException if the same class is put twice.
      // Every provider field must therefore be assigned before this runs, and each key class may
      // appear once.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              86)
              .put(MainActivity.class, (Provider) DaggerMainComponent.this.mainActivitySubcomponentFactoryProvider)
              .put(BaseApptvActivity.class, (Provider) DaggerMainComponent.this.baseApptvActivitySubcomponentFactoryProvider)
              .put(PlayerActivity.class, (Provider) DaggerMainComponent.this.playerActivitySubcomponentFactoryProvider)
              .put(SignInActivity.class, (Provider) DaggerMainComponent.this.signInActivitySubcomponentFactoryProvider)
              .put(SignOutActivity.class, (Provider) DaggerMainComponent.this.signOutActivitySubcomponentFactoryProvider)
              .put(ProfileSelectionActivity.class, (Provider) DaggerMainComponent.this.profileSelectionActivitySubcomponentFactoryProvider)
              .put(IapActivity.class, (Provider) DaggerMainComponent.this.iapActivitySubcomponentFactoryProvider)
              .put(BaseFragment.class, (Provider) DaggerMainComponent.this.baseFragmentSubcomponentFactoryProvider)
              .put(CategoryFragment.class, (Provider) DaggerMainComponent.this.categoryFragmentSubcomponentFactoryProvider)
              .put(
                      ItemDetailFragment.class,
                      (Provider) DaggerMainComponent.this.itemDetailFragmentSubcomponentFactoryProvider)
              .put(
                      ChannelDetailFragment.class,
                      (Provider) DaggerMainComponent.this.channelDetailFragmentSubcomponentFactoryProvider)
              .put(
                      ListDetailFragment.class,
                      (Provider) DaggerMainComponent.this.listDetailFragmentSubcomponentFactoryProvider)
              .put(H1Fragment.class, (Provider) DaggerMainComponent.this.h1FragmentSubcomponentFactoryProvider)
              .put(H2Fragment.class, (Provider) DaggerMainComponent.this.h2FragmentSubcomponentFactoryProvider)
              .put(H5Fragment.class, (Provider) DaggerMainComponent.this.h5FragmentSubcomponentFactoryProvider)
              .put(H5TSNLiveFragment.class, (Provider) DaggerMainComponent.this.h5TSNLiveFragmentSubcomponentFactoryProvider)
              .put(H6Fragment.class, (Provider) DaggerMainComponent.this.h6FragmentSubcomponentFactoryProvider)
              .put(D1ListFragment.class, (Provider) DaggerMainComponent.this.d1ListFragmentSubcomponentFactoryProvider)
              .put(D2ListFragment.class, (Provider) DaggerMainComponent.this.d2ListFragmentSubcomponentFactoryProvider)
              .put(D3ListFragment.class, (Provider) DaggerMainComponent.this.d3ListFragmentSubcomponentFactoryProvider)
              .put(SearchFragment.class, (Provider) DaggerMainComponent.this.searchFragmentSubcomponentFactoryProvider)
              .put(SignOutFragment.class, (Provider) DaggerMainComponent.this.signOutFragmentSubcomponentFactoryProvider)
              .put(StaticPageFragment.class, (Provider) DaggerMainComponent.this.staticPageFragmentSubcomponentFactoryProvider)
              .put(OfflineFragment.class, (Provider) DaggerMainComponent.this.offlineFragmentSubcomponentFactoryProvider)
              .put(CtvAccountFragment.class, (Provider) DaggerMainComponent.this.ctvAccountFragmentSubcomponentFactoryProvider)
              .put(TsnAccountFragment.class, (Provider) DaggerMainComponent.this.tsnAccountFragmentSubcomponentFactoryProvider)
              .put(CraveAccountFragment.class, (Provider) DaggerMainComponent.this.craveAccountFragmentSubcomponentFactoryProvider)
              .put(BaseCarouselItemFragment.class, (Provider) DaggerMainComponent.this.baseCarouselItemFragmentSubcomponentFactoryProvider)
              .put(BaseSeasonItemFragment.class, (Provider) DaggerMainComponent.this.baseSeasonItemFragmentSubcomponentFactoryProvider)
              .put(BaseSeasonListFragment.class, (Provider) DaggerMainComponent.this.baseSeasonListFragmentSubcomponentFactoryProvider)
              .put(PageFragment.class, (Provider) DaggerMainComponent.this.pageFragmentSubcomponentFactoryProvider)
              .put(
                      SelectProfileFragment.class,
                      (Provider) DaggerMainComponent.this.selectProfileFragmentSubcomponentFactoryProvider)
              .put(AppsPageFragment.class, (Provider) DaggerMainComponent.this.appsPageFragmentSubcomponentFactoryProvider)
              .put(H3Fragment.class, (Provider) DaggerMainComponent.this.h3FragmentSubcomponentFactoryProvider)
              .put(MyLibraryFragment.class, (Provider) DaggerMainComponent.this.myLibraryFragmentSubcomponentFactoryProvider)
              .put(
                      MarketingLandingDialogFragment.class,
                      (Provider) DaggerMainComponent.this.marketingLandingDialogFragmentSubcomponentFactoryProvider)
              .put(
                      TSNSignSubscribeFragment.class,
                      (Provider) DaggerMainComponent.this.tSNSignSubscribeFragmentSubcomponentFactoryProvider)
              .put(
                      TSNPlusSubscribeFragment.class,
                      (Provider) DaggerMainComponent.this.tSNPlusSubscribeFragmentSubcomponentFactoryProvider)
              .put(
                      TSNSubscribeChangeProviderFragment.class,
                      (Provider) DaggerMainComponent.this.tSNSubscribeChangeProviderFragmentSubcomponentFactoryProvider)
              .put(
                      TSNUpgradeReconnectFragment.class,
                      (Provider) DaggerMainComponent.this.tSNUpgradeReconnectFragmentSubcomponentFactoryProvider)
              .put(
                      NoovoAccountFragment.class,
                      (Provider) DaggerMainComponent.this.noovoAccountFragmentSubcomponentFactoryProvider)
              .put(LiveFragment.class, (Provider) DaggerMainComponent.this.liveFragmentSubcomponentFactoryProvider)
              .put(CTVMyLibraryFragment.class, (Provider) DaggerMainComponent.this.cTVMyLibraryFragmentSubcomponentFactoryProvider)
              .put(MyCravingFragment.class, (Provider) DaggerMainComponent.this.myCravingFragmentSubcomponentFactoryProvider)
              .put(
                      TSNIapUpgradeSignInFragment.class,
                      (Provider) DaggerMainComponent.this.tSNIapUpgradeSignInFragmentSubcomponentFactoryProvider)
              .put(
                      BaseApptvDialogFragment.class,
                      (Provider) DaggerMainComponent.this.baseApptvDialogFragmentSubcomponentFactoryProvider)
              .put(
                      CustomPageDialogFragment.class,
                      (Provider) DaggerMainComponent.this.customPageDialogFragmentSubcomponentFactoryProvider)
              .put(
                      SelectorDialogFragment.class,
                      (Provider) DaggerMainComponent.this.selectorDialogFragmentSubcomponentFactoryProvider)
              .put(
                      CustomLayoutSelectorDialogFragment.class,
                      (Provider) DaggerMainComponent.this.customLayoutSelectorDialogFragmentSubcomponentFactoryProvider)
              .put(
                      CraveSelectorDialogFragment.class,
                      (Provider) DaggerMainComponent.this.craveSelectorDialogFragmentSubcomponentFactoryProvider)
              .put(
                      ClassificationFragment.class,
                      (Provider) DaggerMainComponent.this.classificationFragmentSubcomponentFactoryProvider)
              .put(PinFragment.class, (Provider) DaggerMainComponent.this.pinFragmentSubcomponentFactoryProvider)
              .put(
                      EnterPasswordFragment.class,
                      (Provider) DaggerMainComponent.this.enterPasswordFragmentSubcomponentFactoryProvider)
              .put(
                      ExpandedDescriptionDialog.class,
                      (Provider) DaggerMainComponent.this.expandedDescriptionDialogSubcomponentFactoryProvider)
              .put(
                      MessageDialogFragment.class,
                      (Provider) DaggerMainComponent.this.messageDialogFragmentSubcomponentFactoryProvider)
              .put(
                      PlayerErrorStateFragment.class,
                      (Provider) DaggerMainComponent.this.playerErrorStateFragmentSubcomponentFactoryProvider)
              .put(
                      PlayerBlackoutFragment.class,
                      (Provider) DaggerMainComponent.this.playerBlackoutFragmentSubcomponentFactoryProvider)
              .put(
                      SeasonSelectorFragment.class,
                      (Provider) DaggerMainComponent.this.seasonSelectorFragmentSubcomponentFactoryProvider)
              .put(
                      CraveAfterSignInSelectorDialogFragment.class,
                      (Provider) DaggerMainComponent.this.craveAfterSignInSelectorDialogFragmentSubcomponentFactoryProvider)
              .put(
                      CtvProfileDetailFragment.class,
                      (Provider) DaggerMainComponent.this.ctvProfileDetailFragmentSubcomponentFactoryProvider)
              .put(
                      CraveProfileDetailFragment.class,
                      (Provider) DaggerMainComponent.this.craveProfileDetailFragmentSubcomponentFactoryProvider)
              .put(
                      AutoplaySettingsDialog.class,
                      (Provider) DaggerMainComponent.this.autoplaySettingsDialogSubcomponentFactoryProvider)
              .put(
                      CraveOnBoardingDialogFragment.class,
                      (Provider) DaggerMainComponent.this.craveOnBoardingDialogFragmentSubcomponentFactoryProvider)
              .put(
                      CraveIapProfileWarningFragment.class,
                      (Provider) DaggerMainComponent.this.craveIapProfileWarningFragmentSubcomponentFactoryProvider)
              .put(
                      RefreshTokenNetDownErrorDialog.class,
                      (Provider) DaggerMainComponent.this.refreshTokenNetDownErrorDialogSubcomponentFactoryProvider)
              .put(
                      VersionAccountOverlayDialog.class,
                      (Provider) DaggerMainComponent.this.versionAccountOverlayDialogSubcomponentFactoryProvider)
              .put(
                      ManageAccountOverlayDialog.class,
                      (Provider) DaggerMainComponent.this.manageAccountOverlayDialogSubcomponentFactoryProvider)
              .put(
                      TSNIapTermsAndConditionWarningFragment.class,
                      (Provider)
                              DaggerMainComponent.this.tSNIapTermsAndConditionWarningFragmentSubcomponentFactoryProvider)
              .put(
                      TSNIapCancelSubscriptionDialog.class,
                      (Provider) DaggerMainComponent.this.tSNIapCancelSubscriptionDialogSubcomponentFactoryProvider)
              .put(
                      TSNNotEntitledFragment.class,
                      (Provider) DaggerMainComponent.this.tSNNotEntitledFragmentSubcomponentFactoryProvider)
              .put(
                      TSNSubscriptionNotFoundDialog.class,
                      (Provider) DaggerMainComponent.this.tSNSubscriptionNotFoundDialogSubcomponentFactoryProvider)
              .put(
                      TSNManageMergedAccountDialog.class,
                      (Provider) DaggerMainComponent.this.tSNManageMergedAccountDialogSubcomponentFactoryProvider)
              .put(
                      TSNSwitchBDUDialog.class,
                      (Provider) DaggerMainComponent.this.tSNSwitchBDUDialogSubcomponentFactoryProvider)
              .put(
                      TSNSubscriptionsPageDialog.class,
                      (Provider) DaggerMainComponent.this.tSNSubscriptionsPageDialogSubcomponentFactoryProvider)
              .put(
                      TSNChangeProviderConfirmationDialog.class,
                      (Provider) DaggerMainComponent.this.tSNChangeProviderConfirmationDialogSubcomponentFactoryProvider)
              .put(
                      TSNIapSubscriptionsMergedDialog.class,
                      (Provider) DaggerMainComponent.this.tSNIapSubscriptionsMergedDialogSubcomponentFactoryProvider)
              .put(
                      TSNisBDUAlreadyMergedDialog.class,
                      (Provider) DaggerMainComponent.this.tSNisBDUAlreadyMergedDialogSubcomponentFactoryProvider)
              .put(VideoProvider.class, (Provider) DaggerMainComponent.this.videoProviderSubcomponentFactoryProvider)
              .put(
                      CapabilityRequestReceiver.class,
                      (Provider) DaggerMainComponent.this.capabilityRequestReceiverSubcomponentFactoryProvider)
              .put(PlayerFragment.class, (Provider) playerFragmentSubcomponentFactoryProvider)
              .put(VODPlayerFragment.class, (Provider) vODPlayerFragmentSubcomponentFactoryProvider)
              .put(LivePlayerFragment.class, (Provider) livePlayerFragmentSubcomponentFactoryProvider)
              .put(
                      EndPlayBackFragment.class,
                      (Provider) endPlayBackFragmentSubcomponentFactoryProvider)
              .put(SuggestFragment.class, (Provider) suggestFragmentSubcomponentFactoryProvider)
              .put(
                      NextEpisodeFragment.class,
                      (Provider) nextEpisodeFragmentSubcomponentFactoryProvider)
              .put(
                      CaptionSelectionFragment.class,
                      (Provider) captionSelectionFragmentSubcomponentFactoryProvider)
              .build();
    }

  /**
 * This holds the application-wide providers that the player subcomponent reads through
 * DaggerMainComponent.this. Those fields are not final, so each must be assigned before a
 * subcomponent's initialize runs.
 */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // A new injector is built on every call. The empty ImmutableMap leaves the string-keyed
      // bindings empty, so only the class-keyed fragment factories can be dispatched.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * This is not cached. Each call asks the module for a bandwidth meter, passing the application
     * context taken from the outer component's ApplicationModule.
     */
    private DefaultBandwidthMeter getDefaultBandwidthMeter() {
      return PlayerActivityModule_ProvideBandwidthMeterFactory.provideBandwidthMeter(playerActivityModule, ApplicationModule_ProvidesContextFactory.providesContext(DaggerMainComponent.this.applicationModule));
    }

    /**
     * Order matters in this method. Each factory captures the Provider objects it is given when
     * create() runs. If a field is still null at that point, the factory keeps that null, and
     * nothing reports it until get() is called. Every this.* provider must therefore be assigned
     * before any line that passes it on. Fields read through DaggerMainComponent.this must already
     * be set on the outer component when this runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PlayerActivityModule playerActivityModuleParam,
        final PlayerAnalyticsModule playerAnalyticsModuleParam,
        final BrazePlayerModule brazePlayerModuleParam,
        final AdobePlayerModule adobePlayerModuleParam, final PlayerActivity playerActivityParam) {
      // The fragment subcomponent factory providers are not wrapped in DoubleCheck. Each get()
      // returns a new factory object, and they do not depend on the other fields, so their
      // position in this method does not matter.
      this.playerFragmentSubcomponentFactoryProvider = new Provider<PlayerActivityBindingsModule_PlayerFragment.PlayerFragmentSubcomponent.Factory>() {
        @Override
        public PlayerActivityBindingsModule_PlayerFragment.PlayerFragmentSubcomponent.Factory get() {
          return new PlayerFragmentSubcomponentFactory();
        }
      };
      this.vODPlayerFragmentSubcomponentFactoryProvider = new Provider<PlayerActivityBindingsModule_VodPlayerFragment.VODPlayerFragmentSubcomponent.Factory>() {
        @Override
        public PlayerActivityBindingsModule_VodPlayerFragment.VODPlayerFragmentSubcomponent.Factory get() {
          return new VODPlayerFragmentSubcomponentFactory();
        }
      };
      this.livePlayerFragmentSubcomponentFactoryProvider = new Provider<PlayerActivityBindingsModule_LivePlayerFragment.LivePlayerFragmentSubcomponent.Factory>() {
        @Override
        public PlayerActivityBindingsModule_LivePlayerFragment.LivePlayerFragmentSubcomponent.Factory get() {
          return new LivePlayerFragmentSubcomponentFactory();
        }
      };
      this.endPlayBackFragmentSubcomponentFactoryProvider = new Provider<PlayerActivityBindingsModule_EndPlayBackFragment.EndPlayBackFragmentSubcomponent.Factory>() {
        @Override
        public PlayerActivityBindingsModule_EndPlayBackFragment.EndPlayBackFragmentSubcomponent.Factory get() {
          return new EndPlayBackFragmentSubcomponentFactory();
        }
      };
      this.suggestFragmentSubcomponentFactoryProvider = new Provider<PlayerActivityBindingsModule_SuggestFragment.SuggestFragmentSubcomponent.Factory>() {
        @Override
        public PlayerActivityBindingsModule_SuggestFragment.SuggestFragmentSubcomponent.Factory get() {
          return new SuggestFragmentSubcomponentFactory();
        }
      };
      this.nextEpisodeFragmentSubcomponentFactoryProvider = new Provider<PlayerActivityBindingsModule_NextEpisodeFragment.NextEpisodeFragmentSubcomponent.Factory>() {
        @Override
        public PlayerActivityBindingsModule_NextEpisodeFragment.NextEpisodeFragmentSubcomponent.Factory get() {
          return new NextEpisodeFragmentSubcomponentFactory();
        }
      };
      this.captionSelectionFragmentSubcomponentFactoryProvider = new Provider<PlayerActivityBindingsModule_CaptionSelectionFragment.CaptionSelectionFragmentSubcomponent.Factory>() {
        @Override
        public PlayerActivityBindingsModule_CaptionSelectionFragment.CaptionSelectionFragmentSubcomponent.Factory get() {
          return new CaptionSelectionFragmentSubcomponentFactory();
        }
      };
      // DoubleCheck.provider caches the object. The first get() builds it under a lock, and every
      // later get() on this subcomponent returns that same object. The nag helper and the playback
      // info must be assigned before the player view model line, which captures both.
      this.provideNagMessageHelperProvider = DoubleCheck.provider(PlayerActivityModule_ProvideNagMessageHelperFactory.create(playerActivityModuleParam, DaggerMainComponent.this.provideConfigActionsProvider, DaggerMainComponent.this.provideAccountActionsProvider));
      this.providePlaybackInfoProvider = DoubleCheck.provider(PlayerActivityModule_ProvidePlaybackInfoFactory.create(playerActivityModuleParam, DaggerMainComponent.this.provideConfigActionsProvider));
      // The player view model depends on the nag helper and the playback info assigned just above.
      // It is cached, so the analytics data provider and the watch-status view model below both
      // get this same instance.
      this.providePlayerViewModelProvider = DoubleCheck.provider(PlayerActivityModule_ProvidePlayerViewModelFactory.create(playerActivityModuleParam, DaggerMainComponent.this.provideContentActionsProvider, DaggerMainComponent.this.provideDeviceActionsInteractorProvider, this.provideNagMessageHelperProvider, this.providePlaybackInfoProvider));
      // The OkHttp client provider is assigned inside the argument list so that it exists before
      // the trickplay factory captures it. It is cached, so the trickplay interactor and any later
      // reader of this field share one client.
      this.provideTrickplayInteractorProvider = DoubleCheck.provider(PlayerActivityModule_ProvideTrickplayInteractorFactory.create(playerActivityModuleParam, this.providePlayerOkHttpClient$apptv_ctvAndroidtvProdReleaseProvider = DoubleCheck.provider(PlayerActivityModule_ProvidePlayerOkHttpClient$apptv_ctvAndroidtvProdReleaseFactory.create(playerActivityModuleParam))));
      // This needs the trickplay interactor and the playback info from earlier lines. It also
      // needs several outer-component providers, including CAPI services, tokens and the New Relic
      // QoS controller.
      this.provideCapiPlayerViewModelProvider = DoubleCheck.provider(PlayerActivityModule_ProvideCapiPlayerViewModelFactory.create(playerActivityModuleParam, DaggerMainComponent.this.providesCAPIServices$apptv_ctvAndroidtvProdReleaseProvider, this.provideTrickplayInteractorProvider, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider, DaggerMainComponent.this.provideConfigActionsProvider, this.providePlaybackInfoProvider, DaggerMainComponent.this.provideTokenDataProvider, DaggerMainComponent.this.provideNewRelicQosControllerProvider));
      // There is one PlaybackAnalyticsDataProvider per subcomponent. The Adobe data provider, the
      // Braze data provider, the player analytics tracker and the chapter helper all receive this
      // same cached instance, so they see the same playback state.
      this.providePlaybackAnalyticsDataProvider = DoubleCheck.provider(PlayerAnalyticsModule_ProvidePlaybackAnalyticsDataProviderFactory.create(playerAnalyticsModuleParam, DaggerMainComponent.this.provideAccountActionsProvider, this.providePlayerViewModelProvider, this.provideCapiPlayerViewModelProvider, DaggerMainComponent.this.channelViewModelProvider, this.providePlaybackInfoProvider, DaggerMainComponent.this.provideMParticleDataProvider));
      this.provideAdobePlaybackAnalyticsDataProvider = DoubleCheck.provider(AdobePlayerModule_ProvideAdobePlaybackAnalyticsDataProviderFactory.create(adobePlayerModuleParam, DaggerMainComponent.this.providesAccountInteractor$apptv_ctvAndroidtvProdReleaseProvider, this.providePlaybackAnalyticsDataProvider, DaggerMainComponent.this.provideConfigActionsProvider));
      // The heartbeat config provider is assigned inline for the same reason: the Adobe events
      // tracker factory captures it here. The config is created once per subcomponent.
      this.provideAdobePlaybackAnalyticsEventsTrackerProvider = DoubleCheck.provider(AdobePlayerModule_ProvideAdobePlaybackAnalyticsEventsTrackerFactory.create(adobePlayerModuleParam, this.providesHeartbeatConfigProvider = DoubleCheck.provider(AdobePlayerModule_ProvidesHeartbeatConfigFactory.create(adobePlayerModuleParam)), this.provideAdobePlaybackAnalyticsDataProvider));
      this.providesBrazePlaybackDataProvider = DoubleCheck.provider(BrazePlayerModule_ProvidesBrazePlaybackDataProviderFactory.create(brazePlayerModuleParam, this.providePlaybackAnalyticsDataProvider));
      this.providesBrazeAnalyticsTrackerProvider = DoubleCheck.provider(BrazePlayerModule_ProvidesBrazeAnalyticsTrackerFactory.create(brazePlayerModuleParam, DaggerMainComponent.this.providesBrazeControllerProvider, this.providesBrazePlaybackDataProvider));
      // This comes after every Adobe and Braze line because it captures those providers. The
      // blackout handler at the end depends on this tracker, so this line must stay above it.
      this.providePlayerAnalyticsTrackerProvider = DoubleCheck.provider(PlayerAnalyticsModule_ProvidePlayerAnalyticsTrackerFactory.create(playerAnalyticsModuleParam, this.provideAdobePlaybackAnalyticsDataProvider, this.providePlaybackAnalyticsDataProvider, DaggerMainComponent.this.provideNewRelicQosTrackerProvider, this.provideAdobePlaybackAnalyticsEventsTrackerProvider, this.providesBrazeAnalyticsTrackerProvider, DaggerMainComponent.this.provideMParticleMediaEventTrackerProvider));
      this.provideExoPlayerFactoryHelperProvider = DoubleCheck.provider(PlayerActivityModule_ProvideExoPlayerFactoryHelperFactory.create(playerActivityModuleParam));
      // The chapter helper shares the cached Adobe tracker and data providers with the player
      // analytics tracker, so chapter events and playback events use the same objects.
      this.provideChapterAnalyticsTrackHelperProvider = DoubleCheck.provider(PlayerAnalyticsModule_ProvideChapterAnalyticsTrackHelperFactory.create(playerAnalyticsModuleParam, this.provideAdobePlaybackAnalyticsEventsTrackerProvider, DaggerMainComponent.this.provideMParticleMediaEventTrackerProvider, this.provideAdobePlaybackAnalyticsDataProvider, this.providePlaybackAnalyticsDataProvider));
      this.provideTrackSelectionModelProvider = DoubleCheck.provider(PlayerActivityModule_ProvideTrackSelectionModelFactory.create(playerActivityModuleParam, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider, this.providePlaybackInfoProvider));
      this.provideWatchStatusPlayerViewModelProvider = DoubleCheck.provider(PlayerActivityModule_ProvideWatchStatusPlayerViewModelFactory.create(playerActivityModuleParam, DaggerMainComponent.this.provideProfileActionsProvider, DaggerMainComponent.this.provideConfigActionsProvider, DaggerMainComponent.this.provideWatchStatusModelProvider, this.providePlayerViewModelProvider, this.providePlaybackInfoProvider));
      // This is last because it needs the player analytics tracker. Moving it above that
      // assignment would capture a null provider.
      this.provideBlackoutHandlerProvider = DoubleCheck.provider(PlayerActivityModule_ProvideBlackoutHandlerFactory.create(playerActivityModuleParam, this.providePlayerAnalyticsTrackerProvider));
    }

    /**
     * This injects a PlayerActivity by delegating to injectPlayerActivity. It should be called
     * only after initialize has run, or the providers it reads may be null.
     */
    @Override
    public void inject(PlayerActivity arg0) {
      injectPlayerActivity(arg0);
    }

  /**
 * Top-level component: app-wide providers live in these fields. The nested player subcomponents
 * read them straight through the enclosing instance, so every activity and fragment injected below
 * draws from this one set.
 */
    /**
     * Order follows the class hierarchy: BaseApptvActivity members first, then PlayerActivity
     * members. Every value is fetched with get() at the moment of injection. All provider fields
     * used here must be assigned before this runs; a null field throws NullPointerException
     * partway through and leaves the activity partly injected.
     */
    private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
      BaseApptvActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseApptvActivity_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
      BaseApptvActivity_MembersInjector.injectAmazonCapabilitiesManager(instance, getAmazonCapabilitiesManager());
      BaseApptvActivity_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvActivity_MembersInjector.injectTokenRefreshModel(instance, provideTokenRefreshModelProvider.get());
      BaseApptvActivity_MembersInjector.injectSignOutViewModel(instance, getSignOutViewModel());
      BaseApptvActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
      BaseApptvActivity_MembersInjector.injectActivityManager(instance, provideActivityManagerProvider.get());
      BaseApptvActivity_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvActivity_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // Activity-level player members come from this subcomponent's providers, not from the outer
      // component. Fragments of this activity reach the same fields.
      PlayerActivity_MembersInjector.injectPlayerViewModel(instance, providePlayerViewModelProvider.get());
      PlayerActivity_MembersInjector.injectPlaybackInfoModel(instance, providePlaybackInfoProvider.get());
      PlayerActivity_MembersInjector.injectPlayerAnalyticsTracker(instance, providePlayerAnalyticsTrackerProvider.get());
      PlayerActivity_MembersInjector.injectPlaybackAnalyticsDataProvider(instance, providePlaybackAnalyticsDataProvider.get());
      return instance;
    }

    private final class VODPlayerFragmentSubcomponentImpl implements PlayerActivityBindingsModule_VodPlayerFragment.VODPlayerFragmentSubcomponent {
      private VODPlayerFragmentSubcomponentImpl(VODPlayerFragment arg0) {

      }

      @Override
      public void inject(VODPlayerFragment arg0) {
        injectVODPlayerFragment(arg0);
      }

  /**
 * Holds the app-wide providers. The subcomponent classes below are inner, non-static classes, so
 * they reach these providers through DaggerMainComponent.this. Each get() call runs at injection
 * time, so whether two injected objects share an instance depends on each provider, not on this
 * class.
 */
            /**
             * Members are injected in class-hierarchy order: base fragment members first, then
             * PlayerFragment members, then the three VOD-only members. The PlayerFragment part
             * must stay in step with injectPlayerFragment below. A member added only there is
             * never set on a VODPlayerFragment.
             */
            private VODPlayerFragment injectVODPlayerFragment(VODPlayerFragment instance) {
                BaseApptvFragment_MembersInjector.injectResourceProvider(
                        instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(
                        instance,
                        DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseApptvFragment_MembersInjector.injectNavigationViewModel(
                        instance,
                        DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
                PlayerFragment_MembersInjector.injectConfigActions(
                        instance, DaggerMainComponent.this.provideConfigActionsProvider.get());
                PlayerFragment_MembersInjector.injectPlayerViewModel(
                        instance, PlayerActivitySubcomponentImpl.this.providePlayerViewModelProvider.get());
                PlayerFragment_MembersInjector.injectCapiPlayerViewModel(
                        instance, PlayerActivitySubcomponentImpl.this.provideCapiPlayerViewModelProvider.get());
                // Comes from the outer component, unlike the player view models around it, so
                // every player activity draws it from the same provider.
                PlayerFragment_MembersInjector.injectChannelViewModel(
                        instance, DaggerMainComponent.this.channelViewModelProvider.get());
                PlayerFragment_MembersInjector.injectPlaybackInfoModel(
                        instance, PlayerActivitySubcomponentImpl.this.providePlaybackInfoProvider.get());
                PlayerFragment_MembersInjector.injectExoPlayerFactoryHelper(
                        instance, PlayerActivitySubcomponentImpl.this.provideExoPlayerFactoryHelperProvider.get());
                // Taken from a method on the activity subcomponent rather than from a provider
                // field.
                PlayerFragment_MembersInjector.injectBandwidthMeter(
                        instance, PlayerActivitySubcomponentImpl.this.getDefaultBandwidthMeter());
                PlayerFragment_MembersInjector.injectAdobeAnalyticsTracker(
                        instance, DaggerMainComponent.this.providesAdobeStateInteractorProvider.get());
                PlayerFragment_MembersInjector.injectChapterAnalyticsTrackHelper(
                        instance, PlayerActivitySubcomponentImpl.this.provideChapterAnalyticsTrackHelperProvider.get());
                PlayerFragment_MembersInjector.injectPlayerAnalyticsTracker(
                        instance, PlayerActivitySubcomponentImpl.this.providePlayerAnalyticsTrackerProvider.get());
                PlayerFragment_MembersInjector.injectPlaybackAnalyticsDataProvider(
                        instance, PlayerActivitySubcomponentImpl.this.providePlaybackAnalyticsDataProvider.get());
                PlayerFragment_MembersInjector.injectTrackSelectionModel(
                        instance, PlayerActivitySubcomponentImpl.this.provideTrackSelectionModelProvider.get());
                PlayerFragment_MembersInjector.injectNewRelicQosController(
                        instance, DaggerMainComponent.this.provideNewRelicQosControllerProvider.get());
                // VOD-only members. The PlayerFragment injectors above accept this instance, which
                // shows VODPlayerFragment is a PlayerFragment subtype.
                VODPlayerFragment_MembersInjector.injectTrickplayInteractor(
                        instance, PlayerActivitySubcomponentImpl.this.provideTrickplayInteractorProvider.get());
                VODPlayerFragment_MembersInjector.injectBrazeAnalyticsTracker(
                        instance, PlayerActivitySubcomponentImpl.this.providesBrazeAnalyticsTrackerProvider.get());
                VODPlayerFragment_MembersInjector.injectWatchStatusPlayerViewModel(
                        instance, PlayerActivitySubcomponentImpl.this.provideWatchStatusPlayerViewModelProvider.get());
                return instance;
            }
    }

    private final class LivePlayerFragmentSubcomponentFactory implements PlayerActivityBindingsModule_LivePlayerFragment.LivePlayerFragmentSubcomponent.Factory {
      @Override
      public PlayerActivityBindingsModule_LivePlayerFragment.LivePlayerFragmentSubcomponent create(
          LivePlayerFragment arg0) {
        // A null fragment fails here with NullPointerException, so the subcomponent is never built
        // around null.
        Preconditions.checkNotNull(arg0);
        return new LivePlayerFragmentSubcomponentImpl(arg0);
      }
    }

    private final class LivePlayerFragmentSubcomponentImpl implements PlayerActivityBindingsModule_LivePlayerFragment.LivePlayerFragmentSubcomponent {
      /**
       * The fragment passed at creation is not kept. Only the instance later given to inject()
       * receives members.
       */
      private LivePlayerFragmentSubcomponentImpl(LivePlayerFragment arg0) {

      }

      @Override
      public void inject(LivePlayerFragment arg0) {
        injectLivePlayerFragment(arg0);
      }

      /**
       * Order mirrors the hierarchy: BaseApptvFragment members, then PlayerFragment members, then
       * LivePlayerFragment's own. Dropping a PlayerFragment call leaves that field unset on live
       * playback only, since each fragment type has its own injector method.
       */
      private LivePlayerFragment injectLivePlayerFragment(LivePlayerFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        // Config actions, session-independent view models and the Adobe tracker come from the
        // outer component. Player-specific models come from the enclosing activity subcomponent.
        PlayerFragment_MembersInjector.injectConfigActions(instance, provideConfigActionsProvider.get());
        PlayerFragment_MembersInjector.injectPlayerViewModel(instance, providePlayerViewModelProvider.get());
        PlayerFragment_MembersInjector.injectCapiPlayerViewModel(instance, provideCapiPlayerViewModelProvider.get());
        PlayerFragment_MembersInjector.injectChannelViewModel(instance, channelViewModelProvider.get());
        PlayerFragment_MembersInjector.injectPlaybackInfoModel(instance, providePlaybackInfoProvider.get());
        PlayerFragment_MembersInjector.injectExoPlayerFactoryHelper(instance, provideExoPlayerFactoryHelperProvider.get());
        // Qualified with the activity subcomponent because the bandwidth meter is obtained from a
        // method there, not from a provider field. The call is made for every fragment injected.
        PlayerFragment_MembersInjector.injectBandwidthMeter(instance, PlayerActivitySubcomponentImpl.this.getDefaultBandwidthMeter());
        PlayerFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
        PlayerFragment_MembersInjector.injectChapterAnalyticsTrackHelper(instance, provideChapterAnalyticsTrackHelperProvider.get());
        PlayerFragment_MembersInjector.injectPlayerAnalyticsTracker(instance, providePlayerAnalyticsTrackerProvider.get());
        PlayerFragment_MembersInjector.injectPlaybackAnalyticsDataProvider(instance, providePlaybackAnalyticsDataProvider.get());
        PlayerFragment_MembersInjector.injectTrackSelectionModel(instance, provideTrackSelectionModelProvider.get());
        PlayerFragment_MembersInjector.injectNewRelicQosController(instance, provideNewRelicQosControllerProvider.get());
        // Only live playback gets the live page view model, play actions helper and blackout
        // handler. Moving them into the shared PlayerFragment block would require every player
        // fragment to declare them.
        LivePlayerFragment_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
        LivePlayerFragment_MembersInjector.injectLivePageViewModel(instance, providesLiveViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        LivePlayerFragment_MembersInjector.injectBlackoutHandler(instance, provideBlackoutHandlerProvider.get());
        return instance;
      }
    }

    private final class NextEpisodeFragmentSubcomponentFactory implements PlayerActivityBindingsModule_NextEpisodeFragment.NextEpisodeFragmentSubcomponent.Factory {
      @Override
      public PlayerActivityBindingsModule_NextEpisodeFragment.NextEpisodeFragmentSubcomponent create(
          NextEpisodeFragment arg0) {
        // A null next-episode fragment throws NullPointerException before the subcomponent is
        // created.
        Preconditions.checkNotNull(arg0);
        return new NextEpisodeFragmentSubcomponentImpl(arg0);
      }
    }

    private final class NextEpisodeFragmentSubcomponentImpl implements PlayerActivityBindingsModule_NextEpisodeFragment.NextEpisodeFragmentSubcomponent {
      private NextEpisodeFragmentSubcomponentImpl(NextEpisodeFragment arg0) {

      }

      @Override
      public void inject(NextEpisodeFragment arg0) {
        injectNextEpisodeFragment(arg0);
      }

      /**
       * Gets the three base fragment members plus the player view model, playback analytics data
       * and play actions. Nothing from the track-selection or channel providers is injected here.
       */
      private NextEpisodeFragment injectNextEpisodeFragment(NextEpisodeFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        NextEpisodeFragment_MembersInjector.injectPlayerViewModel(instance, providePlayerViewModelProvider.get());
        NextEpisodeFragment_MembersInjector.injectPlaybackAnalyticsDataProvider(instance, providePlaybackAnalyticsDataProvider.get());
        NextEpisodeFragment_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
        return instance;
      }
    }

    private final class SuggestFragmentSubcomponentFactory implements PlayerActivityBindingsModule_SuggestFragment.SuggestFragmentSubcomponent.Factory {
      @Override
      public PlayerActivityBindingsModule_SuggestFragment.SuggestFragmentSubcomponent create(
          SuggestFragment arg0) {
        // A null suggest fragment throws NullPointerException before the subcomponent is created.
        Preconditions.checkNotNull(arg0);
        return new SuggestFragmentSubcomponentImpl(arg0);
      }
    }

    private final class SuggestFragmentSubcomponentImpl implements PlayerActivityBindingsModule_SuggestFragment.SuggestFragmentSubcomponent {
      private SuggestFragmentSubcomponentImpl(SuggestFragment arg0) {

      }

      @Override
      public void inject(SuggestFragment arg0) {
        injectSuggestFragment(arg0);
      }

      /**
       * Only the base fragment members and the player view model are set. Other player fields stay
       * at their defaults on this fragment.
       */
      private SuggestFragment injectSuggestFragment(SuggestFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        SuggestFragment_MembersInjector.injectPlayerViewModel(instance, providePlayerViewModelProvider.get());
        return instance;
      }
    }

    private final class EndPlayBackFragmentSubcomponentFactory implements PlayerActivityBindingsModule_EndPlayBackFragment.EndPlayBackFragmentSubcomponent.Factory {
      @Override
      public PlayerActivityBindingsModule_EndPlayBackFragment.EndPlayBackFragmentSubcomponent create(
          EndPlayBackFragment arg0) {
        // A null end-playback fragment throws NullPointerException before the subcomponent is
        // created.
        Preconditions.checkNotNull(arg0);
        return new EndPlayBackFragmentSubcomponentImpl(arg0);
      }
    }

    private final class EndPlayBackFragmentSubcomponentImpl implements PlayerActivityBindingsModule_EndPlayBackFragment.EndPlayBackFragmentSubcomponent {
      private EndPlayBackFragmentSubcomponentImpl(EndPlayBackFragment arg0) {

      }

      @Override
      public void inject(EndPlayBackFragment arg0) {
        injectEndPlayBackFragment(arg0);
      }

      /**
       * Same shape as the suggest fragment: base members plus the player view model from the
       * enclosing activity subcomponent.
       */
      private EndPlayBackFragment injectEndPlayBackFragment(EndPlayBackFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        EndPlayBackFragment_MembersInjector.injectPlayerViewModel(instance, providePlayerViewModelProvider.get());
        return instance;
      }
    }

    private final class CaptionSelectionFragmentSubcomponentFactory implements PlayerActivityBindingsModule_CaptionSelectionFragment.CaptionSelectionFragmentSubcomponent.Factory {
      @Override
      public PlayerActivityBindingsModule_CaptionSelectionFragment.CaptionSelectionFragmentSubcomponent create(
          CaptionSelectionFragment arg0) {
        // A null caption fragment throws NullPointerException before the subcomponent is created.
        Preconditions.checkNotNull(arg0);
        return new CaptionSelectionFragmentSubcomponentImpl(arg0);
      }
    }

    private final class CaptionSelectionFragmentSubcomponentImpl implements PlayerActivityBindingsModule_CaptionSelectionFragment.CaptionSelectionFragmentSubcomponent {
      private CaptionSelectionFragmentSubcomponentImpl(CaptionSelectionFragment arg0) {

      }

      @Override
      public void inject(CaptionSelectionFragment arg0) {
        injectCaptionSelectionFragment(arg0);
      }

      /**
       * This fragment goes through the dialog-fragment base injector, which sets only the resource
       * provider. Analytics and navigation view models are not injected here, unlike the
       * BaseApptvFragment subclasses. The track selection model comes from the activity
       * subcomponent, so caption choices read the same provider the player fragments use.
       */
      private CaptionSelectionFragment injectCaptionSelectionFragment(CaptionSelectionFragment instance) {
        BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        CaptionSelectionFragment_MembersInjector.injectTrackSelectionModel(instance, provideTrackSelectionModelProvider.get());
        return instance;
      }
    }

        private final class VODPlayerFragmentSubcomponentFactory
                implements PlayerActivityBindingsModule_VodPlayerFragment.VODPlayerFragmentSubcomponent
                        .Factory {
            @Override
            public PlayerActivityBindingsModule_VodPlayerFragment.VODPlayerFragmentSubcomponent create(
                    VODPlayerFragment vodPlayerFragment) {
                // A null fragment throws NullPointerException here, before any subcomponent is
                // built.
                Preconditions.checkNotNull(vodPlayerFragment);
                return new VODPlayerFragmentSubcomponentImpl(vodPlayerFragment);
            }
        }

        private final class PlayerFragmentSubcomponentImpl
                implements PlayerActivityBindingsModule_PlayerFragment.PlayerFragmentSubcomponent {
            /**
             * The argument is not kept. The instance that gets filled is the one later passed to
             * inject, so create and inject may receive different fragments.
             */
            private PlayerFragmentSubcomponentImpl(PlayerFragment playerFragment) {
            }

            @Override
            public void inject(PlayerFragment fragment) {
                injectPlayerFragment(fragment);
            }

            /**
             * Fields are set on a fragment that already exists. Fragment code must not read them
             * before inject has run, or it sees null.
             */
            private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
                BaseApptvFragment_MembersInjector.injectResourceProvider(
                        instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(
                        instance,
                        DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseApptvFragment_MembersInjector.injectNavigationViewModel(
                        instance,
                        DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
                PlayerFragment_MembersInjector.injectConfigActions(
                        instance, DaggerMainComponent.this.provideConfigActionsProvider.get());
                PlayerFragment_MembersInjector.injectPlayerViewModel(
                        instance, PlayerActivitySubcomponentImpl.this.providePlayerViewModelProvider.get());
                PlayerFragment_MembersInjector.injectCapiPlayerViewModel(
                        instance, PlayerActivitySubcomponentImpl.this.provideCapiPlayerViewModelProvider.get());
                PlayerFragment_MembersInjector.injectChannelViewModel(
                        instance, DaggerMainComponent.this.channelViewModelProvider.get());
                PlayerFragment_MembersInjector.injectPlaybackInfoModel(
                        instance, PlayerActivitySubcomponentImpl.this.providePlaybackInfoProvider.get());
                PlayerFragment_MembersInjector.injectExoPlayerFactoryHelper(
                        instance, PlayerActivitySubcomponentImpl.this.provideExoPlayerFactoryHelperProvider.get());
                PlayerFragment_MembersInjector.injectBandwidthMeter(
                        instance, PlayerActivitySubcomponentImpl.this.getDefaultBandwidthMeter());
                PlayerFragment_MembersInjector.injectAdobeAnalyticsTracker(
                        instance, DaggerMainComponent.this.providesAdobeStateInteractorProvider.get());
                PlayerFragment_MembersInjector.injectChapterAnalyticsTrackHelper(
                        instance, PlayerActivitySubcomponentImpl.this.provideChapterAnalyticsTrackHelperProvider.get());
                PlayerFragment_MembersInjector.injectPlayerAnalyticsTracker(
                        instance, PlayerActivitySubcomponentImpl.this.providePlayerAnalyticsTrackerProvider.get());
                PlayerFragment_MembersInjector.injectPlaybackAnalyticsDataProvider(
                        instance, PlayerActivitySubcomponentImpl.this.providePlaybackAnalyticsDataProvider.get());
                PlayerFragment_MembersInjector.injectTrackSelectionModel(
                        instance, PlayerActivitySubcomponentImpl.this.provideTrackSelectionModelProvider.get());
                PlayerFragment_MembersInjector.injectNewRelicQosController(
                        instance, DaggerMainComponent.this.provideNewRelicQosControllerProvider.get());
                // Returns the same instance it was given, so callers can chain on it or ignore the
                // result.
                return instance;
            }
        }

        private final class PlayerFragmentSubcomponentFactory
                implements PlayerActivityBindingsModule_PlayerFragment.PlayerFragmentSubcomponent.Factory {
            @Override
            public PlayerActivityBindingsModule_PlayerFragment.PlayerFragmentSubcomponent create(
                    PlayerFragment playerFragment) {
                // Same null rule as the VOD factory: a null fragment fails before construction.
                Preconditions.checkNotNull(playerFragment);
                return new PlayerFragmentSubcomponentImpl(playerFragment);
            }
        }
  }

  // Creates the sign-in subcomponent for one SignInActivity instance.
  private final class SignInActivitySubcomponentFactory implements ActivityBindingsModule_SignInActivity.SignInActivitySubcomponent.Factory {
    @Override
    public ActivityBindingsModule_SignInActivity.SignInActivitySubcomponent create(
        SignInActivity arg0) {
      // A null activity fails here before any module or subcomponent is built.
      Preconditions.checkNotNull(arg0);
      // A new SignInActivityModule is built on every call, so module instance state is never
      // carried from one SignInActivity to the next.
      return new SignInActivitySubcomponentImpl(new SignInActivityModule(), arg0);
    }
  }

    private final class PlayerActivitySubcomponentFactory
            implements ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.Factory {
        @Override
        public ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent create(
                PlayerActivity playerActivity) {
            // A null activity throws here, so no player subcomponent ever exists without an
            // activity behind it.
            Preconditions.checkNotNull(playerActivity);
            // New module instances are made on every call, so state held by these four modules is
            // never shared between two PlayerActivity instances. What the modules themselves hand
            // out is decided inside them.
            return new PlayerActivitySubcomponentImpl(new PlayerActivityModule(), new PlayerAnalyticsModule(),
                    new BrazePlayerModule(), new AdobePlayerModule(), playerActivity);
        }
    }

    /**
     * The argument is not kept, as in the fragment subcomponents. Every member this class sets
     * comes from the outer component, so two BaseApptvActivity instances draw from the same
     * providers.
     */
    private final class BaseApptvActivitySubcomponentImpl
            implements ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent {
        private BaseApptvActivitySubcomponentImpl(BaseApptvActivity baseApptvActivity) {
        }

        @Override
        public void inject(BaseApptvActivity activity) {
            injectBaseApptvActivity(activity);
        }

        private BaseApptvActivity injectBaseApptvActivity(BaseApptvActivity instance) {
            // Gives the activity the dispatching injector from the outer component, which it can
            // later use to inject its own children. This member is set first, but nothing here
            // depends on that order.
            BaseApptvActivity_MembersInjector.injectAndroidInjector(
                    instance, DaggerMainComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseApptvActivity_MembersInjector.injectAdobeAnalyticsTracker(
                    instance, DaggerMainComponent.this.providesAdobeStateInteractorProvider.get());
            // Obtained by a method call, not a provider field, so each activity injection runs
            // that method again. The same holds for the sign-out view model below.
            BaseApptvActivity_MembersInjector.injectAmazonCapabilitiesManager(
                    instance, DaggerMainComponent.this.getAmazonCapabilitiesManager());
            BaseApptvActivity_MembersInjector.injectAppResourceProvider(
                    instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
            // The activity gets both the token refresh model and the session manager. Both come
            // from outer providers, so every BaseApptvActivity reads the same provider pair.
            BaseApptvActivity_MembersInjector.injectTokenRefreshModel(
                    instance, DaggerMainComponent.this.provideTokenRefreshModelProvider.get());
            BaseApptvActivity_MembersInjector.injectSignOutViewModel(
                    instance, DaggerMainComponent.this.getSignOutViewModel());
            BaseApptvActivity_MembersInjector.injectSessionManager(
                    instance, DaggerMainComponent.this.providesSessionManagerProvider.get());
            BaseApptvActivity_MembersInjector.injectActivityManager(
                    instance, DaggerMainComponent.this.provideActivityManagerProvider.get());
            BaseApptvActivity_MembersInjector.injectNavigationViewModel(
                    instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
            BaseApptvActivity_MembersInjector.injectAnalyticsViewModel(
                    instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
            return instance;
        }
    }

    private final class BaseApptvActivitySubcomponentFactory
            implements ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent.Factory {
        /**
         * Throws NullPointerException on a null activity before the subcomponent is made.
         */
        @Override
        public ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent create(
                BaseApptvActivity baseApptvActivity) {
            Preconditions.checkNotNull(baseApptvActivity);
            return new BaseApptvActivitySubcomponentImpl(baseApptvActivity);
        }
    }

    private final class MainActivitySubcomponentImpl
            implements ActivityBindingsModule_MainActivity.MainActivitySubcomponent {
      /**
       * The activity argument is not stored, so nothing injected here can depend on this
       * particular activity instance.
       */
      private MainActivitySubcomponentImpl(MainActivity mainActivity) {
        }

        /**
         * Only the object passed here is filled. The activity given to the constructor is not
         * used.
         */
        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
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
    }

  /**
 * Holds one provider per app-wide dependency that MainActivity needs. Each field has no
 * initializer, so it stays null until assigned, and calling get() on an unassigned field during
 * injection throws NullPointerException.
 */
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
}
