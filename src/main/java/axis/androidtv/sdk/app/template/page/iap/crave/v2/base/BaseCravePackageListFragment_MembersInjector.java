/*
 * Assigns seven dependencies to a BaseCravePackageListFragment using Provider objects fixed at
 * construction. injectMembers resolves each provider once per call and hands the value, with the
 * fragment, to static setters of three other injector classes. They run in the order
 * BaseApptvFragment_MembersInjector, BaseIappFragment_MembersInjector,
 * BaseCraveIapCustomPageFragment_MembersInjector, so the most general type's dependencies are set
 * first.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v2.base;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.di.ViewModelFactory;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.page.iap.BaseIappFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.crave.base.BaseCraveIapCustomPageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.model.CraveIapViewModel;
import axis.androidtv.sdk.app.template.page.iap.model.IapFlowNavigationController;
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNIapViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The class is final and holds nothing but its providers, so one injector can serve many fragment
 * instances.
 */
@SuppressWarnings("all")
public final class BaseCravePackageListFragment_MembersInjector implements MembersInjector<BaseCravePackageListFragment> {
  /**
   * Held unresolved; nothing is produced from these providers until injectMembers runs.
   */
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<CraveIapViewModel> craveIapViewModelProvider;

  private final Provider<TSNIapViewModel> tsnIapViewModelProvider;

  private final Provider<IapFlowNavigationController> iapNavigationControllerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Takes the same seven providers in the same order as create. Each parameter has a distinct type
   * argument, so the compiler rejects a swapped pair.
   */
  public BaseCravePackageListFragment_MembersInjector(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<CraveIapViewModel> craveIapViewModelProvider,
      Provider<TSNIapViewModel> tsnIapViewModelProvider,
      Provider<IapFlowNavigationController> iapNavigationControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.craveIapViewModelProvider = craveIapViewModelProvider;
    this.tsnIapViewModelProvider = tsnIapViewModelProvider;
    this.iapNavigationControllerProvider = iapNavigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * A thin factory that wraps the constructor and keeps no shared injector between calls.
   */
  public static MembersInjector<BaseCravePackageListFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<CraveIapViewModel> craveIapViewModelProvider,
      Provider<TSNIapViewModel> tsnIapViewModelProvider,
      Provider<IapFlowNavigationController> iapNavigationControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BaseCravePackageListFragment_MembersInjector(
        resourceProvider,
        analyticsViewModelProvider,
        navigationViewModelProvider,
        craveIapViewModelProvider,
        tsnIapViewModelProvider,
        iapNavigationControllerProvider,
        viewModelFactoryProvider);
  }

  /**
   * Unlike the terms-and-conditions injector, this one sets no billing or token refresh fields.
   * Every call invokes get() again on all seven providers.
   */
  @Override
  public void injectMembers(BaseCravePackageListFragment instance) {
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, craveIapViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, tsnIapViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectIapNavigationController(instance, iapNavigationControllerProvider.get());
    // Set last, after the six earlier setters; an exception thrown by any earlier provider's get()
    // propagates and leaves the factory unassigned.
    BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
