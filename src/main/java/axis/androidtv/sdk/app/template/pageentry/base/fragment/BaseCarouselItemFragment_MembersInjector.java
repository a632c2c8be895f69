/*
 * Injects a BaseCarouselItemFragment with the three fields it shares with BaseApptvFragment plus a
 * PlayActionsHelper. The four Providers are kept from construction. Each injectMembers call takes
 * one value from every Provider, writes the base fields through
 * BaseApptvFragment_MembersInjector's static setters, then sets playActionsHelper through this
 * class's own setter.
 */
package axis.androidtv.sdk.app.template.pageentry.base.fragment;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCarouselItemFragment_MembersInjector
    implements MembersInjector<BaseCarouselItemFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  /**
   * The only Provider this class adds. The other three mirror those of
   * BaseApptvFragment_MembersInjector and are passed to create in the same order.
   */
  private final Provider<PlayActionsHelper> playActionsHelperProvider;

  public BaseCarouselItemFragment_MembersInjector(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.playActionsHelperProvider = playActionsHelperProvider;
  }

  public static MembersInjector<BaseCarouselItemFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider) {
    return new BaseCarouselItemFragment_MembersInjector(
        resourceProvider, 
        analyticsViewModelProvider, 
        navigationViewModelProvider, 
        playActionsHelperProvider);
  }

  /**
   * The base fields are set first, so when playActionsHelper is assigned the fragment already
   * holds its resource provider and both view models. A Provider that throws partway leaves the
   * later fields unset.
   */
  @Override
  public void injectMembers(BaseCarouselItemFragment instance) {
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    injectPlayActionsHelper(instance, playActionsHelperProvider.get());
  }

  /**
   * Assigns the field directly, so playActionsHelper must stay visible within this package for
   * this class to compile.
   */
  public static void injectPlayActionsHelper(BaseCarouselItemFragment instance,
      PlayActionsHelper playActionsHelper) {
    instance.playActionsHelper = playActionsHelper;
  }
}
