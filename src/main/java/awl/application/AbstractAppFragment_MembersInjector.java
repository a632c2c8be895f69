/*
 * Dagger MembersInjector that sets AbstractAppFragment's four @Inject fields from providers
 * captured at construction; injectMembers fetches one value from each provider and hands it to a
 * public static per-field helper.
 */
package awl.application;

import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;

import dagger.MembersInjector;

import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.SessionManager;

import javax.inject.Provider;

public final class AbstractAppFragment_MembersInjector implements MembersInjector<AbstractAppFragment> {
  /**
   * One provider per injected field; these are final and are read only in injectMembers.
   */
  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AbstractAppFragment_MembersInjector(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same four providers.
   */
  public static MembersInjector<AbstractAppFragment> create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AbstractAppFragment_MembersInjector(entitlementsManagerProvider, authManagerProvider, preciousProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(AbstractAppFragment instance) {
    // Order is entitlements manager, auth manager, Precious, then session manager; each provider
    // is queried once per call, so injecting the same fragment twice replaces all four fields.
    injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectPrecious(instance, preciousProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * The helpers write straight into the public fields, so they accept any AbstractAppFragment,
   * including subclass instances.
   */
  public static void injectEntitlementsManager(AbstractAppFragment instance,
      VideoEntitlementsManager entitlementsManager) {
    instance.entitlementsManager = entitlementsManager;
  }

  public static void injectAuthManager(AbstractAppFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectPrecious(AbstractAppFragment instance, Precious precious) {
    instance.precious = precious;
  }

  public static void injectSessionManager(AbstractAppFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
