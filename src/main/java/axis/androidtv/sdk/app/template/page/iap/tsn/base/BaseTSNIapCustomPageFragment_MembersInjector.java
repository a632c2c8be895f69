/*
 * Fills every injectable field of a BaseTSNIapCustomPageFragment. Three come from the base
 * fragment, three from the in-app purchase fragment base, and one is the fragment's own view-model
 * factory. Seven providers are stored at construction, and each injectMembers call reads each of
 * them once. The values are passed to the base classes' public static setters in hierarchy order,
 * ending with injectViewModelFactory. That last setter is public and static because the
 * multi-language and package-list page injectors call it for their own inherited field.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.base;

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

public final class BaseTSNIapCustomPageFragment_MembersInjector implements MembersInjector<BaseTSNIapCustomPageFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<CraveIapViewModel> craveIapViewModelProvider;

  private final Provider<TSNIapViewModel> tsnIapViewModelProvider;

  private final Provider<IapFlowNavigationController> iapNavigationControllerProvider;

  /**
   * This is the only provider whose field is declared on this fragment class. The other six fill
   * inherited fields.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The constructor takes exactly the seven providers that injectMembers reads, in the same order
   * as create.
   */
  public BaseTSNIapCustomPageFragment_MembersInjector(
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

  public static MembersInjector<BaseTSNIapCustomPageFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<CraveIapViewModel> craveIapViewModelProvider,
      Provider<TSNIapViewModel> tsnIapViewModelProvider,
      Provider<IapFlowNavigationController> iapNavigationControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // create is a plain forward to the constructor with the argument order unchanged.
    return new BaseTSNIapCustomPageFragment_MembersInjector(resourceProvider, analyticsViewModelProvider, navigationViewModelProvider, craveIapViewModelProvider, tsnIapViewModelProvider, iapNavigationControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseTSNIapCustomPageFragment instance) {
    // Base fragment fields are set first, then the in-app purchase base fields, then this class's
    // field. This order runs from the top of the hierarchy down.
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    // CraveIapViewModel and TSNIapViewModel are both set on every instance, not chosen between, so
    // both providers must be bound.
    BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, craveIapViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, tsnIapViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectIapNavigationController(instance, iapNavigationControllerProvider.get());
    // The last step fills the field declared here, after all inherited fields are already set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This field is assigned directly, so it must stay visible to this package. Subclass injectors
   * in this package call this method instead of repeating the assignment, and a null argument is
   * stored unchanged.
   */
  public static void injectViewModelFactory(BaseTSNIapCustomPageFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
