/*
 * Supplies `ProfileRepo` instances for Dagger. It holds one provider per constructor argument.
 * Each `get()` pulls a current value from every provider and builds a new repo, with no caching.
 * The static `create` method wraps the providers, and `newInstance` builds a repo directly from
 * ready objects.
 */
package awl.application.profile.manage;

import awl.application.v4.session.AuthManager;
import awl.application.v4.session.SessionManager;

import bond.precious.Precious;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepo_Factory implements Factory<ProfileRepo> {
  private final Provider<Precious> preciousProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ProfileRepo_Factory(Provider<Precious> preciousProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.preciousProvider = preciousProvider;
    this.authManagerProvider = authManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ProfileRepo get() {
    // Providers are read in the same order the `ProfileRepo` constructor takes its arguments:
    // precious, auth manager, then session manager.
    return newInstance(preciousProvider.get(), authManagerProvider.get(), sessionManagerProvider.get());
  }

  public static ProfileRepo_Factory create(Provider<Precious> preciousProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ProfileRepo_Factory(preciousProvider, authManagerProvider, sessionManagerProvider);
  }

  /**
   * Skips the providers, so callers that already hold the three objects can build a repo directly.
   */
  public static ProfileRepo newInstance(Precious precious, AuthManager authManager,
      SessionManager sessionManager) {
    return new ProfileRepo(precious, authManager, sessionManager);
  }
}
