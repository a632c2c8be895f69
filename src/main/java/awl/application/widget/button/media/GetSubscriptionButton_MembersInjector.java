/*
 * A Dagger members injector that fills the precious, authManager and appData fields of a
 * GetSubscriptionButton. injectMembers takes one value from each of its three providers, in that
 * order, and hands it to the matching static setter. The static setters can also be called
 * directly with values that are already resolved.
 */
package awl.application.widget.button.media;

import bond.precious.Precious;

import dagger.MembersInjector;

import evdanix.awl.core.application.AppData;
import evdanix.awl.core.session.AuthManager;

import javax.inject.Provider;

public final class GetSubscriptionButton_MembersInjector implements MembersInjector<GetSubscriptionButton> {
  private final Provider<Precious> preciousProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppData> appDataProvider;

  /**
   * Only the providers are stored here; get() is called again on every injectMembers call, so
   * whether each injection gets a fresh or a shared instance depends on the provider's scope.
   */
  public GetSubscriptionButton_MembersInjector(Provider<Precious> preciousProvider,
      Provider<AuthManager> authManagerProvider, Provider<AppData> appDataProvider) {
    this.preciousProvider = preciousProvider;
    this.authManagerProvider = authManagerProvider;
    this.appDataProvider = appDataProvider;
  }

  public static MembersInjector<GetSubscriptionButton> create(
      Provider<Precious> preciousProvider, Provider<AuthManager> authManagerProvider,
      Provider<AppData> appDataProvider) {
    return new GetSubscriptionButton_MembersInjector(preciousProvider, authManagerProvider, appDataProvider);
  }

  @Override
  public void injectMembers(GetSubscriptionButton instance) {
    injectPrecious(instance, preciousProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectAppData(instance, appDataProvider.get());
  }

  /**
   * Assigns the field directly, so GetSubscriptionButton must expose precious, authManager and
   * appData to this package.
   */
  public static void injectPrecious(GetSubscriptionButton instance, Precious precious) {
    instance.precious = precious;
  }

  public static void injectAuthManager(GetSubscriptionButton instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectAppData(GetSubscriptionButton instance, AppData appData) {
    instance.appData = appData;
  }
}
