/*
 * Fills the injected fields of a ChannelDetailFragment. injectMembers pulls a value from each
 * provider and first passes those values to the field setters of the base-app and page fragment
 * injectors. It then sets the fragment's own view model factory. The analytics view model provider
 * is read twice, once for the base-app fragment field and once for the page fragment field. Those
 * two fields therefore hold the same object only if that provider returns a shared instance.
 * create and the constructor only store the providers, and nothing is resolved until injection
 * runs.
 */
package axis.androidtv.sdk.app.template.page.itemdetail;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.di.ViewModelFactory;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelDetailFragment_MembersInjector implements MembersInjector<ChannelDetailFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ChannelDetailFragment_MembersInjector(Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.adobeAnalyticsTrackerProvider = adobeAnalyticsTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChannelDetailFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChannelDetailFragment_MembersInjector(resourceProvider, analyticsViewModelProvider, navigationViewModelProvider, adobeAnalyticsTrackerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChannelDetailFragment instance) {
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, adobeAnalyticsTrackerProvider.get());
    PageFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    // providePageViewModel passes this field to ViewModelProvider, so injection has to happen
    // before the page view model is requested. Otherwise the provider would receive a null
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the fragment's non-private field directly, which works because this injector is in the
   * same package. Being static, it can be called with an already-resolved factory and no provider
   * at all.
   */
  public static void injectViewModelFactory(ChannelDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
