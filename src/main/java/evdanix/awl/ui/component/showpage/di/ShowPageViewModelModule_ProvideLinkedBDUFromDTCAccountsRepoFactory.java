/*
 * Produces a ShowPageRepository through ShowPageViewModelModule.INSTANCE from the same three
 * inputs that ShowPageRepository_Factory takes: a Precious client, a share action URL host String
 * and an AuthManager. get resolves the Providers on each call and passes them to the module
 * method, which builds the repository instead of the constructor being called here.
 */
package evdanix.awl.ui.component.showpage.di;

import bond.precious.Precious;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.session.AuthManager;
import evdanix.awl.ui.component.showpage.data.repository.ShowPageRepository;

import javax.inject.Provider;

public final class ShowPageViewModelModule_ProvideLinkedBDUFromDTCAccountsRepoFactory implements Factory<ShowPageRepository> {
  private final Provider<Precious> preciousProvider;

  private final Provider<String> shareActionUrlHostProvider;

  private final Provider<AuthManager> authManagerProvider;

  public ShowPageViewModelModule_ProvideLinkedBDUFromDTCAccountsRepoFactory(
      Provider<Precious> preciousProvider, Provider<String> shareActionUrlHostProvider,
      Provider<AuthManager> authManagerProvider) {
    this.preciousProvider = preciousProvider;
    this.shareActionUrlHostProvider = shareActionUrlHostProvider;
    this.authManagerProvider = authManagerProvider;
  }

  /**
   * Dependencies are fetched from their Providers on every call, in the order the module method
   * takes them.
   */
  @Override
  public ShowPageRepository get() {
    return provideLinkedBDUFromDTCAccountsRepo(preciousProvider.get(), shareActionUrlHostProvider.get(), authManagerProvider.get());
  }

  public static ShowPageViewModelModule_ProvideLinkedBDUFromDTCAccountsRepoFactory create(
      Provider<Precious> preciousProvider, Provider<String> shareActionUrlHostProvider,
      Provider<AuthManager> authManagerProvider) {
    return new ShowPageViewModelModule_ProvideLinkedBDUFromDTCAccountsRepoFactory(preciousProvider, shareActionUrlHostProvider, authManagerProvider);
  }

  public static ShowPageRepository provideLinkedBDUFromDTCAccountsRepo(Precious precious,
      String shareActionUrlHost, AuthManager authManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null repository never reaches the code that injected it.
    return Preconditions.checkNotNullFromProvides(ShowPageViewModelModule.INSTANCE.provideLinkedBDUFromDTCAccountsRepo(precious, shareActionUrlHost, authManager));
  }
}
