/*
 * Dagger MembersInjector that fills SuggestFragment's injected fields from four Providers. Three
 * of them fill fields declared on BaseApptvFragment and are set through that class's injector, and
 * playerViewModel is assigned here. Each call to injectMembers calls get() on every provider
 * again.
 */
package axis.androidtv.sdk.app.player.suggest;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestFragment_MembersInjector implements MembersInjector<SuggestFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<PlayerViewModel> playerViewModelProvider;

  public SuggestFragment_MembersInjector(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayerViewModel> playerViewModelProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.playerViewModelProvider = playerViewModelProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the injector under its
   * MembersInjector interface.
   */
  public static MembersInjector<SuggestFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayerViewModel> playerViewModelProvider) {
    return new SuggestFragment_MembersInjector(
        resourceProvider,
        analyticsViewModelProvider,
        navigationViewModelProvider,
        playerViewModelProvider);
  }

  @Override
  public void injectMembers(SuggestFragment instance) {
    // The superclass fields are injected first, then this class's own field, matching the order of
    // the class hierarchy.
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    injectPlayerViewModel(instance, playerViewModelProvider.get());
  }

  public static void injectPlayerViewModel(
      SuggestFragment instance, PlayerViewModel playerViewModel) {
    // Direct assignment needs playerViewModel to be non-private and in the same package, which is
    // why the field carries no access modifier.
    instance.playerViewModel = playerViewModel;
  }
}
