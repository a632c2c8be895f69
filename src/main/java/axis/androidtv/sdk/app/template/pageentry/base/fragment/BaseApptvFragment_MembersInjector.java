/*
 * Supplies a BaseApptvFragment with its resource provider, analytics view model and navigation
 * view model through Dagger. The constructor or create stores three Providers, and injectMembers
 * takes one value from each in a fixed order and passes it to that field's static setter. The
 * setters are public and static, so the injectors for the subclasses in this package reuse them to
 * fill the inherited fields instead of keeping an instance of this class.
 */
package axis.androidtv.sdk.app.template.pageentry.base.fragment;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseApptvFragment_MembersInjector
    implements MembersInjector<BaseApptvFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  public BaseApptvFragment_MembersInjector(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
  }

  public static MembersInjector<BaseApptvFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    return new BaseApptvFragment_MembersInjector(
        resourceProvider, 
        analyticsViewModelProvider, 
        navigationViewModelProvider);
  }

  /**
   * Each get() runs at injection time, not when the injector is built. If a Provider throws, the
   * fields set by the earlier lines keep their values and the later ones stay unset.
   */
  @Override
  public void injectMembers(BaseApptvFragment instance) {
    injectResourceProvider(instance, resourceProvider.get());
    injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    injectNavigationViewModel(instance, navigationViewModelProvider.get());
  }

  public static void injectResourceProvider(BaseApptvFragment instance,
      AppResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectAnalyticsViewModel(BaseApptvFragment instance,
      AnalyticsViewModel analyticsViewModel) {
    instance.analyticsViewModel = analyticsViewModel;
  }

  public static void injectNavigationViewModel(BaseApptvFragment instance,
      NavigationViewModel navigationViewModel) {
    instance.navigationViewModel = navigationViewModel;
  }
}
