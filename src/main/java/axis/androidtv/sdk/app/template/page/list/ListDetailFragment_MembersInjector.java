/*
 * Injects the dependencies a ListDetailFragment needs by taking one value from each of six
 * Providers and passing it to the static field setters of BaseApptvFragment, PageFragment and
 * CategoryFragment. The providers are stored once, by the constructor or create, and are read
 * again on every injectMembers call. Whether a call receives new or shared instances depends only
 * on how each Provider is scoped.
 */
package axis.androidtv.sdk.app.template.page.list;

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

public final class ListDetailFragment_MembersInjector implements MembersInjector<ListDetailFragment> {
  /**
   * All six provider fields are final and set only in the constructor; each one is read during
   * every injectMembers call.
   */
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CAPIServices> capiServicesProvider;

  public ListDetailFragment_MembersInjector(Provider<AppResourceProvider> resourceProvider,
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
   * Static factory that does the same as the constructor, with the providers in the same order.
   */
  public static MembersInjector<ListDetailFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CAPIServices> capiServicesProvider) {
    return new ListDetailFragment_MembersInjector(resourceProvider, analyticsViewModelProvider, navigationViewModelProvider, adobeAnalyticsTrackerProvider, viewModelFactoryProvider, capiServicesProvider);
  }

  @Override
  public void injectMembers(ListDetailFragment instance) {
    // Base-fragment fields are set first, then the PageFragment fields, then the CategoryFragment
    // fields.
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    // The analytics provider is read twice, here and for PageFragment below. The two fields get
    // the same object only if the provider returns one shared instance.
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, adobeAnalyticsTrackerProvider.get());
    PageFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    CategoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CategoryFragment_MembersInjector.injectCapiServices(instance, capiServicesProvider.get());
  }
}
