/*
 * Fills an EndPlayBackFragment's dependencies for Dagger from four providers. The resource
 * provider, analytics view model and navigation view model go into fields declared on the base
 * fragment, through that fragment's injector. The player view model is written straight into the
 * fragment's own field. Each value is taken from its provider at injection time, so how the
 * providers are scoped decides whether repeated injections share instances.
 */
package axis.androidtv.sdk.app.player.endplayback;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EndPlayBackFragment_MembersInjector
    implements MembersInjector<EndPlayBackFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<PlayerViewModel> playerViewModelProvider;

  public EndPlayBackFragment_MembersInjector(Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayerViewModel> playerViewModelProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.playerViewModelProvider = playerViewModelProvider;
  }

  public static MembersInjector<EndPlayBackFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayerViewModel> playerViewModelProvider) {
    return new EndPlayBackFragment_MembersInjector(resourceProvider, analyticsViewModelProvider,
        navigationViewModelProvider, playerViewModelProvider);
  }

  @Override
  public void injectMembers(EndPlayBackFragment instance) {
    // The three base-class fields are set through the base fragment's injector, which holds the
    // code for assigning them.
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    injectPlayerViewModel(instance, playerViewModelProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. This only compiles because the
   * fragment's playerViewModel field is not private.
   */
  public static void injectPlayerViewModel(EndPlayBackFragment instance,
      PlayerViewModel playerViewModel) {
    instance.playerViewModel = playerViewModel;
  }
}
