/*
 * Injects the fields of a BaseCraveIapCustomPageFragment from seven stored providers and exposes a
 * static setter for the view-model factory field. Six values go through the setters of
 * BaseApptvFragment_MembersInjector and BaseIappFragment_MembersInjector. The seventh goes through
 * injectViewModelFactory here, which the injectors of subclass fragments in this package also
 * call. Nothing is read from the providers until injectMembers.
 */
package axis.androidtv.sdk.app.template.page.iap;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.di.ViewModelFactory;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.page.iap.model.CraveIapViewModel;
import axis.androidtv.sdk.app.template.page.iap.model.IapFlowNavigationController;
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNIapViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCraveIapCustomPageFragment_MembersInjector implements MembersInjector<BaseCraveIapCustomPageFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<CraveIapViewModel> craveIapViewModelProvider;

  private final Provider<TSNIapViewModel> tsnIapViewModelProvider;

  private final Provider<IapFlowNavigationController> iapNavigationControllerProvider;

  /**
   * Supplies the only value that this injector stores itself, through injectViewModelFactory,
   * rather than through another injector's setter.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BaseCraveIapCustomPageFragment_MembersInjector(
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
   * Returns a new injector on every call and keeps no cache.
   */
  public static MembersInjector<BaseCraveIapCustomPageFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<CraveIapViewModel> craveIapViewModelProvider,
      Provider<TSNIapViewModel> tsnIapViewModelProvider,
      Provider<IapFlowNavigationController> iapNavigationControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BaseCraveIapCustomPageFragment_MembersInjector(resourceProvider, analyticsViewModelProvider, navigationViewModelProvider, craveIapViewModelProvider, tsnIapViewModelProvider, iapNavigationControllerProvider, viewModelFactoryProvider);
  }

  /**
   * Runs from the inherited fields to this class's own, with one provider get per field. A
   * provider that throws stops injection partway and leaves the earlier fields assigned.
   */
  @Override
  public void injectMembers(BaseCraveIapCustomPageFragment instance) {
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, craveIapViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, tsnIapViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectIapNavigationController(instance, iapNavigationControllerProvider.get());
    // Uses this class's own setter, the same one the other iap injectors call for their subclass
    // instances.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so that injectors of subclasses can set this field without holding an
   * instance of this injector. The direct write needs the field to be visible to this package, and
   * a null factory is stored as is, with no check.
   */
  public static void injectViewModelFactory(BaseCraveIapCustomPageFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
