/*
 * Fills the authManager field of an OdlActionViewModel. injectMembers asks the provider for an
 * AuthManager on every call and passes it to the static injectAuthManager, which callers can also
 * use directly with an AuthManager they already hold.
 */
package awl.application.v4.odl.action;

import awl.application.v4.session.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OdlActionViewModel_MembersInjector implements MembersInjector<OdlActionViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  public OdlActionViewModel_MembersInjector(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<OdlActionViewModel> create(Provider<AuthManager> authManagerProvider) {
    return new OdlActionViewModel_MembersInjector(authManagerProvider);
  }

  @Override
  public void injectMembers(OdlActionViewModel instance) {
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectAuthManager(OdlActionViewModel instance, AuthManager authManager) {
    // This is a plain field write, so the field must be visible from this package.
    instance.authManager = authManager;
  }
}
