package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.analytics.braze.BrazePlaybackDataProvider;
import axis.androidtv.sdk.app.analytics.braze.BrazePlaybackEventsTracker;
import axis.androidtv.sdk.app.player.PlayerActivity;
import axis.androidtv.sdk.app.player.di.AdobePlayerModule;
import axis.androidtv.sdk.app.player.di.BrazePlayerModule;
import axis.androidtv.sdk.app.player.di.PlayerActivityBindingsModule_SuggestFragment;
import axis.androidtv.sdk.app.player.di.PlayerActivityBindingsModule_VodPlayerFragment;
import axis.androidtv.sdk.app.player.di.PlayerActivityModule;
import axis.androidtv.sdk.app.player.di.PlayerAnalyticsModule;
import axis.androidtv.sdk.app.player.viewmodel.WatchStatusPlayerViewModel;

import com.adobe.primetime.va.simple.MediaHeartbeatConfig;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  /**
   * Non-static inner class, so each instance is bound to the enclosing component and one
   * PlayerActivity argument.
   */
  private final class PlayerActivitySubcomponentImpl
      implements ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent {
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

  }
}
