/*
 * Fills every injectable field of a BaseTSNDialogTypeFragment, covering both fields inherited from
 * its dialog base classes and its own four. The constructor or create stores six providers. Each
 * injectMembers call asks each provider for a value once, passes the two inherited values to the
 * base classes' public static setters, and uses this class's own static setters for the rest.
 * Those setters are public so that injectors for subclasses can reuse them rather than assigning
 * the fields themselves.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.base;

import axis.androidtv.sdk.app.account.TSNAccountHelper;
import axis.androidtv.sdk.app.account.TSNSubscriptionsHelper;
import axis.androidtv.sdk.app.di.ViewModelFactory;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.page.base.CustomPageDialogFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.model.GoogleBillingViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseTSNDialogTypeFragment_MembersInjector implements MembersInjector<BaseTSNDialogTypeFragment> {
  /**
   * Providers are stored instead of values, so the objects are looked up when injectMembers runs,
   * not when the injector is built.
   */
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<GoogleBillingViewModel> googleBillingViewModelProvider;

  private final Provider<TSNSubscriptionsHelper> tsnSubscriptionsHelperProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<TSNAccountHelper> tsnAccountHelperProvider;

  /**
   * Parameter order matches create and the field list. Each parameter has a distinct Provider
   * type, so a mix-up between them fails to compile.
   */
  public BaseTSNDialogTypeFragment_MembersInjector(Provider<AppResourceProvider> resourceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<GoogleBillingViewModel> googleBillingViewModelProvider,
      Provider<TSNSubscriptionsHelper> tsnSubscriptionsHelperProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<TSNAccountHelper> tsnAccountHelperProvider) {
    this.resourceProvider = resourceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.googleBillingViewModelProvider = googleBillingViewModelProvider;
    this.tsnSubscriptionsHelperProvider = tsnSubscriptionsHelperProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.tsnAccountHelperProvider = tsnAccountHelperProvider;
  }

  public static MembersInjector<BaseTSNDialogTypeFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<GoogleBillingViewModel> googleBillingViewModelProvider,
      Provider<TSNSubscriptionsHelper> tsnSubscriptionsHelperProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<TSNAccountHelper> tsnAccountHelperProvider) {
    // create only forwards to the constructor, giving callers a factory method with the same
    // signature.
    return new BaseTSNDialogTypeFragment_MembersInjector(resourceProvider, viewModelFactoryProvider, googleBillingViewModelProvider, tsnSubscriptionsHelperProvider, navigationViewModelProvider, tsnAccountHelperProvider);
  }

  @Override
  public void injectMembers(BaseTSNDialogTypeFragment instance) {
    // Fields declared higher in the hierarchy are set first: resource provider, then view-model
    // factory, then this class's fields in declaration order. If that order changes, code that
    // reads one field while another is being set could see it unset.
    BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    CustomPageDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGoogleBillingViewModel(instance, googleBillingViewModelProvider.get());
    injectTsnSubscriptionsHelper(instance, tsnSubscriptionsHelperProvider.get());
    injectNavigationViewModel(instance, navigationViewModelProvider.get());
    injectTsnAccountHelper(instance, tsnAccountHelperProvider.get());
  }

  /**
   * The value is assigned as passed, null included, with no check. Direct assignment from this
   * class means the target field cannot be private.
   */
  public static void injectGoogleBillingViewModel(BaseTSNDialogTypeFragment instance,
      GoogleBillingViewModel googleBillingViewModel) {
    instance.googleBillingViewModel = googleBillingViewModel;
  }

  /**
   * This method has the same shape as the other setters: a plain field store that subclass
   * injectors can call for this one dependency.
   */
  public static void injectTsnSubscriptionsHelper(BaseTSNDialogTypeFragment instance,
      TSNSubscriptionsHelper tsnSubscriptionsHelper) {
    instance.tsnSubscriptionsHelper = tsnSubscriptionsHelper;
  }

  /**
   * This fragment's navigation view model is stored on its own field, separate from any navigation
   * field on the base classes.
   */
  public static void injectNavigationViewModel(BaseTSNDialogTypeFragment instance,
      NavigationViewModel navigationViewModel) {
    instance.navigationViewModel = navigationViewModel;
  }

  /**
   * This setter is only called from injectMembers above. Whether a TSNAccountHelper instance is
   * shared with other fragments depends on how its binding is scoped.
   */
  public static void injectTsnAccountHelper(BaseTSNDialogTypeFragment instance,
      TSNAccountHelper tsnAccountHelper) {
    instance.tsnAccountHelper = tsnAccountHelper;
  }
}
