/*
 * Fills the injected fields of the live rotator fragment and its superclasses from Dagger
 * providers. It holds one provider per injected field across the class chain, so Precious,
 * AuthManager and BrandConfiguration each appear more than once, because separate classes declare
 * their own fields. injectMembers fills the superclass fields first and this fragment's own fields
 * last. Each provider's get is called separately, so whether duplicate fields share an instance
 * depends on how the binding is scoped.
 */
package awl.application.screen.live;

import awl.application.AbstractAppFragment_MembersInjector;
import awl.application.AbstractWindowFragment_MembersInjector;
import awl.application.screen.AbstractRotatorScreenFragment_MembersInjector;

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
    "cast"
})
public final class RotatorLiveScreenFragment_MembersInjector implements MembersInjector<RotatorLiveScreenFragment> {
  // The first four providers feed the fields of AbstractAppFragment.
  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  // Feeds the BrandConfiguration field of AbstractWindowFragment.
  private final Provider<BrandConfiguration> brandConfigurationProvider;

  // Feeds the BrandConfiguration field of AbstractRotatorScreenFragment.
  private final Provider<BrandConfiguration> brandConfigurationProvider2;

  // These last three providers feed the fragment's own precious, authManager and
  // brandConfiguration fields.
  private final Provider<Precious> preciousProvider2;

  private final Provider<AuthManager> authManagerProvider2;

  private final Provider<BrandConfiguration> brandConfigurationProvider3;

  // Parameter order ties each provider to its field; create passes its arguments through in the
  // same order.
  public RotatorLiveScreenFragment_MembersInjector(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<BrandConfiguration> brandConfigurationProvider2,
      Provider<Precious> preciousProvider2, Provider<AuthManager> authManagerProvider2,
      Provider<BrandConfiguration> brandConfigurationProvider3) {
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.brandConfigurationProvider2 = brandConfigurationProvider2;
    this.preciousProvider2 = preciousProvider2;
    this.authManagerProvider2 = authManagerProvider2;
    this.brandConfigurationProvider3 = brandConfigurationProvider3;
  }

  public static MembersInjector<RotatorLiveScreenFragment> create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<BrandConfiguration> brandConfigurationProvider2,
      Provider<Precious> preciousProvider2, Provider<AuthManager> authManagerProvider2,
      Provider<BrandConfiguration> brandConfigurationProvider3) {
    return new RotatorLiveScreenFragment_MembersInjector(entitlementsManagerProvider, authManagerProvider, preciousProvider, sessionManagerProvider, brandConfigurationProvider, brandConfigurationProvider2, preciousProvider2, authManagerProvider2, brandConfigurationProvider3);
  }

  @Override
  public void injectMembers(RotatorLiveScreenFragment instance) {
    AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, brandConfigurationProvider.get());
    AbstractRotatorScreenFragment_MembersInjector.injectBrandConfiguration(instance, brandConfigurationProvider2.get());
    injectPrecious(instance, preciousProvider2.get());
    injectAuthManager(instance, authManagerProvider2.get());
    injectBrandConfiguration(instance, brandConfigurationProvider3.get());
  }

  // The annotation names the target field; these static setters write it directly, which requires
  // the field to stay non-private.
  @InjectedFieldSignature("awl.application.screen.live.RotatorLiveScreenFragment.precious")
  public static void injectPrecious(RotatorLiveScreenFragment instance, Precious precious) {
    instance.precious = precious;
  }

  // Assigns the fragment's own AuthManager field, separate from the one AbstractAppFragment
  // receives.
  @InjectedFieldSignature("awl.application.screen.live.RotatorLiveScreenFragment.authManager")
  public static void injectAuthManager(RotatorLiveScreenFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  // Assigns the fragment's package-private BrandConfiguration field, separate from the superclass
  // fields set above.
  @InjectedFieldSignature("awl.application.screen.live.RotatorLiveScreenFragment.brandConfiguration")
  public static void injectBrandConfiguration(RotatorLiveScreenFragment instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }
}
