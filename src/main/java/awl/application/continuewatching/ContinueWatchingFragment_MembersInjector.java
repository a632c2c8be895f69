/*
 * Fills a ContinueWatchingFragment's injected fields from six providers. injectMembers calls each
 * provider's get once per call. It first passes the values to the superclass injectors for
 * entitlements, auth, Precious, session and the base brand configuration. It then sets the
 * fragment's own brandConfiguration field. Two BrandConfiguration providers exist because the
 * fragment and one of its superclasses each declare a field of that type.
 */
package awl.application.continuewatching;

import awl.application.AbstractAppFragment_MembersInjector;
import awl.application.AbstractWindowFragment_MembersInjector;

import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.SessionManager;

import javax.inject.Provider;

public final class ContinueWatchingFragment_MembersInjector implements MembersInjector<ContinueWatchingFragment> {
  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  /**
   * Feeds the fragment's own brandConfiguration field, which is separate from the one set through
   * AbstractWindowFragment_MembersInjector.
   */
  private final Provider<BrandConfiguration> brandConfigurationProvider2;

  public ContinueWatchingFragment_MembersInjector(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<BrandConfiguration> brandConfigurationProvider2) {
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.brandConfigurationProvider2 = brandConfigurationProvider2;
  }

  /**
   * Same as the constructor, but returns the result as a MembersInjector.
   */
  public static MembersInjector<ContinueWatchingFragment> create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<BrandConfiguration> brandConfigurationProvider2) {
    return new ContinueWatchingFragment_MembersInjector(entitlementsManagerProvider, authManagerProvider, preciousProvider, sessionManagerProvider, brandConfigurationProvider, brandConfigurationProvider2);
  }

  @Override
  public void injectMembers(ContinueWatchingFragment instance) {
    // Superclass fields are set before the subclass field. The two BrandConfiguration values come
    // from separate get calls, so whether they are the same object depends on how those providers
    // are scoped.
    AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, brandConfigurationProvider.get());
    injectBrandConfiguration(instance, brandConfigurationProvider2.get());
  }

  /**
   * Writes the field directly, so it must not be made private. The annotation names the field this
   * method sets.
   */
  @InjectedFieldSignature("awl.application.continuewatching.ContinueWatchingFragment.brandConfiguration")
  public static void injectBrandConfiguration(ContinueWatchingFragment instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }
}
