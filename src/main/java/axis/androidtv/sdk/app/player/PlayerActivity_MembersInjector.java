/*
 * Sets the injectable fields of a PlayerActivity from fourteen Providers stored at construction.
 * injectMembers first hands ten values to BaseApptvActivity_MembersInjector's static helpers,
 * starting with the DispatchingAndroidInjector. It then writes the four player fields through the
 * static methods declared here. Every provider is resolved once per call and in field order, so
 * objects are created in that order. The static setters can also be called individually to set one
 * field.
 */
package axis.androidtv.sdk.app.player;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.androidtv.sdk.app.amazon.AmazonCapabilitiesManager;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.PlayerAnalyticsTracker;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider;
import axis.androidtv.sdk.app.base.BaseApptvActivity_MembersInjector;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.models.AppActivityManager;
import axis.androidtv.sdk.app.player.model.PlaybackInfoModel;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel;
import axis.androidtv.sdk.app.template.page.signin.SignOutViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  /**
   * Provider of the DispatchingAndroidInjector<Object>, which is the first value injected. The
   * remaining base-class providers follow through analyticsViewModelProvider.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider;

  private final Provider<AmazonCapabilitiesManager> amazonCapabilitiesManagerProvider;

  private final Provider<AppResourceProvider> appResourceProvider;

  private final Provider<TokenRefreshModel> tokenRefreshModelProvider;

  private final Provider<SignOutViewModel> signOutViewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppActivityManager> activityManagerProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  /**
   * The last four providers back the fields PlayerActivity declares itself, which this class's own
   * setters write.
   */
  private final Provider<PlayerViewModel> playerViewModelProvider;

  private final Provider<PlaybackInfoModel> playbackInfoModelProvider;

  private final Provider<PlayerAnalyticsTracker> playerAnalyticsTrackerProvider;

  /**
   * The field is itself a Provider whose value type is also named ...Provider. Its get() yields
   * the PlaybackAnalyticsDataProvider object, not another provider.
   */
  private final Provider<PlaybackAnalyticsDataProvider> playbackAnalyticsDataProvider;

  /**
   * Parameter order matches the fields. All fourteen value types differ, so a swapped argument
   * fails to compile. A null provider is only noticed when injectMembers calls get() on it.
   */
  public PlayerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<AmazonCapabilitiesManager> amazonCapabilitiesManagerProvider,
      Provider<AppResourceProvider> appResourceProvider,
      Provider<TokenRefreshModel> tokenRefreshModelProvider,
      Provider<SignOutViewModel> signOutViewModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppActivityManager> activityManagerProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<PlayerViewModel> playerViewModelProvider,
      Provider<PlaybackInfoModel> playbackInfoModelProvider,
      Provider<PlayerAnalyticsTracker> playerAnalyticsTrackerProvider,
      Provider<PlaybackAnalyticsDataProvider> playbackAnalyticsDataProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.adobeAnalyticsTrackerProvider = adobeAnalyticsTrackerProvider;
    this.amazonCapabilitiesManagerProvider = amazonCapabilitiesManagerProvider;
    this.appResourceProvider = appResourceProvider;
    this.tokenRefreshModelProvider = tokenRefreshModelProvider;
    this.signOutViewModelProvider = signOutViewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.playerViewModelProvider = playerViewModelProvider;
    this.playbackInfoModelProvider = playbackInfoModelProvider;
    this.playerAnalyticsTrackerProvider = playerAnalyticsTrackerProvider;
    this.playbackAnalyticsDataProvider = playbackAnalyticsDataProvider;
  }

  /**
   * Static factory equivalent to the constructor; it exposes the result only as
   * MembersInjector<PlayerActivity>.
   */
  public static MembersInjector<PlayerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<AmazonCapabilitiesManager> amazonCapabilitiesManagerProvider,
      Provider<AppResourceProvider> appResourceProvider,
      Provider<TokenRefreshModel> tokenRefreshModelProvider,
      Provider<SignOutViewModel> signOutViewModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppActivityManager> activityManagerProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<PlayerViewModel> playerViewModelProvider,
      Provider<PlaybackInfoModel> playbackInfoModelProvider,
      Provider<PlayerAnalyticsTracker> playerAnalyticsTrackerProvider,
      Provider<PlaybackAnalyticsDataProvider> playbackAnalyticsDataProvider) {
    return new PlayerActivity_MembersInjector(androidInjectorProvider, adobeAnalyticsTrackerProvider, amazonCapabilitiesManagerProvider, appResourceProvider, tokenRefreshModelProvider, signOutViewModelProvider, sessionManagerProvider, activityManagerProvider, navigationViewModelProvider, analyticsViewModelProvider, playerViewModelProvider, playbackInfoModelProvider, playerAnalyticsTrackerProvider, playbackAnalyticsDataProvider);
  }

  /**
   * Each get() runs once per call, and its result is assigned at once. A repeated call re-resolves
   * all fourteen providers and overwrites the fields. An exception from any provider leaves the
   * later fields untouched.
   */
  @Override
  public void injectMembers(PlayerActivity instance) {
    // The DispatchingAndroidInjector is set before anything else, followed by the other nine
    // values routed through BaseApptvActivity_MembersInjector.
    BaseApptvActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseApptvActivity_MembersInjector.injectAdobeAnalyticsTracker(instance, adobeAnalyticsTrackerProvider.get());
    BaseApptvActivity_MembersInjector.injectAmazonCapabilitiesManager(instance, amazonCapabilitiesManagerProvider.get());
    BaseApptvActivity_MembersInjector.injectAppResourceProvider(instance, appResourceProvider.get());
    BaseApptvActivity_MembersInjector.injectTokenRefreshModel(instance, tokenRefreshModelProvider.get());
    BaseApptvActivity_MembersInjector.injectSignOutViewModel(instance, signOutViewModelProvider.get());
    BaseApptvActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseApptvActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider.get());
    BaseApptvActivity_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    BaseApptvActivity_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    // PlayerActivity's own fields come last, after all ten values set through
    // BaseApptvActivity_MembersInjector.
    injectPlayerViewModel(instance, playerViewModelProvider.get());
    injectPlaybackInfoModel(instance, playbackInfoModelProvider.get());
    injectPlayerAnalyticsTracker(instance, playerAnalyticsTrackerProvider.get());
    injectPlaybackAnalyticsDataProvider(instance, playbackAnalyticsDataProvider.get());
  }

  public static void injectPlayerViewModel(PlayerActivity instance,
      PlayerViewModel playerViewModel) {
    // Writes the field directly, which is possible because the field is not private and this class
    // is in PlayerActivity's package. The value is stored without a null check.
    instance.playerViewModel = playerViewModel;
  }

  public static void injectPlaybackInfoModel(PlayerActivity instance,
      PlaybackInfoModel playbackInfoModel) {
    // Same direct write for the PlaybackInfoModel; calling it alone changes only this field.
    instance.playbackInfoModel = playbackInfoModel;
  }

  public static void injectPlayerAnalyticsTracker(PlayerActivity instance,
      PlayerAnalyticsTracker playerAnalyticsTracker) {
    // Same direct write for the PlayerAnalyticsTracker, with no check on the argument.
    instance.playerAnalyticsTracker = playerAnalyticsTracker;
  }

  public static void injectPlaybackAnalyticsDataProvider(PlayerActivity instance,
      PlaybackAnalyticsDataProvider playbackAnalyticsDataProvider) {
    // Same direct write for the last field set by injectMembers.
    instance.playbackAnalyticsDataProvider = playbackAnalyticsDataProvider;
  }
}
