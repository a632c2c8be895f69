/*
 * Builds TSNManageMergedAccountViewModel instances for Dagger. On each request it takes a
 * subscriptions helper and an account helper from their providers and passes both to the view
 * model constructor. create wraps the two providers into a factory, and newInstance builds the
 * view model directly from helpers the caller already has.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel;

import axis.androidtv.sdk.app.account.TSNAccountHelper;
import axis.androidtv.sdk.app.account.TSNSubscriptionsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TSNManageMergedAccountViewModel_Factory implements Factory<TSNManageMergedAccountViewModel> {
  private final Provider<TSNSubscriptionsHelper> tsnSubscriptionsHelperProvider;

  private final Provider<TSNAccountHelper> tsnAccountHelperProvider;

  public TSNManageMergedAccountViewModel_Factory(
      Provider<TSNSubscriptionsHelper> tsnSubscriptionsHelperProvider,
      Provider<TSNAccountHelper> tsnAccountHelperProvider) {
    this.tsnSubscriptionsHelperProvider = tsnSubscriptionsHelperProvider;
    this.tsnAccountHelperProvider = tsnAccountHelperProvider;
  }

  @Override
  public TSNManageMergedAccountViewModel get() {
    // Both providers are asked again on every call, so whether view models share helpers depends
    // on how those providers are scoped.
    return newInstance(tsnSubscriptionsHelperProvider.get(), tsnAccountHelperProvider.get());
  }

  public static TSNManageMergedAccountViewModel_Factory create(
      Provider<TSNSubscriptionsHelper> tsnSubscriptionsHelperProvider,
      Provider<TSNAccountHelper> tsnAccountHelperProvider) {
    return new TSNManageMergedAccountViewModel_Factory(tsnSubscriptionsHelperProvider, tsnAccountHelperProvider);
  }

  public static TSNManageMergedAccountViewModel newInstance(
      TSNSubscriptionsHelper tsnSubscriptionsHelper, TSNAccountHelper tsnAccountHelper) {
    return new TSNManageMergedAccountViewModel(tsnSubscriptionsHelper, tsnAccountHelper);
  }
}
