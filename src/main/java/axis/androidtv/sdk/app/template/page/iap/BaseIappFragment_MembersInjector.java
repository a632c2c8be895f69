/*
 * Injects a BaseIappFragment's dependencies from six Provider objects, as a dagger
 * MembersInjector. The three fields inherited from BaseApptvFragment go through that class's
 * helpers. The craveIapViewModel, tsnIapViewModel and iapNavigationController fields of
 * BaseIappFragment are set by the public static helpers here. The injectors for
 * BaseIapInputFragment and BaseCraveIapPurchaseFragment also call these helpers to fill the same
 * fields in their subclasses.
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

public final class BaseIappFragment_MembersInjector implements MembersInjector<BaseIappFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<CraveIapViewModel> craveIapViewModelProvider;

  private final Provider<TSNIapViewModel> tsnIapViewModelProvider;

  private final Provider<IapFlowNavigationController> iapNavigationControllerProvider;

  /**
   * Stores the providers without calling get on any of them.
   */
  public BaseIappFragment_MembersInjector(Provider<AppResourceProvider> resourceProvider,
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
   * Static factory that matches the constructor's argument order.
   */
  public static MembersInjector<BaseIappFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<CraveIapViewModel> craveIapViewModelProvider,
      Provider<TSNIapViewModel> tsnIapViewModelProvider,
      Provider<IapFlowNavigationController> iapNavigationControllerProvider) {
    return new BaseIappFragment_MembersInjector(resourceProvider, analyticsViewModelProvider, navigationViewModelProvider, craveIapViewModelProvider, tsnIapViewModelProvider, iapNavigationControllerProvider);
  }

  /**
   * Sets the inherited fields first, then the three declared on BaseIappFragment; each provider is
   * queried once per injected instance.
   */
  @Override
  public void injectMembers(BaseIappFragment instance) {
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    injectCraveIapViewModel(instance, craveIapViewModelProvider.get());
    injectTsnIapViewModel(instance, tsnIapViewModelProvider.get());
    injectIapNavigationController(instance, iapNavigationControllerProvider.get());
  }

  /**
   * Writes the given value directly into the field. Subclass injectors share this helper, so any
   * change to how the field is set reaches them too.
   */
  public static void injectCraveIapViewModel(BaseIappFragment instance,
      CraveIapViewModel craveIapViewModel) {
    instance.craveIapViewModel = craveIapViewModel;
  }

  /**
   * Same as above, for tsnIapViewModel.
   */
  public static void injectTsnIapViewModel(BaseIappFragment instance,
      TSNIapViewModel tsnIapViewModel) {
    instance.tsnIapViewModel = tsnIapViewModel;
  }

  /**
   * Same as above, for iapNavigationController, which both subclass injectors also set through
   * this helper.
   */
  public static void injectIapNavigationController(BaseIappFragment instance,
      IapFlowNavigationController iapNavigationController) {
    instance.iapNavigationController = iapNavigationController;
  }
}
