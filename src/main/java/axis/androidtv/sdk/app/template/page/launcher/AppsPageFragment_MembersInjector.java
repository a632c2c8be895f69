/*
 * Dagger members injector for AppsPageFragment: it holds one provider per dependency and, in
 * injectMembers, pulls a value from each and writes it into the fragment through the static
 * injectors of BaseApptvFragment, PageFragment and CategoryFragment. The fragment must already
 * exist, since this only fills its fields and constructs nothing.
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

public final class AppsPageFragment_MembersInjector implements MembersInjector<AppsPageFragment> {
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
  public AppsPageFragment_MembersInjector(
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

  /**
   * Static equivalent of the constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<AppsPageFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CAPIServices> capiServicesProvider) {
    return new AppsPageFragment_MembersInjector(
        resourceProvider,
        analyticsViewModelProvider,
        navigationViewModelProvider,
        adobeAnalyticsTrackerProvider,
        viewModelFactoryProvider,
        capiServicesProvider);
  }

  /**
   * Fields are set in the order base fragment, page fragment, category fragment, and each call
   * invokes get() on its provider at injection time.
   */
  @Override
  public void injectMembers(AppsPageFragment instance) {
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(
        instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(
        instance, navigationViewModelProvider.get());
    PageFragment_MembersInjector.injectAdobeAnalyticsTracker(
        instance, adobeAnalyticsTrackerProvider.get());
    // The analytics view model provider is asked twice, once for the base fragment field and once
    // here for the page fragment field; both fields hold the same object only if that provider
    // returns a shared instance.
    PageFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    // The view model factory and CAPIServices are set last, on the category fragment fields.
    CategoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CategoryFragment_MembersInjector.injectCapiServices(instance, capiServicesProvider.get());
  }
}
