/*
 * Fills the dependency fields of a WatchListFragment from six providers. injectMembers first sets
 * the fields declared on the fragment's app and window base classes through their own injectors.
 * It then sets the fragment's own brandConfiguration through the static injectBrandConfiguration.
 * Each injection draws one value from every provider, so whether two injections share instances
 * depends on how the providers are bound.
 */
package awl.application.watchlist;

import awl.application.AbstractAppFragment_MembersInjector;
import awl.application.AbstractWindowFragment_MembersInjector;

import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.SessionManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WatchListFragment_MembersInjector implements MembersInjector<WatchListFragment> {
  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  // Supplies the BrandConfiguration field declared on the window base class.
  private final Provider<BrandConfiguration> brandConfigurationProvider;

  // Supplies the fragment's own brandConfiguration field. It is kept apart from the base-class
  // provider even though both give the same type, so each field is injected in its own step.
  private final Provider<BrandConfiguration> fragmentBrandConfigurationProvider;

  public WatchListFragment_MembersInjector(Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<BrandConfiguration> fragmentBrandConfigurationProvider) {
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.fragmentBrandConfigurationProvider = fragmentBrandConfigurationProvider;
  }

  // Static factory equivalent to the constructor, taking the providers in the same order the
  // injection steps use them.
  public static MembersInjector<WatchListFragment> create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<BrandConfiguration> fragmentBrandConfigurationProvider) {
    return new WatchListFragment_MembersInjector(entitlementsManagerProvider, authManagerProvider, preciousProvider, sessionManagerProvider, brandConfigurationProvider, fragmentBrandConfigurationProvider);
  }

  @Override
  public void injectMembers(WatchListFragment instance) {
    // Base-class fields are set first, and the subclass field is set last, in
    // superclass-to-subclass order.
    AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, brandConfigurationProvider.get());
    // Runs after the window base class has received its BrandConfiguration from the other
    // provider.
    injectBrandConfiguration(instance, fragmentBrandConfigurationProvider.get());
  }

  @InjectedFieldSignature("awl.application.watchlist.WatchListFragment.brandConfiguration")
  public static void injectBrandConfiguration(WatchListFragment instance,
      BrandConfiguration brandConfiguration) {
    // Writes the field directly, so brandConfiguration in WatchListFragment must stay non-private.
    // The annotation above records which field this method targets.
    instance.brandConfiguration = brandConfiguration;
  }
}
