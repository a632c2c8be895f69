/*
 * Fills an AbstractWindowFragment's injected fields from five providers. injectMembers calls get()
 * once on each provider per injection. The entitlements manager, auth manager, Precious instance
 * and session manager are written through AbstractAppFragment_MembersInjector's static setters for
 * the superclass fields. brandConfiguration is written last by this class's own setter. The
 * constructor and the static create factory build the same object.
 */
package awl.application;

import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;

import dagger.MembersInjector;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.SessionManager;

import javax.inject.Provider;

public final class AbstractWindowFragment_MembersInjector implements MembersInjector<AbstractWindowFragment> {
  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  public AbstractWindowFragment_MembersInjector(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider) {
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  public static MembersInjector<AbstractWindowFragment> create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider) {
    return new AbstractWindowFragment_MembersInjector(entitlementsManagerProvider, authManagerProvider, preciousProvider, sessionManagerProvider, brandConfigurationProvider);
  }

  @Override
  public void injectMembers(AbstractWindowFragment instance) {
    // Superclass fields are set first; the authManager set here is what onViewCreated later passes
    // to ErrorInlineViewManager.
    AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectBrandConfiguration(instance, brandConfigurationProvider.get());
  }

  public static void injectBrandConfiguration(AbstractWindowFragment instance,
      BrandConfiguration brandConfiguration) {
    // A direct field write, which works because the fragment's field is package-private and in the
    // same package.
    instance.brandConfiguration = brandConfiguration;
  }
}
