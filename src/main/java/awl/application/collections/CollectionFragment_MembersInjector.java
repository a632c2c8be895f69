/*
 * Fills CollectionFragment's injected fields through Dagger's MembersInjector. Entitlements, auth,
 * Precious and session values go through AbstractAppFragment's injector. A BrandConfiguration goes
 * to AbstractWindowFragment's field, and a second one to this fragment's own brandConfiguration.
 * Each provider is asked for a value once per injectMembers call.
 */
package awl.application.collections;

import awl.application.AbstractAppFragment_MembersInjector;
import awl.application.AbstractWindowFragment_MembersInjector;

import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;

import dagger.MembersInjector;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.SessionManager;

import javax.inject.Provider;

public final class CollectionFragment_MembersInjector implements MembersInjector<CollectionFragment> {
  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  /**
   * This second BrandConfiguration provider feeds the fragment's own field, while the first feeds
   * the parent's field. Whether they give the same instance depends on how the binding is scoped.
   */
  private final Provider<BrandConfiguration> brandConfigurationProvider2;

  public CollectionFragment_MembersInjector(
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
   * Static factory that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<CollectionFragment> create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<BrandConfiguration> brandConfigurationProvider2) {
    return new CollectionFragment_MembersInjector(entitlementsManagerProvider, authManagerProvider, preciousProvider, sessionManagerProvider, brandConfigurationProvider, brandConfigurationProvider2);
  }

  @Override
  public void injectMembers(CollectionFragment instance) {
    // Parent-class fields are filled first and the fragment's own field last.
    AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, brandConfigurationProvider.get());
    injectBrandConfiguration(instance, brandConfigurationProvider2.get());
  }

  /**
   * Writes the field directly, so brandConfiguration in CollectionFragment has to be non-private
   * and in this package.
   */
  public static void injectBrandConfiguration(CollectionFragment instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }
}
