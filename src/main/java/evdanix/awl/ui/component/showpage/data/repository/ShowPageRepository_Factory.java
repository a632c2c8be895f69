/*
 * Builds ShowPageRepository objects for Dagger from a Precious client, a share action URL host
 * String and an AuthManager. get resolves the three Providers in that order and hands the values
 * to newInstance, which calls the constructor directly, so each get yields a new repository.
 */
package evdanix.awl.ui.component.showpage.data.repository;

import bond.precious.Precious;

import dagger.internal.Factory;

import evdanix.awl.core.session.AuthManager;

import javax.inject.Provider;

public final class ShowPageRepository_Factory implements Factory<ShowPageRepository> {
  private final Provider<Precious> preciousProvider;

  /**
   * Typed only as String, so whichever String binding Dagger resolves here becomes the host passed
   * to the repository.
   */
  private final Provider<String> shareActionUrlHostProvider;

  private final Provider<AuthManager> authManagerProvider;

  public ShowPageRepository_Factory(Provider<Precious> preciousProvider,
      Provider<String> shareActionUrlHostProvider,
      Provider<AuthManager> authManagerProvider) {
    this.preciousProvider = preciousProvider;
    this.shareActionUrlHostProvider = shareActionUrlHostProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public ShowPageRepository get() {
    return newInstance(preciousProvider.get(), shareActionUrlHostProvider.get(), authManagerProvider.get());
  }

  public static ShowPageRepository_Factory create(Provider<Precious> preciousProvider,
      Provider<String> shareActionUrlHostProvider, Provider<AuthManager> authManagerProvider) {
    return new ShowPageRepository_Factory(preciousProvider, shareActionUrlHostProvider, authManagerProvider);
  }

  public static ShowPageRepository newInstance(Precious precious, String shareActionUrlHost,
      AuthManager authManager) {
    return new ShowPageRepository(precious, shareActionUrlHost, authManager);
  }
}
