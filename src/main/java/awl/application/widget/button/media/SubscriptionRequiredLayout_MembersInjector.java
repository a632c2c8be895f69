/*
 * Dagger members injector that fills the public Precious, AuthManager and AppData fields of a
 * SubscriptionRequiredLayout from three providers. injectMembers resolves each provider and hands
 * the value to a static setter, which writes the field directly. The static setters can also be
 * called one at a time.
 */
package awl.application.widget.button.media;

import bond.precious.Precious;

import dagger.MembersInjector;

import evdanix.awl.core.application.AppData;
import evdanix.awl.core.session.AuthManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionRequiredLayout_MembersInjector implements MembersInjector<SubscriptionRequiredLayout> {
  private final Provider<Precious> preciousProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppData> appDataProvider;

  public SubscriptionRequiredLayout_MembersInjector(Provider<Precious> preciousProvider,
      Provider<AuthManager> authManagerProvider, Provider<AppData> appDataProvider) {
    this.preciousProvider = preciousProvider;
    this.authManagerProvider = authManagerProvider;
    this.appDataProvider = appDataProvider;
  }

  public static MembersInjector<SubscriptionRequiredLayout> create(
      Provider<Precious> preciousProvider, Provider<AuthManager> authManagerProvider,
      Provider<AppData> appDataProvider) {
    return new SubscriptionRequiredLayout_MembersInjector(preciousProvider, authManagerProvider, appDataProvider);
  }

  @Override
  public void injectMembers(SubscriptionRequiredLayout instance) {
    // Each provider is resolved on every injection, in the order Precious, AuthManager, AppData.
    injectPrecious(instance, preciousProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectAppData(instance, appDataProvider.get());
  }

  // Plain field assignment; no null check is made on the injected value.
  public static void injectPrecious(SubscriptionRequiredLayout instance, Precious precious) {
    instance.precious = precious;
  }

  public static void injectAuthManager(SubscriptionRequiredLayout instance,
      AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectAppData(SubscriptionRequiredLayout instance, AppData appData) {
    instance.appData = appData;
  }
}
