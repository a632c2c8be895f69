/*
 * Dagger members injector that fills the @Inject fields of a CategoryFragment. It stores six
 * providers and, in injectMembers, fetches a value from each and assigns it. Fields from the class
 * hierarchy are set by the injectors of those classes (BaseApptvFragment, then PageFragment), and
 * CategoryFragment's own two fields are set last. The static create and inject helpers let other
 * injectors and components reuse the same steps without building an instance.
 */
package axis.androidtv.sdk.app.template.page;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.di.ViewModelFactory;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;

import capi.identity.services.CAPIServices;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The provider fields below are fixed at construction; each get() call on them is made during
 * injectMembers, not earlier.
 */
public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CAPIServices> capiServicesProvider;

  /**
   * Parameter order must match create() and the order the component passes providers in.
   */
  public CategoryFragment_MembersInjector(Provider<AppResourceProvider> resourceProvider,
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

  public static MembersInjector<CategoryFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CAPIServices> capiServicesProvider) {
    return new CategoryFragment_MembersInjector(resourceProvider, analyticsViewModelProvider, navigationViewModelProvider, adobeAnalyticsTrackerProvider, viewModelFactoryProvider, capiServicesProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // Base-class fields are injected first, in the order BaseApptvFragment then PageFragment then
    // CategoryFragment.
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, adobeAnalyticsTrackerProvider.get());
    // analyticsViewModelProvider is read twice, once for the base class field and once for
    // PageFragment's own field; whether both receive the same object depends on how that provider
    // is scoped.
    PageFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    // Only the two fields declared on CategoryFragment itself are set through this class's own
    // static helpers.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCapiServices(instance, capiServicesProvider.get());
  }

  /**
   * Static so that injectors of subclasses of CategoryFragment can set this field too.
   */
  public static void injectViewModelFactory(CategoryFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCapiServices(CategoryFragment instance, CAPIServices capiServices) {
    instance.capiServices = capiServices;
  }
}
