/*
 * Fills the injectable fields of a LivePlayerFragment from nineteen Providers captured once at
 * construction. injectMembers works in three groups in a fixed order: three values go through
 * BaseApptvFragment_MembersInjector, thirteen through PlayerFragment_MembersInjector, and the last
 * three are written into LivePlayerFragment by this class's own static inject methods. Each
 * Provider's get() is called once per injectMembers call. Whether a fragment receives a fresh or a
 * shared object is therefore decided by each provider's binding, not here. The static helpers can
 * also be called alone to set a single field.
 */
package axis.androidtv.sdk.app.player;

import axis.android.sdk.client.config.ConfigActions;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.ChapterAnalyticsTrackHelper;
import axis.androidtv.sdk.app.analytics.PlayerAnalyticsTracker;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.newrelicqosalytics.NewRelicQosController;
import axis.androidtv.sdk.app.player.blackout.BlackoutHandler;
import axis.androidtv.sdk.app.player.model.PlaybackInfoModel;
import axis.androidtv.sdk.app.player.model.TrackSelectionModel;
import axis.androidtv.sdk.app.player.util.ExoPlayerFactoryHelper;
import axis.androidtv.sdk.app.player.viewmodel.CapiPlayerViewModel;
import axis.androidtv.sdk.app.player.viewmodel.ChannelViewModel;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel;
import axis.androidtv.sdk.app.template.page.live.LiveViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePlayerFragment_MembersInjector implements MembersInjector<LivePlayerFragment> {
  /**
   * The first three providers feed the BaseApptvFragment_MembersInjector helpers. They are stored,
   * not resolved, so nothing is created until injectMembers runs.
   */
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  /**
   * Providers from here through newRelicQosControllerProvider are handed, in declaration order, to
   * the PlayerFragment_MembersInjector helpers.
   */
  private final Provider<ConfigActions> configActionsProvider;

  private final Provider<PlayerViewModel> playerViewModelProvider;

  private final Provider<CapiPlayerViewModel> capiPlayerViewModelProvider;

  private final Provider<ChannelViewModel> channelViewModelProvider;

  private final Provider<PlaybackInfoModel> playbackInfoModelProvider;

  private final Provider<ExoPlayerFactoryHelper> exoPlayerFactoryHelperProvider;

  private final Provider<DefaultBandwidthMeter> bandwidthMeterProvider;

  private final Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider;

  private final Provider<ChapterAnalyticsTrackHelper> chapterAnalyticsTrackHelperProvider;

  private final Provider<PlayerAnalyticsTracker> playerAnalyticsTrackerProvider;

  private final Provider<PlaybackAnalyticsDataProvider> playbackAnalyticsDataProvider;

  private final Provider<TrackSelectionModel> trackSelectionModelProvider;

  private final Provider<NewRelicQosController> newRelicQosControllerProvider;

  /**
   * Only the last three providers target fields declared on LivePlayerFragment itself, and the
   * static methods at the bottom of this class write them.
   */
  private final Provider<PlayActionsHelper> playActionsHelperProvider;

  private final Provider<LiveViewModel> livePageViewModelProvider;

  private final Provider<BlackoutHandler> blackoutHandlerProvider;

  /**
   * Takes the providers in the same order as the fields. Every parameter has a distinct value
   * type, so swapped arguments fail to compile. A null provider is accepted here and only fails
   * when injectMembers calls get() on it.
   */
  public LivePlayerFragment_MembersInjector(Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<ConfigActions> configActionsProvider,
      Provider<PlayerViewModel> playerViewModelProvider,
      Provider<CapiPlayerViewModel> capiPlayerViewModelProvider,
      Provider<ChannelViewModel> channelViewModelProvider,
      Provider<PlaybackInfoModel> playbackInfoModelProvider,
      Provider<ExoPlayerFactoryHelper> exoPlayerFactoryHelperProvider,
      Provider<DefaultBandwidthMeter> bandwidthMeterProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<ChapterAnalyticsTrackHelper> chapterAnalyticsTrackHelperProvider,
      Provider<PlayerAnalyticsTracker> playerAnalyticsTrackerProvider,
      Provider<PlaybackAnalyticsDataProvider> playbackAnalyticsDataProvider,
      Provider<TrackSelectionModel> trackSelectionModelProvider,
      Provider<NewRelicQosController> newRelicQosControllerProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider,
      Provider<LiveViewModel> livePageViewModelProvider,
      Provider<BlackoutHandler> blackoutHandlerProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.configActionsProvider = configActionsProvider;
    this.playerViewModelProvider = playerViewModelProvider;
    this.capiPlayerViewModelProvider = capiPlayerViewModelProvider;
    this.channelViewModelProvider = channelViewModelProvider;
    this.playbackInfoModelProvider = playbackInfoModelProvider;
    this.exoPlayerFactoryHelperProvider = exoPlayerFactoryHelperProvider;
    this.bandwidthMeterProvider = bandwidthMeterProvider;
    this.adobeAnalyticsTrackerProvider = adobeAnalyticsTrackerProvider;
    this.chapterAnalyticsTrackHelperProvider = chapterAnalyticsTrackHelperProvider;
    this.playerAnalyticsTrackerProvider = playerAnalyticsTrackerProvider;
    this.playbackAnalyticsDataProvider = playbackAnalyticsDataProvider;
    this.trackSelectionModelProvider = trackSelectionModelProvider;
    this.newRelicQosControllerProvider = newRelicQosControllerProvider;
    this.playActionsHelperProvider = playActionsHelperProvider;
    this.livePageViewModelProvider = livePageViewModelProvider;
    this.blackoutHandlerProvider = blackoutHandlerProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it returns the instance typed as
   * MembersInjector<LivePlayerFragment>, so callers depend only on that interface.
   */
  public static MembersInjector<LivePlayerFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<ConfigActions> configActionsProvider,
      Provider<PlayerViewModel> playerViewModelProvider,
      Provider<CapiPlayerViewModel> capiPlayerViewModelProvider,
      Provider<ChannelViewModel> channelViewModelProvider,
      Provider<PlaybackInfoModel> playbackInfoModelProvider,
      Provider<ExoPlayerFactoryHelper> exoPlayerFactoryHelperProvider,
      Provider<DefaultBandwidthMeter> bandwidthMeterProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<ChapterAnalyticsTrackHelper> chapterAnalyticsTrackHelperProvider,
      Provider<PlayerAnalyticsTracker> playerAnalyticsTrackerProvider,
      Provider<PlaybackAnalyticsDataProvider> playbackAnalyticsDataProvider,
      Provider<TrackSelectionModel> trackSelectionModelProvider,
      Provider<NewRelicQosController> newRelicQosControllerProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider,
      Provider<LiveViewModel> livePageViewModelProvider,
      Provider<BlackoutHandler> blackoutHandlerProvider) {
    return new LivePlayerFragment_MembersInjector(resourceProvider, analyticsViewModelProvider, navigationViewModelProvider, configActionsProvider, playerViewModelProvider, capiPlayerViewModelProvider, channelViewModelProvider, playbackInfoModelProvider, exoPlayerFactoryHelperProvider, bandwidthMeterProvider, adobeAnalyticsTrackerProvider, chapterAnalyticsTrackHelperProvider, playerAnalyticsTrackerProvider, playbackAnalyticsDataProvider, trackSelectionModelProvider, newRelicQosControllerProvider, playActionsHelperProvider, livePageViewModelProvider, blackoutHandlerProvider);
  }

  /**
   * Resolves each provider exactly once and assigns the result immediately. Calling it again on
   * the same fragment resolves all nineteen again and overwrites every field. A provider that
   * throws stops injection at that point and leaves the later fields at their previous values.
   */
  @Override
  public void injectMembers(LivePlayerFragment instance) {
    // Base-class values come first: the resource provider and the analytics and navigation view
    // models.
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    // Next come the thirteen values from ConfigActions through NewRelicQosController, each
    // resolved just before its setter runs.
    PlayerFragment_MembersInjector.injectConfigActions(instance, configActionsProvider.get());
    PlayerFragment_MembersInjector.injectPlayerViewModel(instance, playerViewModelProvider.get());
    PlayerFragment_MembersInjector.injectCapiPlayerViewModel(instance, capiPlayerViewModelProvider.get());
    PlayerFragment_MembersInjector.injectChannelViewModel(instance, channelViewModelProvider.get());
    PlayerFragment_MembersInjector.injectPlaybackInfoModel(instance, playbackInfoModelProvider.get());
    PlayerFragment_MembersInjector.injectExoPlayerFactoryHelper(instance, exoPlayerFactoryHelperProvider.get());
    PlayerFragment_MembersInjector.injectBandwidthMeter(instance, bandwidthMeterProvider.get());
    PlayerFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, adobeAnalyticsTrackerProvider.get());
    PlayerFragment_MembersInjector.injectChapterAnalyticsTrackHelper(instance, chapterAnalyticsTrackHelperProvider.get());
    PlayerFragment_MembersInjector.injectPlayerAnalyticsTracker(instance, playerAnalyticsTrackerProvider.get());
    PlayerFragment_MembersInjector.injectPlaybackAnalyticsDataProvider(instance, playbackAnalyticsDataProvider.get());
    PlayerFragment_MembersInjector.injectTrackSelectionModel(instance, trackSelectionModelProvider.get());
    PlayerFragment_MembersInjector.injectNewRelicQosController(instance, newRelicQosControllerProvider.get());
    // LivePlayerFragment's own fields come last, so every field set through the two helper classes
    // above is already in place when these run.
    injectPlayActionsHelper(instance, playActionsHelperProvider.get());
    injectLivePageViewModel(instance, livePageViewModelProvider.get());
    injectBlackoutHandler(instance, blackoutHandlerProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only because this class shares LivePlayerFragment's
   * package and the field is not private. No null check is made, so a null argument is stored as
   * is.
   */
  public static void injectPlayActionsHelper(LivePlayerFragment instance,
      PlayActionsHelper playActionsHelper) {
    instance.playActionsHelper = playActionsHelper;
  }

  /**
   * A plain field write like the other two setters; calling it alone replaces just this value
   * without touching the other eighteen.
   */
  public static void injectLivePageViewModel(LivePlayerFragment instance,
      LiveViewModel livePageViewModel) {
    instance.livePageViewModel = livePageViewModel;
  }

  /**
   * Same pattern for the BlackoutHandler, the last value written during injectMembers.
   */
  public static void injectBlackoutHandler(LivePlayerFragment instance,
      BlackoutHandler blackoutHandler) {
    instance.blackoutHandler = blackoutHandler;
  }
}
