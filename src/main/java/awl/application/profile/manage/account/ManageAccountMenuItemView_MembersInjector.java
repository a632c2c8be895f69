/*
 * Fills the two public injected fields of ManageAccountMenuItemView, precious and authManager,
 * from stored providers. injectMembers reads each provider once and writes the results through
 * static setters, which can also be called directly.
 */
package awl.application.profile.manage.account;

import bond.precious.Precious;

import dagger.MembersInjector;

import evdanix.awl.core.session.AuthManager;

import javax.inject.Provider;

public final class ManageAccountMenuItemView_MembersInjector implements MembersInjector<ManageAccountMenuItemView> {
  private final Provider<Precious> preciousProvider;

  private final Provider<AuthManager> authManagerProvider;

  public ManageAccountMenuItemView_MembersInjector(Provider<Precious> preciousProvider,
      Provider<AuthManager> authManagerProvider) {
    this.preciousProvider = preciousProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<ManageAccountMenuItemView> create(
      Provider<Precious> preciousProvider, Provider<AuthManager> authManagerProvider) {
    return new ManageAccountMenuItemView_MembersInjector(preciousProvider, authManagerProvider);
  }

  /**
   * Each call fetches from both providers again, so repeated injection may replace the fields with
   * new objects.
   */
  @Override
  public void injectMembers(ManageAccountMenuItemView instance) {
    injectPrecious(instance, preciousProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  /**
   * A plain field write with no null check; authManager is handled the same way below.
   */
  public static void injectPrecious(ManageAccountMenuItemView instance, Precious precious) {
    instance.precious = precious;
  }

  public static void injectAuthManager(ManageAccountMenuItemView instance,
      AuthManager authManager) {
    instance.authManager = authManager;
  }
}
