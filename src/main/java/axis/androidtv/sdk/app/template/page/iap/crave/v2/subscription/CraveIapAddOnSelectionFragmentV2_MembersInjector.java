/*
 * Supplies a CraveIapAddOnSelectionFragmentV2 with seven dependencies drawn from Provider objects.
 * The injector keeps the providers it was built with. On each injectMembers call it pulls one
 * value from each provider and routes it through a static setter on
 * BaseApptvFragment_MembersInjector, BaseIappFragment_MembersInjector or
 * BaseCraveIapCustomPageFragment_MembersInjector, in that order. Its provider set and setter
 * sequence match those used for BaseCravePackageListFragment.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription;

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
 * Final MembersInjector whose only fields are the providers, so the same injector can be reused
 * across fragment instances.
 */
@SuppressWarnings("all")
public final class CraveIapAddOnSelectionFragmentV2_MembersInjector implements MembersInjector<CraveIapAddOnSelectionFragmentV2> {
  /**
   * Not called at construction; the resource value is fetched only inside injectMembers.
   */
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<CraveIapViewModel> craveIapViewModelProvider;

  private final Provider<TSNIapViewModel> tsnIapViewModelProvider;

  private final Provider<IapFlowNavigationController> iapNavigationControllerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Providers must be passed in the order the setter calls below use them; each parameter's
   * distinct type argument turns a mix-up into a compile error.
   */
  public CraveIapAddOnSelectionFragmentV2_MembersInjector(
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
   * Static factory that forwards straight to the constructor; nothing is cached, so separate calls
   * give separate injectors.
   */
  public static MembersInjector<CraveIapAddOnSelectionFragmentV2> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<CraveIapViewModel> craveIapViewModelProvider,
      Provider<TSNIapViewModel> tsnIapViewModelProvider,
      Provider<IapFlowNavigationController> iapNavigationControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CraveIapAddOnSelectionFragmentV2_MembersInjector(
        resourceProvider,
        analyticsViewModelProvider,
        navigationViewModelProvider,
        craveIapViewModelProvider,
        tsnIapViewModelProvider,
        iapNavigationControllerProvider,
        viewModelFactoryProvider);
  }

  /**
   * The fragment receives values in three groups. Resource, analytics and navigation come first,
   * then the two IAP view models and the flow navigation controller, then the view model factory.
   * Every call resolves all seven providers again.
   */
  @Override
  public void injectMembers(CraveIapAddOnSelectionFragmentV2 instance) {
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, craveIapViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, tsnIapViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectIapNavigationController(instance, iapNavigationControllerProvider.get());
    // If a provider's get() throws partway through, later setters such as this one never run and
    // the fragment is left partly injected.
    BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
