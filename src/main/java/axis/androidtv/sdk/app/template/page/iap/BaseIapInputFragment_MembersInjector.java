/*
 * Injects a BaseIapInputFragment's six dependencies from Provider objects, as a dagger
 * MembersInjector. It has no helper for a field of its own. The first three values go through
 * BaseApptvFragment_MembersInjector and the three IAP values through
 * BaseIappFragment_MembersInjector, so this class only pairs each provider with the helper of the
 * layer that owns the field.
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

public final class BaseIapInputFragment_MembersInjector implements MembersInjector<BaseIapInputFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<CraveIapViewModel> craveIapViewModelProvider;

  private final Provider<TSNIapViewModel> tsnIapViewModelProvider;

  private final Provider<IapFlowNavigationController> iapNavigationControllerProvider;

  /**
   * Only stores the providers; values are fetched later, in injectMembers.
   */
  public BaseIapInputFragment_MembersInjector(Provider<AppResourceProvider> resourceProvider,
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
   * Static factory that forwards to the constructor with the same argument order.
   */
  public static MembersInjector<BaseIapInputFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<CraveIapViewModel> craveIapViewModelProvider,
      Provider<TSNIapViewModel> tsnIapViewModelProvider,
      Provider<IapFlowNavigationController> iapNavigationControllerProvider) {
    return new BaseIapInputFragment_MembersInjector(resourceProvider, analyticsViewModelProvider, navigationViewModelProvider, craveIapViewModelProvider, tsnIapViewModelProvider, iapNavigationControllerProvider);
  }

  /**
   * Makes the same six assignments, in the same order, as
   * BaseIappFragment_MembersInjector.injectMembers. A new injected field on either base class is
   * not set for this fragment unless a matching call is added here as well.
   */
  @Override
  public void injectMembers(BaseIapInputFragment instance) {
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, craveIapViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, tsnIapViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectIapNavigationController(instance, iapNavigationControllerProvider.get());
  }
}
