/*
 * Injects seven dependencies into a CraveIapMainPackageSelectionFragmentV2 from Provider objects
 * held since construction. Each injectMembers call takes one value per provider and passes it,
 * with the fragment, to a static setter owned by BaseApptvFragment_MembersInjector,
 * BaseIappFragment_MembersInjector or BaseCraveIapCustomPageFragment_MembersInjector. The setters
 * run in that order. Unlike the v1 terms-and-conditions injector, this one sets no billing or
 * token refresh dependency.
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
 * A final injector whose state is limited to its seven final providers.
 */
@SuppressWarnings("all")
public final class CraveIapMainPackageSelectionFragmentV2_MembersInjector implements MembersInjector<CraveIapMainPackageSelectionFragmentV2> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<CraveIapViewModel> craveIapViewModelProvider;

  private final Provider<TSNIapViewModel> tsnIapViewModelProvider;

  private final Provider<IapFlowNavigationController> iapNavigationControllerProvider;

  /**
   * The view model factory provider, like the rest, is stored unresolved and queried only when
   * injectMembers sets the field.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Each argument goes into the same slot that create passes it to; a swapped pair of providers
   * would not compile because their type arguments differ.
   */
  public CraveIapMainPackageSelectionFragmentV2_MembersInjector(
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
   * Forwards directly to the constructor and keeps no instance between calls.
   */
  public static MembersInjector<CraveIapMainPackageSelectionFragmentV2> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<CraveIapViewModel> craveIapViewModelProvider,
      Provider<TSNIapViewModel> tsnIapViewModelProvider,
      Provider<IapFlowNavigationController> iapNavigationControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CraveIapMainPackageSelectionFragmentV2_MembersInjector(
        resourceProvider,
        analyticsViewModelProvider,
        navigationViewModelProvider,
        craveIapViewModelProvider,
        tsnIapViewModelProvider,
        iapNavigationControllerProvider,
        viewModelFactoryProvider);
  }

  /**
   * Each call issues seven get() requests, one per provider, even when the same fragment is
   * injected again; whether repeated values are shared objects depends on the providers.
   */
  @Override
  public void injectMembers(CraveIapMainPackageSelectionFragmentV2 instance) {
    // The three BaseApptvFragment_MembersInjector setters come first, before any IAP-specific
    // dependency is set.
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, craveIapViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, tsnIapViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectIapNavigationController(instance, iapNavigationControllerProvider.get());
    // This is the last step; a failure in any earlier get() propagates out and skips this setter.
    BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
