/*
 * Fills four fields of an IapActivity: two purchase view models, the TSN account helper and the
 * purchase-flow navigation controller. The four providers come in through create or the
 * constructor in one fixed parameter order. injectMembers pulls one value from each provider and
 * writes it through the matching static setter, in that same order. The injector holds nothing but
 * its providers, so one instance can inject any number of activities, and the static setters let a
 * caller set a single field without it.
 */
package axis.androidtv.sdk.app.template.page.iap;

import axis.androidtv.sdk.app.account.TSNAccountHelper;
import axis.androidtv.sdk.app.template.page.iap.model.CraveIapViewModel;
import axis.androidtv.sdk.app.template.page.iap.model.IapFlowNavigationController;
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNIapViewModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of IapActivity.
 */
public final class IapActivity_MembersInjector implements MembersInjector<IapActivity> {
  private final Provider<CraveIapViewModel> craveIapViewModelProvider;

  private final Provider<TSNIapViewModel> tsnIapViewModelProvider;

  private final Provider<TSNAccountHelper> tsnAccountHelperProvider;

  private final Provider<IapFlowNavigationController> iapNavigationControllerProvider;

  public IapActivity_MembersInjector(Provider<CraveIapViewModel> craveIapViewModelProvider, Provider<TSNIapViewModel> tsnIapViewModelProvider, Provider<TSNAccountHelper> tsnAccountHelperProvider, Provider<IapFlowNavigationController> iapNavigationControllerProvider) {
    this.craveIapViewModelProvider = craveIapViewModelProvider;
    this.tsnIapViewModelProvider = tsnIapViewModelProvider;
    this.tsnAccountHelperProvider = tsnAccountHelperProvider;
    this.iapNavigationControllerProvider = iapNavigationControllerProvider;
  }

  /**
   * Same parameters in the same order as the constructor, which this simply calls.
   */
  public static MembersInjector<IapActivity> create(Provider<CraveIapViewModel> craveIapViewModelProvider, Provider<TSNIapViewModel> tsnIapViewModelProvider, Provider<TSNAccountHelper> tsnAccountHelperProvider, Provider<IapFlowNavigationController> iapNavigationControllerProvider) {
    return new IapActivity_MembersInjector(craveIapViewModelProvider, tsnIapViewModelProvider, tsnAccountHelperProvider, iapNavigationControllerProvider);
  }

  @Override
  public void injectMembers(IapActivity instance) {
    // Each get() runs just before its setter, so a provider that throws leaves the earlier fields
    // set and the later ones, such as iapNavigationController, unset.
    injectCraveIapViewModel(instance, craveIapViewModelProvider.get());
    injectTsnIapViewModel(instance, tsnIapViewModelProvider.get());
    injectTsnAccountHelper(instance, tsnAccountHelperProvider.get());
    injectIapNavigationController(instance, iapNavigationControllerProvider.get());
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.iap.IapActivity.craveIapViewModel")
  public static void injectCraveIapViewModel(IapActivity instance, CraveIapViewModel craveIapViewModel) {
    // Direct field write, so craveIapViewModel in IapActivity must be reachable from this package
    // and cannot be private.
    instance.craveIapViewModel = craveIapViewModel;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.iap.IapActivity.tsnIapViewModel")
  public static void injectTsnIapViewModel(IapActivity instance, TSNIapViewModel tsnIapViewModel) {
    instance.tsnIapViewModel = tsnIapViewModel;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.iap.IapActivity.tsnAccountHelper")
  public static void injectTsnAccountHelper(IapActivity instance, TSNAccountHelper tsnAccountHelper) {
    instance.tsnAccountHelper = tsnAccountHelper;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.iap.IapActivity.iapNavigationController")
  public static void injectIapNavigationController(IapActivity instance, IapFlowNavigationController iapNavigationController) {
    // There is no check on the value, so a null from the provider is stored as it is.
    instance.iapNavigationController = iapNavigationController;
  }

}
