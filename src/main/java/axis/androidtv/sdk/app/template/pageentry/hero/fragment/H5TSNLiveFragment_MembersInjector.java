/*
 * Injects an H5TSNLiveFragment by reusing the same static setters as the H5Fragment injector for
 * the inherited fields, and adds a view model factory of its own. The constructor or create stores
 * six providers. injectMembers takes one value from each and fills, in order, the base fields, the
 * carousel field, the H5Fragment field and finally its own field.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.fragment;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.di.ViewModelFactory;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCarouselItemFragment_MembersInjector;
import axis.androidtv.sdk.app.ui.image.ImagePlaceHolderProviderFabric;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H5TSNLiveFragment_MembersInjector implements MembersInjector<H5TSNLiveFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<PlayActionsHelper> playActionsHelperProvider;

  private final Provider<ImagePlaceHolderProviderFabric> imagePlaceHolderProviderFabricProvider;

  /**
   * The only provider that H5Fragment's injector does not also use.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public H5TSNLiveFragment_MembersInjector(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider,
      Provider<ImagePlaceHolderProviderFabric> imagePlaceHolderProviderFabricProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.playActionsHelperProvider = playActionsHelperProvider;
    this.imagePlaceHolderProviderFabricProvider = imagePlaceHolderProviderFabricProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<H5TSNLiveFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider,
      Provider<ImagePlaceHolderProviderFabric> imagePlaceHolderProviderFabricProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new H5TSNLiveFragment_MembersInjector(
        resourceProvider,
        analyticsViewModelProvider,
        navigationViewModelProvider,
        playActionsHelperProvider,
        imagePlaceHolderProviderFabricProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(H5TSNLiveFragment instance) {
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    BaseCarouselItemFragment_MembersInjector.injectPlayActionsHelper(instance, playActionsHelperProvider.get());
    // Delegates to H5Fragment_MembersInjector's static setter, so the placeholder provider field
    // is set exactly as it is for a plain H5Fragment.
    H5Fragment_MembersInjector.injectImagePlaceHolderProviderFabric(instance, imagePlaceHolderProviderFabricProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public static setter for the view model factory field. It can be used without constructing an
   * injector.
   */
  public static void injectViewModelFactory(H5TSNLiveFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
