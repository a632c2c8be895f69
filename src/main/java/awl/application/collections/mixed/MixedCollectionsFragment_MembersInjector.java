/*
 * Fills a MixedCollectionsFragment's injected fields from six providers. The constructor or create
 * stores them, and injectMembers first sets the entitlements, auth, Precious and session fields
 * through AbstractAppFragment's injector and the brand configuration through
 * AbstractWindowFragment's injector. It then sets the fragment's own public precious field. Two
 * Precious providers are therefore held, one per field.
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
public final class MixedCollectionsFragment_MembersInjector implements MembersInjector<MixedCollectionsFragment> {
  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  // Feeds MixedCollectionsFragment's own precious field. Code in that class that reads precious,
  // such as the model it builds in onCreateView, gets this value, not the one set through
  // AbstractAppFragment's injector.
  private final Provider<Precious> preciousProvider2;

  public MixedCollectionsFragment_MembersInjector(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<Precious> preciousProvider2) {
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.preciousProvider2 = preciousProvider2;
  }

  public static MembersInjector<MixedCollectionsFragment> create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<Precious> preciousProvider2) {
    return new MixedCollectionsFragment_MembersInjector(entitlementsManagerProvider, authManagerProvider, preciousProvider, sessionManagerProvider, brandConfigurationProvider, preciousProvider2);
  }

  // get() runs on every provider at each call, and inherited fields are written before the
  // fragment's own precious field, in the order below.
  @Override
  public void injectMembers(MixedCollectionsFragment instance) {
    AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, brandConfigurationProvider.get());
    injectPrecious(instance, preciousProvider2.get());
  }

  // Assigns the public field directly, and the annotation records which field it fills.
  @InjectedFieldSignature("awl.application.collections.mixed.MixedCollectionsFragment.precious")
  public static void injectPrecious(MixedCollectionsFragment instance, Precious precious) {
    instance.precious = precious;
  }
}
