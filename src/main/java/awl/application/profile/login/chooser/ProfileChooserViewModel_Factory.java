/*
 * Creates ProfileChooserViewModel objects from auth, Precious and session providers. get()
 * resolves each provider once, in that order, and passes the values to newInstance. create wraps
 * providers into a factory, while newInstance lets callers supply resolved instances directly.
 */
package awl.application.profile.login.chooser;

import bond.precious.Precious;

import dagger.internal.Factory;

import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.SessionManager;

import javax.inject.Provider;

public final class ProfileChooserViewModel_Factory implements Factory<ProfileChooserViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ProfileChooserViewModel_Factory(Provider<AuthManager> authManagerProvider,
      Provider<Precious> preciousProvider, Provider<SessionManager> sessionManagerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ProfileChooserViewModel get() {
    // A new view model is built on each call; the providers decide whether the dependencies are
    // shared.
    return newInstance(authManagerProvider.get(), preciousProvider.get(), sessionManagerProvider.get());
  }

  public static ProfileChooserViewModel_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<Precious> preciousProvider, Provider<SessionManager> sessionManagerProvider) {
    return new ProfileChooserViewModel_Factory(authManagerProvider, preciousProvider, sessionManagerProvider);
  }

  /**
   * Parameter order must match the view model's constructor: auth, then Precious, then session.
   */
  public static ProfileChooserViewModel newInstance(AuthManager authManager, Precious precious,
      SessionManager sessionManager) {
    return new ProfileChooserViewModel(authManager, precious, sessionManager);
  }
}
