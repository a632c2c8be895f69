/*
 * Fills a NextEpisodeFragment's injected fields from six providers, asking each provider for a
 * value on every injectMembers call. The three inherited fields are set through the base
 * fragment's injector. The three fields the fragment declares are assigned directly by the static
 * methods here, which is why those fields cannot be private.
 */
package axis.androidtv.sdk.app.player.nextepisode;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NextEpisodeFragment_MembersInjector implements MembersInjector<NextEpisodeFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<PlayerViewModel> playerViewModelProvider;

  private final Provider<PlaybackAnalyticsDataProvider> playbackAnalyticsDataProvider;

  private final Provider<PlayActionsHelper> playActionsHelperProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public NextEpisodeFragment_MembersInjector(Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayerViewModel> playerViewModelProvider,
      Provider<PlaybackAnalyticsDataProvider> playbackAnalyticsDataProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.playerViewModelProvider = playerViewModelProvider;
    this.playbackAnalyticsDataProvider = playbackAnalyticsDataProvider;
    this.playActionsHelperProvider = playActionsHelperProvider;
  }

  /**
   * Static factory matching the constructor, with the providers in the same order.
   */
  public static MembersInjector<NextEpisodeFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayerViewModel> playerViewModelProvider,
      Provider<PlaybackAnalyticsDataProvider> playbackAnalyticsDataProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider) {
    return new NextEpisodeFragment_MembersInjector(resourceProvider, analyticsViewModelProvider, navigationViewModelProvider, playerViewModelProvider, playbackAnalyticsDataProvider, playActionsHelperProvider);
  }

  /**
   * Base-class fields are filled before the fragment's own. Each field gets a fresh get() call, so
   * whether instances are shared depends on how each provider was bound.
   */
  @Override
  public void injectMembers(NextEpisodeFragment instance) {
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    injectPlayerViewModel(instance, playerViewModelProvider.get());
    injectPlaybackAnalyticsDataProvider(instance, playbackAnalyticsDataProvider.get());
    injectPlayActionsHelper(instance, playActionsHelperProvider.get());
  }

  /**
   * Static, so a single field can be set without building the whole injector.
   */
  public static void injectPlayerViewModel(NextEpisodeFragment instance,
      PlayerViewModel playerViewModel) {
    instance.playerViewModel = playerViewModel;
  }

  public static void injectPlaybackAnalyticsDataProvider(NextEpisodeFragment instance,
      PlaybackAnalyticsDataProvider playbackAnalyticsDataProvider) {
    instance.playbackAnalyticsDataProvider = playbackAnalyticsDataProvider;
  }

  public static void injectPlayActionsHelper(NextEpisodeFragment instance,
      PlayActionsHelper playActionsHelper) {
    instance.playActionsHelper = playActionsHelper;
  }
}
