package axis.androidtv.sdk.app.di;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.android.sdk.client.config.ConfigActions;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.ChapterAnalyticsTrackHelper;
import axis.androidtv.sdk.app.analytics.PlayerAnalyticsTracker;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider;
import axis.androidtv.sdk.app.base.BaseApptvActivity_MembersInjector;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.models.AppActivityManager;
import axis.androidtv.sdk.app.newrelicqosalytics.NewRelicQosController;
import axis.androidtv.sdk.app.player.LivePlayerFragment;
import axis.androidtv.sdk.app.player.LivePlayerFragment_MembersInjector;
import axis.androidtv.sdk.app.player.PlayerActivity;
import axis.androidtv.sdk.app.player.PlayerActivity_MembersInjector;
import axis.androidtv.sdk.app.player.PlayerFragment_MembersInjector;
import axis.androidtv.sdk.app.player.VODPlayerFragment;
import axis.androidtv.sdk.app.player.blackout.BlackoutHandler;
import axis.androidtv.sdk.app.player.caption.CaptionSelectionFragment;
import axis.androidtv.sdk.app.player.caption.CaptionSelectionFragment_MembersInjector;
import axis.androidtv.sdk.app.player.di.PlayerActivityBindingsModule_CaptionSelectionFragment;
import axis.androidtv.sdk.app.player.di.PlayerActivityBindingsModule_EndPlayBackFragment;
import axis.androidtv.sdk.app.player.di.PlayerActivityBindingsModule_LivePlayerFragment;
import axis.androidtv.sdk.app.player.di.PlayerActivityBindingsModule_NextEpisodeFragment;
import axis.androidtv.sdk.app.player.di.PlayerActivityBindingsModule_SuggestFragment;
import axis.androidtv.sdk.app.player.di.PlayerActivityBindingsModule_VodPlayerFragment;
import axis.androidtv.sdk.app.player.endplayback.EndPlayBackFragment;
import axis.androidtv.sdk.app.player.endplayback.EndPlayBackFragment_MembersInjector;
import axis.androidtv.sdk.app.player.model.PlaybackInfoModel;
import axis.androidtv.sdk.app.player.model.TrackSelectionModel;
import axis.androidtv.sdk.app.player.nextepisode.NextEpisodeFragment;
import axis.androidtv.sdk.app.player.nextepisode.NextEpisodeFragment_MembersInjector;
import axis.androidtv.sdk.app.player.suggest.SuggestFragment;
import axis.androidtv.sdk.app.player.suggest.SuggestFragment_MembersInjector;
import axis.androidtv.sdk.app.player.util.ExoPlayerFactoryHelper;
import axis.androidtv.sdk.app.player.viewmodel.CapiPlayerViewModel;
import axis.androidtv.sdk.app.player.viewmodel.ChannelViewModel;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel;
import axis.androidtv.sdk.app.template.page.live.LiveViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Top-level component: app-wide providers live in these fields. The nested player subcomponents
 * read them straight through the enclosing instance, so every activity and fragment injected below
 * draws from this one set.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<AppResourceProvider> provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider;
  private Provider<NavigationViewModel> provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider;
  private Provider<AnalyticsViewModel> provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider;
  private Provider<SessionManager> providesSessionManagerProvider;
  private Provider<AppActivityManager> provideActivityManagerProvider;
  private Provider<ConfigActions> provideConfigActionsProvider;
  private Provider<ChannelViewModel> channelViewModelProvider;
  private Provider<PlayActionsHelper> providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider;
  private Provider<LiveViewModel> providesLiveViewModel$apptv_ctvAndroidtvProdReleaseProvider;
  private Provider<AdobeStateTracker> providesAdobeStateInteractorProvider;
  private Provider<NewRelicQosController> provideNewRelicQosControllerProvider;
  private Provider<TokenRefreshModel> provideTokenRefreshModelProvider;

  /**
   * Per-activity subcomponent. Its own provider fields are read both by the PlayerActivity
   * injector and by every fragment subcomponent nested inside it. A fragment therefore gets
   * player, playback and track-selection values from the same provider objects as its host
   * activity.
   */
  private final class PlayerActivitySubcomponentImpl implements ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent {
    private Provider<PlayerViewModel> providePlayerViewModelProvider;

    private Provider<CapiPlayerViewModel> provideCapiPlayerViewModelProvider;

    private Provider<PlayerAnalyticsTracker> providePlayerAnalyticsTrackerProvider;

    private Provider<TrackSelectionModel> provideTrackSelectionModelProvider;

    private Provider<PlaybackInfoModel> providePlaybackInfoProvider;

    private Provider<ExoPlayerFactoryHelper> provideExoPlayerFactoryHelperProvider;

    private Provider<PlaybackAnalyticsDataProvider> providePlaybackAnalyticsDataProvider;

    private Provider<ChapterAnalyticsTrackHelper> provideChapterAnalyticsTrackHelperProvider;

    private Provider<BlackoutHandler> provideBlackoutHandlerProvider;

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
  }
}
