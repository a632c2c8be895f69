/*
 * Fills the dependency fields of an EnterPasscodeFragment from eight providers kept since
 * construction. injectMembers pulls one value from each provider and writes it, superclass fields
 * first: four go through the AbstractAppFragment injector, then the brand configuration goes
 * through the AbstractWindowFragment injector. The fragment's own brand configuration, Precious
 * and session manager fields are written last. The three types that appear twice get separate
 * providers, one feeding the inherited field and one the fragment's own.
 */
package awl.application.profile.login.passcode;

import awl.application.AbstractAppFragment_MembersInjector;
import awl.application.AbstractWindowFragment_MembersInjector;

import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;

import dagger.MembersInjector;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.SessionManager;

import javax.inject.Provider;

public final class EnterPasscodeFragment_MembersInjector implements MembersInjector<EnterPasscodeFragment> {
  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  /**
   * This second BrandConfiguration provider feeds only the field declared on
   * EnterPasscodeFragment, while the first feeds the inherited one; the Precious and
   * SessionManager pairs below are split the same way.
   */
  private final Provider<BrandConfiguration> brandConfigurationProvider2;

  private final Provider<Precious> preciousProvider2;

  private final Provider<SessionManager> sessionManagerProvider2;

  /**
   * Argument order must match create and the field pairing, because swapping two providers of the
   * same type would still compile and route values into the wrong field.
   */
  public EnterPasscodeFragment_MembersInjector(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<BrandConfiguration> brandConfigurationProvider2,
      Provider<Precious> preciousProvider2, Provider<SessionManager> sessionManagerProvider2) {
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.brandConfigurationProvider2 = brandConfigurationProvider2;
    this.preciousProvider2 = preciousProvider2;
    this.sessionManagerProvider2 = sessionManagerProvider2;
  }

  /**
   * Static factory that only forwards to the constructor, so a component can build the injector
   * without calling new.
   */
  public static MembersInjector<EnterPasscodeFragment> create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<BrandConfiguration> brandConfigurationProvider2,
      Provider<Precious> preciousProvider2, Provider<SessionManager> sessionManagerProvider2) {
    return new EnterPasscodeFragment_MembersInjector(entitlementsManagerProvider, authManagerProvider, preciousProvider, sessionManagerProvider, brandConfigurationProvider, brandConfigurationProvider2, preciousProvider2, sessionManagerProvider2);
  }

  @Override
  public void injectMembers(EnterPasscodeFragment instance) {
    // Each get() runs only when injectMembers is called, so no provider is consulted at
    // construction time.
    AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, brandConfigurationProvider.get());
    // The fragment's own fields are written after the inherited ones, so once this returns both
    // the inherited and the own copies are set.
    injectBrandConfiguration(instance, brandConfigurationProvider2.get());
    injectPrecious(instance, preciousProvider2.get());
    injectSessionManager(instance, sessionManagerProvider2.get());
  }

  /**
   * Writes the field directly, so brandConfiguration must be visible from this package; the same
   * holds for precious and sessionManager below.
   */
  public static void injectBrandConfiguration(EnterPasscodeFragment instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }

  public static void injectPrecious(EnterPasscodeFragment instance, Precious precious) {
    instance.precious = precious;
  }

  public static void injectSessionManager(EnterPasscodeFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
