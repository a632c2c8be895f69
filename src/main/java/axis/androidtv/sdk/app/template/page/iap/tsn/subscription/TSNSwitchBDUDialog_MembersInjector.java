/*
 * Fills the viewModelFactory and tsnAccountHelper fields of a TSNSwitchBDUDialog. The constructor
 * or create keeps one provider per field. injectMembers pulls a value from each provider and hands
 * it to the matching static setter, factory before helper. The setters write the fields straight
 * onto the dialog, so those fields must be visible from this package.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.subscription;

import axis.androidtv.sdk.app.account.TSNAccountHelper;
import axis.androidtv.sdk.app.di.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of TSNSwitchBDUDialog.
 */
public final class TSNSwitchBDUDialog_MembersInjector implements MembersInjector<TSNSwitchBDUDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<TSNAccountHelper> tsnAccountHelperProvider;

  public TSNSwitchBDUDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TSNAccountHelper> tsnAccountHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tsnAccountHelperProvider = tsnAccountHelperProvider;
  }

  /**
   * Same as the constructor. The two providers differ in type, so swapping them does not compile.
   */
  public static MembersInjector<TSNSwitchBDUDialog> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TSNAccountHelper> tsnAccountHelperProvider) {
    return new TSNSwitchBDUDialog_MembersInjector(viewModelFactoryProvider, tsnAccountHelperProvider);
  }

  @Override
  public void injectMembers(TSNSwitchBDUDialog instance) {
    // Each call asks both providers again; whether two dialogs get the same objects is up to the
    // providers.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTsnAccountHelper(instance, tsnAccountHelperProvider.get());
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSwitchBDUDialog.viewModelFactory")
  public static void injectViewModelFactory(TSNSwitchBDUDialog instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSwitchBDUDialog.tsnAccountHelper")
  public static void injectTsnAccountHelper(TSNSwitchBDUDialog instance, TSNAccountHelper tsnAccountHelper) {
    instance.tsnAccountHelper = tsnAccountHelper;
  }

}
