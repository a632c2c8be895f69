package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.WatchStatusModel;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.token.TokenDataProvider;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesContextFactory;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.app.analytics.ChapterAnalyticsTrackHelper;
import axis.androidtv.sdk.app.analytics.PlayerAnalyticsTracker;
import axis.androidtv.sdk.app.analytics.adobe.AdobePlaybackAnalyticsDataProvider;
import axis.androidtv.sdk.app.analytics.adobe.AdobePlaybackEventsTracker;
import axis.androidtv.sdk.app.analytics.braze.BrazePlaybackDataProvider;
import axis.androidtv.sdk.app.analytics.braze.BrazePlaybackEventsTracker;
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleDataProvider;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleMediaEventsTracker;
import axis.androidtv.sdk.app.analytics.newrelicqos.NewRelicQosTracker;
import axis.androidtv.sdk.app.brazeanalytics.BrazeController;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.interactor.AccountInteractor;
import axis.androidtv.sdk.app.interactor.DeviceActionsInteractor;
import axis.androidtv.sdk.app.newrelicqosalytics.NewRelicQosController;
import axis.androidtv.sdk.app.player.PlayerActivity;
import axis.androidtv.sdk.app.player.blackout.BlackoutHandler;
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
import axis.androidtv.sdk.app.player.model.PlaybackInfoModel;
import axis.androidtv.sdk.app.player.model.TrackSelectionModel;
import axis.androidtv.sdk.app.player.trickplay.TrickplayInteractor;
import axis.androidtv.sdk.app.player.util.ExoPlayerFactoryHelper;
import axis.androidtv.sdk.app.player.util.NagMessageHelper;
import axis.androidtv.sdk.app.player.viewmodel.CapiPlayerViewModel;
import axis.androidtv.sdk.app.player.viewmodel.ChannelViewModel;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel;
import axis.androidtv.sdk.app.player.viewmodel.WatchStatusPlayerViewModel;
import capi.identity.services.CAPIServices;

import com.adobe.primetime.va.simple.MediaHeartbeatConfig;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * This holds the application-wide providers that the player subcomponent reads through
 * DaggerMainComponent.this. Those fields are not final, so each must be assigned before a
 * subcomponent's initialize runs.
 */
public final class DaggerMainComponent implements MainComponent {
  private final ApplicationModule applicationModule;

  private Provider<ChannelViewModel> channelViewModelProvider;

  private Provider<AccountActions> provideAccountActionsProvider;

  private Provider<AppResourceProvider> provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<ConfigActions> provideConfigActionsProvider;

  private Provider<ContentActions> provideContentActionsProvider;

  private Provider<DeviceActionsInteractor> provideDeviceActionsInteractorProvider;

  private Provider<MParticleDataProvider> provideMParticleDataProvider;

  private Provider<MParticleMediaEventsTracker> provideMParticleMediaEventTrackerProvider;

  private Provider<NewRelicQosController> provideNewRelicQosControllerProvider;

  private Provider<NewRelicQosTracker> provideNewRelicQosTrackerProvider;

  private Provider<ProfileActions> provideProfileActionsProvider;

  private Provider<TokenDataProvider> provideTokenDataProvider;

  private Provider<WatchStatusModel> provideWatchStatusModelProvider;

  private Provider<AccountInteractor> providesAccountInteractor$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<BrazeController> providesBrazeControllerProvider;

  private Provider<CAPIServices> providesCAPIServices$apptv_ctvAndroidtvProdReleaseProvider;

  /**
   * This is the scope for one PlayerActivity. Its providers are cached per instance, so a second
   * instance builds its own view models, analytics trackers and HTTP client. It shares only the
   * outer component's providers.
   */
  private final class PlayerActivitySubcomponentImpl implements ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent {
    private final PlayerActivityModule playerActivityModule;

    private Provider<PlayerActivityBindingsModule_PlayerFragment.PlayerFragmentSubcomponent.Factory> playerFragmentSubcomponentFactoryProvider;

    private Provider<PlayerActivityBindingsModule_VodPlayerFragment.VODPlayerFragmentSubcomponent.Factory> vODPlayerFragmentSubcomponentFactoryProvider;

    private Provider<PlayerActivityBindingsModule_LivePlayerFragment.LivePlayerFragmentSubcomponent.Factory> livePlayerFragmentSubcomponentFactoryProvider;

    private Provider<PlayerActivityBindingsModule_EndPlayBackFragment.EndPlayBackFragmentSubcomponent.Factory> endPlayBackFragmentSubcomponentFactoryProvider;

    private Provider<PlayerActivityBindingsModule_SuggestFragment.SuggestFragmentSubcomponent.Factory> suggestFragmentSubcomponentFactoryProvider;

    private Provider<PlayerActivityBindingsModule_NextEpisodeFragment.NextEpisodeFragmentSubcomponent.Factory> nextEpisodeFragmentSubcomponentFactoryProvider;

    private Provider<PlayerActivityBindingsModule_CaptionSelectionFragment.CaptionSelectionFragmentSubcomponent.Factory> captionSelectionFragmentSubcomponentFactoryProvider;

    private Provider<NagMessageHelper> provideNagMessageHelperProvider;

    private Provider<PlaybackInfoModel> providePlaybackInfoProvider;

    private Provider<PlayerViewModel> providePlayerViewModelProvider;

    private Provider<OkHttpClient> providePlayerOkHttpClient$apptv_ctvAndroidtvProdReleaseProvider;

    private Provider<TrickplayInteractor> provideTrickplayInteractorProvider;

    private Provider<CapiPlayerViewModel> provideCapiPlayerViewModelProvider;

    private Provider<PlaybackAnalyticsDataProvider> providePlaybackAnalyticsDataProvider;

    private Provider<MediaHeartbeatConfig> providesHeartbeatConfigProvider;

    private Provider<AdobePlaybackAnalyticsDataProvider> provideAdobePlaybackAnalyticsDataProvider;

    private Provider<AdobePlaybackEventsTracker> provideAdobePlaybackAnalyticsEventsTrackerProvider;

    private Provider<BrazePlaybackDataProvider> providesBrazePlaybackDataProvider;

    private Provider<BrazePlaybackEventsTracker> providesBrazeAnalyticsTrackerProvider;

    private Provider<PlayerAnalyticsTracker> providePlayerAnalyticsTrackerProvider;

    private Provider<ExoPlayerFactoryHelper> provideExoPlayerFactoryHelperProvider;

    private Provider<ChapterAnalyticsTrackHelper> provideChapterAnalyticsTrackHelperProvider;

    private Provider<TrackSelectionModel> provideTrackSelectionModelProvider;

    private Provider<WatchStatusPlayerViewModel> provideWatchStatusPlayerViewModelProvider;

    private Provider<BlackoutHandler> provideBlackoutHandlerProvider;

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
  }
}
