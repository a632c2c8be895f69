/*
 * Fills the injected fields of a BaseDynamicPageFragment from four javax.inject Provider objects,
 * as a dagger MembersInjector. injectMembers asks each provider for a value and passes it to the
 * static helper of the base class that owns the field, BaseApptvFragment first and then
 * PageFragment. The class holds only the providers.
 */
package axis.androidtv.sdk.app.template.page.base;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDynamicPageFragment_MembersInjector implements MembersInjector<BaseDynamicPageFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public BaseDynamicPageFragment_MembersInjector(Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.adobeAnalyticsTrackerProvider = adobeAnalyticsTrackerProvider;
  }

  public static MembersInjector<BaseDynamicPageFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider) {
    // Static factory that does the same as the constructor, taking the providers in the same
    // order.
    return new BaseDynamicPageFragment_MembersInjector(resourceProvider, analyticsViewModelProvider, navigationViewModelProvider, adobeAnalyticsTrackerProvider);
  }

  /**
   * analyticsViewModelProvider.get() is called twice, once for the BaseApptvFragment field and
   * once for the PageFragment field. The two fields hold the same object only if that provider
   * returns the same instance on each call. Base-class fields are set before those of the
   * subclass.
   */
  @Override
  public void injectMembers(BaseDynamicPageFragment instance) {
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, adobeAnalyticsTrackerProvider.get());
    PageFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
  }
}
