/*
 * Dagger members injector for StaticPageFragment. It holds one Provider per injected dependency,
 * and injectMembers calls get() on each one and assigns the result. Fields declared in the base
 * fragments are set first through those classes' injector helpers, then this class's own fields
 * through its static helpers. The analytics view model provider is read twice, once for the base
 * fragment's field and once for the page fragment's field, so whether both fields share an
 * instance depends on the provider's scope.
 */
package axis.androidtv.sdk.app.template.page;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.di.ViewModelFactory;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaticPageFragment_MembersInjector implements MembersInjector<StaticPageFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PlayActionsHelper> playActionsHelperProvider;

  public StaticPageFragment_MembersInjector(Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.adobeAnalyticsTrackerProvider = adobeAnalyticsTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.playActionsHelperProvider = playActionsHelperProvider;
  }

  public static MembersInjector<StaticPageFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider) {
    // The factory method only wraps the given providers; no provider is invoked until
    // injectMembers runs.
    return new StaticPageFragment_MembersInjector(resourceProvider, analyticsViewModelProvider, navigationViewModelProvider, adobeAnalyticsTrackerProvider, viewModelFactoryProvider, playActionsHelperProvider);
  }

  @Override
  public void injectMembers(StaticPageFragment instance) {
    // Base class fields are assigned before the subclass fields, with the same ordering as the
    // class hierarchy.
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, adobeAnalyticsTrackerProvider.get());
    PageFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    // viewModelFactory must be set here before providePageViewModel runs, because that method
    // passes it to ViewModelProvider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPlayActionsHelper(instance, playActionsHelperProvider.get());
  }

  public static void injectViewModelFactory(StaticPageFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPlayActionsHelper(StaticPageFragment instance,
      PlayActionsHelper playActionsHelper) {
    instance.playActionsHelper = playActionsHelper;
  }
}
