/*
 * Fills the injectable fields of CraveIapSelectProfileLanguageFragment from six Dagger providers.
 * The providers are stored at construction and resolved only when injectMembers runs, so building
 * the injector creates none of the dependencies. Every assignment goes through the static helpers
 * of BaseApptvFragment_MembersInjector and BaseIappFragment_MembersInjector. The three
 * BaseApptvFragment fields are set before the three BaseIappFragment fields.
 */
package axis.androidtv.sdk.app.template.page.iap;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.page.iap.model.CraveIapViewModel;
import axis.androidtv.sdk.app.template.page.iap.model.IapFlowNavigationController;
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNIapViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one final Provider per injected field, so an instance never changes after construction and
 * can inject any number of fragments.
 */
public final class CraveIapSelectProfileLanguageFragment_MembersInjector
    implements MembersInjector<CraveIapSelectProfileLanguageFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<CraveIapViewModel> craveIapViewModelProvider;

  private final Provider<TSNIapViewModel> tsnIapViewModelProvider;

  private final Provider<IapFlowNavigationController> iapNavigationControllerProvider;

  /**
   * Stores the providers without calling them. Each one must be non-null by the time injectMembers
   * runs, or its get() call throws a NullPointerException.
   */
  public CraveIapSelectProfileLanguageFragment_MembersInjector(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<CraveIapViewModel> craveIapViewModelProvider,
      Provider<TSNIapViewModel> tsnIapViewModelProvider,
      Provider<IapFlowNavigationController> iapNavigationControllerProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.craveIapViewModelProvider = craveIapViewModelProvider;
    this.tsnIapViewModelProvider = tsnIapViewModelProvider;
    this.iapNavigationControllerProvider = iapNavigationControllerProvider;
  }

  /**
   * Static factory that forwards its six providers unchanged to the constructor and resolves none
   * of them.
   */
  public static MembersInjector<CraveIapSelectProfileLanguageFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<CraveIapViewModel> craveIapViewModelProvider,
      Provider<TSNIapViewModel> tsnIapViewModelProvider,
      Provider<IapFlowNavigationController> iapNavigationControllerProvider) {
    return new CraveIapSelectProfileLanguageFragment_MembersInjector(resourceProvider,
        analyticsViewModelProvider, navigationViewModelProvider, craveIapViewModelProvider,
        tsnIapViewModelProvider, iapNavigationControllerProvider);
  }

  /**
   * Calls get() once on every provider for each fragment passed in, so whether two fragments share
   * a dependency depends on each provider's own scoping. If a provider throws, the sequence stops,
   * and the fields after it stay unset while the ones before it remain assigned.
   */
  @Override
  public void injectMembers(CraveIapSelectProfileLanguageFragment instance) {
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, craveIapViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, tsnIapViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectIapNavigationController(instance, iapNavigationControllerProvider.get());
  }
}
