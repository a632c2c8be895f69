/*
 * Supplies TSNSwitchBDUViewModel instances to Dagger: it resolves the auth actions and the session
 * manager from their providers and hands them, in that order, to the view model constructor.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TSNSwitchBDUViewModel_Factory implements Factory<TSNSwitchBDUViewModel> {
  private final Provider<AuthActions> authActionsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public TSNSwitchBDUViewModel_Factory(Provider<AuthActions> authActionsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.authActionsProvider = authActionsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public TSNSwitchBDUViewModel get() {
    // The factory holds no view model and newInstance always uses new, so every call returns a
    // fresh instance built from whatever the providers return at that moment.
    return newInstance(authActionsProvider.get(), sessionManagerProvider.get());
  }

  public static TSNSwitchBDUViewModel_Factory create(Provider<AuthActions> authActionsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new TSNSwitchBDUViewModel_Factory(authActionsProvider, sessionManagerProvider);
  }

  public static TSNSwitchBDUViewModel newInstance(AuthActions authActions,
      SessionManager sessionManager) {
    return new TSNSwitchBDUViewModel(authActions, sessionManager);
  }
}
