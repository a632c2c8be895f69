/*
 * Sets the Precious field of a BduLoginWebViewClient: injectMembers asks the provider for an
 * instance on each call and passes it to the static injectPrecious, which assigns the public field
 * directly.
 */
package awl.application.session;

import bond.precious.Precious;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BduLoginWebViewClient_MembersInjector implements MembersInjector<BduLoginWebViewClient> {
  private final Provider<Precious> preciousProvider;

  public BduLoginWebViewClient_MembersInjector(Provider<Precious> preciousProvider) {
    this.preciousProvider = preciousProvider;
  }

  public static MembersInjector<BduLoginWebViewClient> create(Provider<Precious> preciousProvider) {
    return new BduLoginWebViewClient_MembersInjector(preciousProvider);
  }

  @Override
  public void injectMembers(BduLoginWebViewClient instance) {
    injectPrecious(instance, preciousProvider.get());
  }

  public static void injectPrecious(BduLoginWebViewClient instance, Precious precious) {
    instance.precious = precious;
  }
}
