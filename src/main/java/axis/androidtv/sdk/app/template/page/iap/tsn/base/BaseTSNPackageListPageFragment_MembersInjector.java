/*
 * Fills the injectable fields of a BaseTSNPackageListPageFragment. There are seven inherited ones,
 * matching BaseTSNIapCustomPageFragment, plus this fragment's own TSNAccountHelper field. Eight
 * providers are stored at construction, and each injectMembers call reads each of them once. The
 * values go to the base classes' public static setters from the top of the hierarchy down, then to
 * this class's own injectTsnAccountHelper. Like the other setters, it is public and static so
 * other injectors can set that field on its own.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.base;

import axis.androidtv.sdk.app.account.TSNAccountHelper;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.di.ViewModelFactory;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.page.iap.BaseIappFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.model.CraveIapViewModel;
import axis.androidtv.sdk.app.template.page.iap.model.IapFlowNavigationController;
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNIapViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseTSNPackageListPageFragment_MembersInjector implements MembersInjector<BaseTSNPackageListPageFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<CraveIapViewModel> craveIapViewModelProvider;

  private final Provider<TSNIapViewModel> tsnIapViewModelProvider;

  private final Provider<IapFlowNavigationController> iapNavigationControllerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * This provider fills the only field declared on the package-list fragment itself. The other
   * seven fill inherited fields.
   */
  private final Provider<TSNAccountHelper> tsnAccountHelperProvider;

  /**
   * The first seven parameters are in the same order as in the parent page injector, and the
   * account-helper provider is added last.
   */
  public BaseTSNPackageListPageFragment_MembersInjector(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<CraveIapViewModel> craveIapViewModelProvider,
      Provider<TSNIapViewModel> tsnIapViewModelProvider,
      Provider<IapFlowNavigationController> iapNavigationControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TSNAccountHelper> tsnAccountHelperProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.craveIapViewModelProvider = craveIapViewModelProvider;
    this.tsnIapViewModelProvider = tsnIapViewModelProvider;
    this.iapNavigationControllerProvider = iapNavigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tsnAccountHelperProvider = tsnAccountHelperProvider;
  }

  public static MembersInjector<BaseTSNPackageListPageFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<CraveIapViewModel> craveIapViewModelProvider,
      Provider<TSNIapViewModel> tsnIapViewModelProvider,
      Provider<IapFlowNavigationController> iapNavigationControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TSNAccountHelper> tsnAccountHelperProvider) {
    // create forwards all eight providers to the constructor unchanged.
    return new BaseTSNPackageListPageFragment_MembersInjector(resourceProvider, analyticsViewModelProvider, navigationViewModelProvider, craveIapViewModelProvider, tsnIapViewModelProvider, iapNavigationControllerProvider, viewModelFactoryProvider, tsnAccountHelperProvider);
  }

  @Override
  public void injectMembers(BaseTSNPackageListPageFragment instance) {
    // Inherited fields are set first in top-down order, the same order the parent page injector
    // uses, so both fragments see the same field state as injection proceeds.
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, craveIapViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, tsnIapViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectIapNavigationController(instance, iapNavigationControllerProvider.get());
    // The parent page injector's setter fills the inherited view-model factory field. That is why
    // no local copy of that setter exists here.
    BaseTSNIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The fragment's own field is set last, after every inherited field already holds its value.
    injectTsnAccountHelper(instance, tsnAccountHelperProvider.get());
  }

  /**
   * The value is stored directly with no null check. Because the field is assigned from this
   * class, it must remain visible within this package.
   */
  public static void injectTsnAccountHelper(BaseTSNPackageListPageFragment instance,
      TSNAccountHelper tsnAccountHelper) {
    instance.tsnAccountHelper = tsnAccountHelper;
  }
}
