/*
 * Dagger members injector for OfflineFragment: it holds one provider per dependency and, in
 * injectMembers, pulls a value from each and writes it into the fragment through the static
 * injectors of BaseApptvFragment, PageFragment and CategoryFragment, then sets OfflineFragment's
 * own staticViewModelFactory. The fragment must already exist, since only its fields are filled.
 */
package axis.androidtv.sdk.app.template.page.launcher;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.di.ViewModelFactory;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.page.CategoryFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;

import capi.identity.services.CAPIServices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineFragment_MembersInjector implements MembersInjector<OfflineFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CAPIServices> capiServicesProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public OfflineFragment_MembersInjector(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CAPIServices> capiServicesProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.adobeAnalyticsTrackerProvider = adobeAnalyticsTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.capiServicesProvider = capiServicesProvider;
  }

  public static MembersInjector<OfflineFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CAPIServices> capiServicesProvider) {
    return new OfflineFragment_MembersInjector(
        resourceProvider,
        analyticsViewModelProvider,
        navigationViewModelProvider,
        adobeAnalyticsTrackerProvider,
        viewModelFactoryProvider,
        capiServicesProvider);
  }

  /**
   * Fields are set from base fragment down to this class, each value fetched from its provider at
   * injection time.
   */
  @Override
  public void injectMembers(OfflineFragment instance) {
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(
        instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(
        instance, navigationViewModelProvider.get());
    PageFragment_MembersInjector.injectAdobeAnalyticsTracker(
        instance, adobeAnalyticsTrackerProvider.get());
    // The analytics view model provider is asked a second time here, so the base and page fragment
    // fields share one object only if that provider returns a shared instance.
    PageFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    CategoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CategoryFragment_MembersInjector.injectCapiServices(instance, capiServicesProvider.get());
    // The static factory field gets its own get() call on the same ViewModelFactory provider used
    // for the category fragment's factory, so the two fields hold one object only if that provider
    // shares instances.
    injectStaticViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, which works because staticViewModelFactory is package-private and
   * this class sits in the same package as OfflineFragment.
   */
  public static void injectStaticViewModelFactory(
      OfflineFragment instance, ViewModelFactory staticViewModelFactory) {
    instance.staticViewModelFactory = staticViewModelFactory;
  }
}
