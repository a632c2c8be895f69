/*
 * Fills a NoSubBlockingFragment's injected fields from nine providers given at construction.
 * injectMembers first passes four values to AbstractAppFragment_MembersInjector, which sets fields
 * declared higher up the hierarchy. It then uses this class's static helpers to set the fragment's
 * own five fields. Precious, SessionManager and AuthManager each appear twice, once for the
 * inherited field and once for the fragment's own, so each pair is read through two separate
 * providers. Each static helper can also be called on its own to set a single field.
 */
package awl.application.onboarding;

import awl.application.AbstractAppFragment_MembersInjector;

import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;

import dagger.MembersInjector;

import evdanix.awl.core.application.AppConfig;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.SessionManager;

import javax.inject.Provider;

public final class NoSubBlockingFragment_MembersInjector implements MembersInjector<NoSubBlockingFragment> {
  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Same type as preciousProvider, but this one feeds the fragment's own precious field rather
   * than the inherited one.
   */
  private final Provider<Precious> preciousProvider2;

  private final Provider<SessionManager> sessionManagerProvider2;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<AuthManager> authManagerProvider2;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Arguments are positional, and the paired Precious, SessionManager and AuthManager parameters
   * share types, so swapping a pair still compiles but routes each provider to the other field.
   */
  public NoSubBlockingFragment_MembersInjector(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Precious> preciousProvider2,
      Provider<SessionManager> sessionManagerProvider2,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<AuthManager> authManagerProvider2, Provider<AppConfig> appConfigProvider) {
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preciousProvider2 = preciousProvider2;
    this.sessionManagerProvider2 = sessionManagerProvider2;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.authManagerProvider2 = authManagerProvider2;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Takes the parameters in the same order as the constructor and passes them through unchanged.
   */
  public static MembersInjector<NoSubBlockingFragment> create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Precious> preciousProvider2,
      Provider<SessionManager> sessionManagerProvider2,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<AuthManager> authManagerProvider2, Provider<AppConfig> appConfigProvider) {
    return new NoSubBlockingFragment_MembersInjector(entitlementsManagerProvider, authManagerProvider, preciousProvider, sessionManagerProvider, preciousProvider2, sessionManagerProvider2, brandConfigurationProvider, authManagerProvider2, appConfigProvider);
  }

  @Override
  public void injectMembers(NoSubBlockingFragment instance) {
    // The inherited fields are set first, each from its own get() call; the fragment's own fields
    // follow.
    AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // A separate get() on the second provider. This field therefore holds the same object as the
    // inherited one only if both providers return it.
    injectPrecious(instance, preciousProvider2.get());
    injectSessionManager(instance, sessionManagerProvider2.get());
    injectBrandConfiguration(instance, brandConfigurationProvider.get());
    injectAuthManager(instance, authManagerProvider2.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package; a null argument is
   * stored as is.
   */
  public static void injectPrecious(NoSubBlockingFragment instance, Precious precious) {
    instance.precious = precious;
  }

  public static void injectSessionManager(NoSubBlockingFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectBrandConfiguration(NoSubBlockingFragment instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }

  public static void injectAuthManager(NoSubBlockingFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  /**
   * Last in injectMembers' order; like the other helpers, it overwrites any earlier value.
   */
  public static void injectAppConfig(NoSubBlockingFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
