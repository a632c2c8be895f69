/*
 * Fills a search fragment's dependencies from seven providers, layered by class. It first sets the
 * base fragment's resource, analytics and navigation fields, then the page fragment's tracker and
 * analytics fields, and last its own search, factory and search-analytics fields. The public
 * static setters assign fields of the fragment directly, so those fields cannot be private. Other
 * injectors or callers can use the setters to set a single field without running the whole
 * injection.
 */
package axis.androidtv.sdk.app.template.page.search;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.di.ViewModelFactory;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider;

  private final Provider<SearchViewModel> searchViewModelProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SearchAnalyticsViewModel> searchAnalyticsViewModelProvider;

  public SearchFragment_MembersInjector(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<SearchViewModel> searchViewModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SearchAnalyticsViewModel> searchAnalyticsViewModelProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.adobeAnalyticsTrackerProvider = adobeAnalyticsTrackerProvider;
    this.searchViewModelProvider = searchViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.searchAnalyticsViewModelProvider = searchAnalyticsViewModelProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<SearchViewModel> searchViewModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SearchAnalyticsViewModel> searchAnalyticsViewModelProvider) {
    return new SearchFragment_MembersInjector(
        resourceProvider,
        analyticsViewModelProvider,
        navigationViewModelProvider,
        adobeAnalyticsTrackerProvider,
        searchViewModelProvider,
        viewModelFactoryProvider,
        searchAnalyticsViewModelProvider);
  }

  /**
   * The analytics provider is read twice, once for the base fragment field and once for the page
   * fragment field. The two fields hold the same object only if that provider returns the same
   * instance on each get().
   */
  @Override
  public void injectMembers(SearchFragment instance) {
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(
        instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(
        instance, navigationViewModelProvider.get());
    PageFragment_MembersInjector.injectAdobeAnalyticsTracker(
        instance, adobeAnalyticsTrackerProvider.get());
    PageFragment_MembersInjector.injectAnalyticsViewModel(
        instance, analyticsViewModelProvider.get());
    injectSearchViewModel(instance, searchViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSearchAnalyticsViewModel(instance, searchAnalyticsViewModelProvider.get());
  }

  /**
   * Writes straight into the fragment's field, overwriting any value already there. The same
   * applies to the two setters below.
   */
  public static void injectSearchViewModel(
      SearchFragment instance, SearchViewModel searchViewModel) {
    instance.searchViewModel = searchViewModel;
  }

  public static void injectViewModelFactory(
      SearchFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSearchAnalyticsViewModel(
      SearchFragment instance, SearchAnalyticsViewModel searchAnalyticsViewModel) {
    instance.searchAnalyticsViewModel = searchAnalyticsViewModel;
  }
}
