/*
 * Dagger members injector that fills the header layout's two public injected fields from
 * providers. It can be built with the constructor or create, and injectMembers then assigns
 * precious before authManager.
 */
package awl.application.screen.live;

import bond.precious.Precious;

import dagger.MembersInjector;

import evdanix.awl.core.session.AuthManager;

import javax.inject.Provider;

public final class LiveGetCravePlusSubscriptionScreenHeaderLayout_MembersInjector implements MembersInjector<LiveGetCravePlusSubscriptionScreenHeaderLayout> {
  private final Provider<Precious> preciousProvider;

  private final Provider<AuthManager> authManagerProvider;

  public LiveGetCravePlusSubscriptionScreenHeaderLayout_MembersInjector(Provider<Precious> preciousProvider,
      Provider<AuthManager> authManagerProvider) {
    this.preciousProvider = preciousProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<LiveGetCravePlusSubscriptionScreenHeaderLayout> create(
      Provider<Precious> preciousProvider, Provider<AuthManager> authManagerProvider) {
    return new LiveGetCravePlusSubscriptionScreenHeaderLayout_MembersInjector(preciousProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(LiveGetCravePlusSubscriptionScreenHeaderLayout instance) {
    // Each call pulls a value from its provider at that moment, so provider scoping decides
    // whether instances are shared.
    injectPrecious(instance, preciousProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  /**
   * Static setters let generated code assign one field without building an injector; they write
   * the public fields directly.
   */
  public static void injectPrecious(LiveGetCravePlusSubscriptionScreenHeaderLayout instance, Precious precious) {
    instance.precious = precious;
  }

  public static void injectAuthManager(LiveGetCravePlusSubscriptionScreenHeaderLayout instance,
      AuthManager authManager) {
    instance.authManager = authManager;
  }
}
