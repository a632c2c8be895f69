/*
 * Fills an AllTabFragment's injected fields from six providers. The constructor or create stores
 * the providers, and each injectMembers call asks every provider for a value and passes it on. The
 * four AbstractAppFragment fields and the AbstractWindowFragment brand configuration are set
 * through those classes' injectors first, and the fragment's own brandConfiguration field is set
 * last. The fragment therefore holds two BrandConfiguration references, fed by separate providers.
 */
package awl.application.collections.mixed;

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
    "rawtypes"
})
public final class AllTabFragment_MembersInjector implements MembersInjector<AllTabFragment> {
  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  // Feeds the fragment's own brandConfiguration field. This is a different provider from the one
  // above, so whether both fields get the same instance depends on the binding, not on this class.
  private final Provider<BrandConfiguration> brandConfigurationProvider2;

  public AllTabFragment_MembersInjector(Provider<VideoEntitlementsManager> entitlementsManagerProvider,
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

  // Static factory that only forwards the six providers, in the same order, to the constructor.
  public static MembersInjector<AllTabFragment> create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<BrandConfiguration> brandConfigurationProvider2) {
    return new AllTabFragment_MembersInjector(entitlementsManagerProvider, authManagerProvider, preciousProvider, sessionManagerProvider, brandConfigurationProvider, brandConfigurationProvider2);
  }

  // Each call invokes get() on every provider, so unscoped bindings give new objects on every
  // injection. Inherited fields are written before the fragment's own field.
  @Override
  public void injectMembers(AllTabFragment instance) {
    AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, brandConfigurationProvider.get());
    injectBrandConfiguration(instance, brandConfigurationProvider2.get());
  }

  // Writes the field directly, so AllTabFragment.brandConfiguration must stay visible to this
  // package. The annotation names the field it targets.
  @InjectedFieldSignature("awl.application.collections.mixed.AllTabFragment.brandConfiguration")
  public static void injectBrandConfiguration(AllTabFragment instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }
}
