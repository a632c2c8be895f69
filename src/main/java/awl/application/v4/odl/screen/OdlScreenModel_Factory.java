/*
 * Builds a new OdlScreenModel on every get() by resolving the AuthManager provider and passing the
 * result to the constructor through newInstance; nothing is cached.
 */
package awl.application.v4.odl.screen;

import dagger.internal.Factory;

import evdanix.awl.core.session.AuthManager;

import javax.inject.Provider;

public final class OdlScreenModel_Factory implements Factory<OdlScreenModel> {
  private final Provider<AuthManager> authManagerProvider;

  public OdlScreenModel_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  /**
   * A throwing AuthManager provider stops the call before any model exists.
   */
  @Override
  public OdlScreenModel get() {
    return newInstance(authManagerProvider.get());
  }

  public static OdlScreenModel_Factory create(Provider<AuthManager> authManagerProvider) {
    return new OdlScreenModel_Factory(authManagerProvider);
  }

  public static OdlScreenModel newInstance(AuthManager authManager) {
    return new OdlScreenModel(authManager);
  }
}
