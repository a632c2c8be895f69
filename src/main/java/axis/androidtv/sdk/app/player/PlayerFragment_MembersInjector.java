/*
 * Fills sixteen injectable fields of a PlayerFragment from Dagger providers. The constructor, or
 * create, stores one Provider per dependency, and injectMembers takes a value from each provider
 * and writes it onto the given fragment. Three values go through
 * BaseApptvFragment_MembersInjector's static helpers, and the other thirteen are written directly
 * by the static inject methods here. The injector keeps only providers and no fragment state, so
 * one instance can inject any number of fragments, and each call asks every provider again.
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
import axis.androidtv.sdk.app.player.model.PlaybackInfoModel;
import axis.androidtv.sdk.app.player.model.TrackSelectionModel;
import axis.androidtv.sdk.app.player.util.ExoPlayerFactoryHelper;
import axis.androidtv.sdk.app.player.viewmodel.CapiPlayerViewModel;
import axis.androidtv.sdk.app.player.viewmodel.ChannelViewModel;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  /**
   * One Provider per injected dependency; each is final, set once in the constructor, and asked
   * for a value only when injectMembers runs, not when the injector is built.
   */
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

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
   * Takes the providers by position, but every parameter has a distinct Provider type, so passing
   * two of them in the wrong order fails to compile instead of swapping dependencies at run time.
   */
  public PlayerFragment_MembersInjector(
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
      Provider<NewRelicQosController> newRelicQosControllerProvider) {
    // Only stores references; no provider's get() is called here, so building the injector creates
    // none of the dependencies.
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
  }

  /**
   * Static factory that hands the same sixteen providers, in the same order, to the constructor;
   * adding a dependency means extending this parameter list, the constructor's and the call below
   * in matching order.
   */
  public static MembersInjector<PlayerFragment> create(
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
      Provider<NewRelicQosController> newRelicQosControllerProvider) {
    // Returns a new injector on every call, while the providers themselves are shared by reference
    // with the caller.
    return new PlayerFragment_MembersInjector(
        resourceProvider,
        analyticsViewModelProvider,
        navigationViewModelProvider,
        configActionsProvider,
        playerViewModelProvider,
        capiPlayerViewModelProvider,
        channelViewModelProvider,
        playbackInfoModelProvider,
        exoPlayerFactoryHelperProvider,
        bandwidthMeterProvider,
        adobeAnalyticsTrackerProvider,
        chapterAnalyticsTrackHelperProvider,
        playerAnalyticsTrackerProvider,
        playbackAnalyticsDataProvider,
        trackSelectionModelProvider,
        newRelicQosControllerProvider);
  }

  /**
   * Must run on a fragment before any code reads these fields; get() is called once per provider
   * per injection, so whether two fragments share an instance depends on how each provider is
   * bound, not on this class.
   */
  @Override
  public void injectMembers(PlayerFragment instance) {
    // Base-class dependencies are set first, then the fragment's own fields; every value is
    // assigned exactly as returned, with no null check, so a provider that returns null leaves
    // that field null.
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    injectConfigActions(instance, configActionsProvider.get());
    injectPlayerViewModel(instance, playerViewModelProvider.get());
    injectCapiPlayerViewModel(instance, capiPlayerViewModelProvider.get());
    injectChannelViewModel(instance, channelViewModelProvider.get());
    injectPlaybackInfoModel(instance, playbackInfoModelProvider.get());
    injectExoPlayerFactoryHelper(instance, exoPlayerFactoryHelperProvider.get());
    injectBandwidthMeter(instance, bandwidthMeterProvider.get());
    injectAdobeAnalyticsTracker(instance, adobeAnalyticsTrackerProvider.get());
    injectChapterAnalyticsTrackHelper(instance, chapterAnalyticsTrackHelperProvider.get());
    injectPlayerAnalyticsTracker(instance, playerAnalyticsTrackerProvider.get());
    injectPlaybackAnalyticsDataProvider(instance, playbackAnalyticsDataProvider.get());
    injectTrackSelectionModel(instance, trackSelectionModelProvider.get());
    injectNewRelicQosController(instance, newRelicQosControllerProvider.get());
  }

  /**
   * Each static injector assigns straight to a field of the fragment, so those fields must be
   * visible from this package; it also lets one field be set on its own without running the full
   * injectMembers.
   */
  public static void injectConfigActions(PlayerFragment instance, ConfigActions configActions) {
    instance.configActions = configActions;
  }

  public static void injectPlayerViewModel(PlayerFragment instance,
      PlayerViewModel playerViewModel) {
    instance.playerViewModel = playerViewModel;
  }

  public static void injectCapiPlayerViewModel(PlayerFragment instance,
      CapiPlayerViewModel capiPlayerViewModel) {
    instance.capiPlayerViewModel = capiPlayerViewModel;
  }

  public static void injectChannelViewModel(PlayerFragment instance,
      ChannelViewModel channelViewModel) {
    instance.channelViewModel = channelViewModel;
  }

  public static void injectPlaybackInfoModel(PlayerFragment instance,
      PlaybackInfoModel playbackInfoModel) {
    instance.playbackInfoModel = playbackInfoModel;
  }

  public static void injectExoPlayerFactoryHelper(PlayerFragment instance,
      ExoPlayerFactoryHelper exoPlayerFactoryHelper) {
    instance.exoPlayerFactoryHelper = exoPlayerFactoryHelper;
  }

  public static void injectBandwidthMeter(PlayerFragment instance,
      DefaultBandwidthMeter bandwidthMeter) {
    instance.bandwidthMeter = bandwidthMeter;
  }

  public static void injectAdobeAnalyticsTracker(PlayerFragment instance,
      AdobeStateTracker adobeAnalyticsTracker) {
    instance.adobeAnalyticsTracker = adobeAnalyticsTracker;
  }

  public static void injectChapterAnalyticsTrackHelper(PlayerFragment instance,
      ChapterAnalyticsTrackHelper chapterAnalyticsTrackHelper) {
    instance.chapterAnalyticsTrackHelper = chapterAnalyticsTrackHelper;
  }

  public static void injectPlayerAnalyticsTracker(PlayerFragment instance,
      PlayerAnalyticsTracker playerAnalyticsTracker) {
    instance.playerAnalyticsTracker = playerAnalyticsTracker;
  }

  public static void injectPlaybackAnalyticsDataProvider(PlayerFragment instance,
      PlaybackAnalyticsDataProvider playbackAnalyticsDataProvider) {
    instance.playbackAnalyticsDataProvider = playbackAnalyticsDataProvider;
  }

  public static void injectTrackSelectionModel(PlayerFragment instance,
      TrackSelectionModel trackSelectionModel) {
    instance.trackSelectionModel = trackSelectionModel;
  }

  /**
   * Last injector, matching the last call in injectMembers; a new dependency needs a field on the
   * fragment, a provider field, constructor and create parameters, a line in injectMembers and a
   * helper like this one.
   */
  public static void injectNewRelicQosController(PlayerFragment instance,
      NewRelicQosController newRelicQosController) {
    instance.newRelicQosController = newRelicQosController;
  }
}
