/*
 * Fills an H5Fragment's injected fields from five providers. The constructor or create stores the
 * providers, and injectMembers takes one value from each. Those values go first to the base-class
 * injectors and then to this class's own setter. Each call to injectMembers asks every provider
 * again.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.fragment;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCarouselItemFragment_MembersInjector;
import axis.androidtv.sdk.app.ui.image.ImagePlaceHolderProviderFabric;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H5Fragment_MembersInjector implements MembersInjector<H5Fragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<PlayActionsHelper> playActionsHelperProvider;

  private final Provider<ImagePlaceHolderProviderFabric> imagePlaceHolderProviderFabricProvider;

  public H5Fragment_MembersInjector(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider,
      Provider<ImagePlaceHolderProviderFabric> imagePlaceHolderProviderFabricProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.playActionsHelperProvider = playActionsHelperProvider;
    this.imagePlaceHolderProviderFabricProvider = imagePlaceHolderProviderFabricProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the same parameter order.
   */
  public static MembersInjector<H5Fragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider,
      Provider<ImagePlaceHolderProviderFabric> imagePlaceHolderProviderFabricProvider) {
    return new H5Fragment_MembersInjector(
        resourceProvider,
        analyticsViewModelProvider,
        navigationViewModelProvider,
        playActionsHelperProvider,
        imagePlaceHolderProviderFabricProvider);
  }

  @Override
  public void injectMembers(H5Fragment instance) {
    // The order follows the class hierarchy: base fragment fields first, then the carousel base,
    // then this class's placeholder provider field.
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    BaseCarouselItemFragment_MembersInjector.injectPlayActionsHelper(instance, playActionsHelperProvider.get());
    injectImagePlaceHolderProviderFabric(instance, imagePlaceHolderProviderFabricProvider.get());
  }

  /**
   * Public and static so that subclass injectors, such as the one for H5TSNLiveFragment, can set
   * this field without an H5Fragment_MembersInjector instance. It writes a protected field, which
   * works because both classes share the package.
   */
  public static void injectImagePlaceHolderProviderFabric(H5Fragment instance,
      ImagePlaceHolderProviderFabric imagePlaceHolderProviderFabric) {
    instance.imagePlaceHolderProviderFabric = imagePlaceHolderProviderFabric;
  }
}
