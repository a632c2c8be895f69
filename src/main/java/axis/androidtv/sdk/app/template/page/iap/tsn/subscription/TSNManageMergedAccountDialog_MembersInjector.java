/*
 * Fills the two injected fields of a TSNManageMergedAccountDialog: a ViewModelFactory and a
 * TSNSubscriptionsHelper. Both providers are passed to create or the constructor, factory first,
 * and kept final. injectMembers asks the factory provider first and writes viewModelFactory, then
 * asks the helper provider and writes tsnSubscriptionsHelper. Either static setter can also be
 * called alone to set one field.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.subscription;

import axis.androidtv.sdk.app.account.TSNSubscriptionsHelper;
import axis.androidtv.sdk.app.di.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of TSNManageMergedAccountDialog.
 */
public final class TSNManageMergedAccountDialog_MembersInjector implements MembersInjector<TSNManageMergedAccountDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<TSNSubscriptionsHelper> tsnSubscriptionsHelperProvider;

  public TSNManageMergedAccountDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TSNSubscriptionsHelper> tsnSubscriptionsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tsnSubscriptionsHelperProvider = tsnSubscriptionsHelperProvider;
  }

  public static MembersInjector<TSNManageMergedAccountDialog> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TSNSubscriptionsHelper> tsnSubscriptionsHelperProvider) {
    return new TSNManageMergedAccountDialog_MembersInjector(viewModelFactoryProvider, tsnSubscriptionsHelperProvider);
  }

  @Override
  public void injectMembers(TSNManageMergedAccountDialog instance) {
    // If the helper provider throws on the next line, viewModelFactory is already set and
    // tsnSubscriptionsHelper is not.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTsnSubscriptionsHelper(instance, tsnSubscriptionsHelperProvider.get());
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNManageMergedAccountDialog.viewModelFactory")
  public static void injectViewModelFactory(TSNManageMergedAccountDialog instance, ViewModelFactory viewModelFactory) {
    // Like the other setter, this assigns the field directly without a null check, so the field
    // must be non-private in the dialog.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNManageMergedAccountDialog.tsnSubscriptionsHelper")
  public static void injectTsnSubscriptionsHelper(TSNManageMergedAccountDialog instance, TSNSubscriptionsHelper tsnSubscriptionsHelper) {
    instance.tsnSubscriptionsHelper = tsnSubscriptionsHelper;
  }

}
