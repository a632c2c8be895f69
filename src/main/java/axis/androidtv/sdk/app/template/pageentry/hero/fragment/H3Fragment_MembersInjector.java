/*
 * Injects an H3Fragment with four dependencies, all of them fields of base fragment classes. Three
 * go through BaseApptvFragment_MembersInjector and one through
 * BaseCarouselItemFragment_MembersInjector. Providers are stored at construction and each is
 * queried once per injectMembers call.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.fragment;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCarouselItemFragment_MembersInjector;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H3Fragment_MembersInjector implements MembersInjector<H3Fragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<PlayActionsHelper> playActionsHelperProvider;

  /**
   * Takes only these four providers. Unlike the H1 and H2 injectors, it has no page-actions,
   * account or live-view-model dependency.
   */
  public H3Fragment_MembersInjector(Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.playActionsHelperProvider = playActionsHelperProvider;
  }

  /**
   * Equivalent to calling the constructor with the same providers.
   */
  public static MembersInjector<H3Fragment> create(Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider) {
    return new H3Fragment_MembersInjector(resourceProvider, analyticsViewModelProvider, navigationViewModelProvider, playActionsHelperProvider);
  }

  /**
   * Writes fields in a fixed order, the BaseApptvFragment ones first. If a provider's get throws,
   * the later fields stay unset.
   */
  @Override
  public void injectMembers(H3Fragment instance) {
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    BaseCarouselItemFragment_MembersInjector.injectPlayActionsHelper(instance, playActionsHelperProvider.get());
  }
}
