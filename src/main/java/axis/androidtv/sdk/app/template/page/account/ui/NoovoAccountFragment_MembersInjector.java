/*
 * Fills a NoovoAccountFragment's injected fields from six providers. injectMembers goes through
 * the class levels in order: first the base fragment fields, then the page fragment fields, and
 * last the account fragment's view model factory and account interactor. Each level is set through
 * the static helper of that level's injector. create() and the constructor only store the
 * providers, so nothing is fetched until injectMembers runs. Each run calls get() again, so
 * whether instances are shared depends on each provider's scope.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.di.ViewModelFactory;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.interactor.AccountInteractor;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoovoAccountFragment_MembersInjector implements MembersInjector<NoovoAccountFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  /**
   * This one provider feeds two fields: the base fragment's analytics view model and the page
   * fragment's analytics view model.
   */
  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  public NoovoAccountFragment_MembersInjector(Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountInteractor> accountInteractorProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.adobeAnalyticsTrackerProvider = adobeAnalyticsTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountInteractorProvider = accountInteractorProvider;
  }

  public static MembersInjector<NoovoAccountFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountInteractor> accountInteractorProvider) {
    return new NoovoAccountFragment_MembersInjector(resourceProvider, analyticsViewModelProvider, navigationViewModelProvider, adobeAnalyticsTrackerProvider, viewModelFactoryProvider, accountInteractorProvider);
  }

  @Override
  public void injectMembers(NoovoAccountFragment instance) {
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    // This get() and the later one for the page fragment are separate calls, so both fields hold
    // the same object only if the provider returns a shared instance.
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, adobeAnalyticsTrackerProvider.get());
    PageFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    // The account-specific fields come last, after every inherited field has been set.
    BaseAccountFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseAccountFragment_MembersInjector.injectAccountInteractor(instance, accountInteractorProvider.get());
  }
}
