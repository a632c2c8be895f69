/*
 * Injects a BaseCTVHubFragment whose view model type is the CTVHubViewModel subtype TViewModel.
 * Besides the three inherited fields it holds a fourth Provider of TViewModel, so whoever calls
 * create decides the concrete view model class. injectMembers fills the base fields through
 * BaseApptvFragment_MembersInjector's static setters, then sets viewModel.
 */
package axis.androidtv.sdk.app.template.pageentry.base.fragment;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.viewmodels.CTVHubViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCTVHubFragment_MembersInjector<TViewModel extends CTVHubViewModel>
    implements MembersInjector<BaseCTVHubFragment<TViewModel>> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  /**
   * Typed by TViewModel, so the value it supplies matches the fragment's declared view model type
   * without a cast.
   */
  private final Provider<TViewModel> viewModelProvider;

  public BaseCTVHubFragment_MembersInjector(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<TViewModel> viewModelProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static <TViewModel extends CTVHubViewModel> MembersInjector<BaseCTVHubFragment<TViewModel>> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<TViewModel> viewModelProvider) {
    return new BaseCTVHubFragment_MembersInjector<TViewModel>(
        resourceProvider, 
        analyticsViewModelProvider, 
        navigationViewModelProvider, 
        viewModelProvider);
  }

  @Override
  public void injectMembers(BaseCTVHubFragment<TViewModel> instance) {
    // Reuses the base injector's static setters rather than an instance of it, so the base fields
    // are written the same way as for a plain BaseApptvFragment.
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static and generic, so a caller holding a TViewModel can set the field without a Provider or
   * an injector instance.
   */
  public static <TViewModel extends CTVHubViewModel> void injectViewModel(
      BaseCTVHubFragment<TViewModel> instance, TViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
