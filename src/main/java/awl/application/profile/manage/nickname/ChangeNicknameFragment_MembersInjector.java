/*
 * Fills the dependency fields of a ChangeNicknameFragment from six Dagger providers, which are
 * held from construction or from the static create factory. Each injectMembers call asks every
 * provider once. The four values for fields declared on AbstractAppFragment and the one for
 * AbstractWindowFragment go through those classes' static injectors. The fragment's own
 * BrandConfiguration field is set last, and the static injectBrandConfiguration writes it
 * directly, so it can also be used on its own.
 */
package awl.application.profile.manage.nickname;

import awl.application.AbstractAppFragment_MembersInjector;
import awl.application.AbstractWindowFragment_MembersInjector;

import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;

import dagger.MembersInjector;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.SessionManager;

import javax.inject.Provider;

public final class ChangeNicknameFragment_MembersInjector implements MembersInjector<ChangeNicknameFragment> {
  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  /**
   * Serves the brandConfiguration field declared on ChangeNicknameFragment, which the fragment
   * reads for its analytics screen name; brandConfigurationProvider serves the parent's field of
   * the same type.
   */
  private final Provider<BrandConfiguration> brandConfigurationProvider2;

  public ChangeNicknameFragment_MembersInjector(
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

  public static MembersInjector<ChangeNicknameFragment> create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<BrandConfiguration> brandConfigurationProvider2) {
    return new ChangeNicknameFragment_MembersInjector(entitlementsManagerProvider, authManagerProvider, preciousProvider, sessionManagerProvider, brandConfigurationProvider, brandConfigurationProvider2);
  }

  @Override
  public void injectMembers(ChangeNicknameFragment instance) {
    // Parent-type fields are filled before the subclass field; if a provider's get throws, the
    // fields after it stay unset.
    AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, brandConfigurationProvider.get());
    injectBrandConfiguration(instance, brandConfigurationProvider2.get());
  }

  public static void injectBrandConfiguration(ChangeNicknameFragment instance,
      BrandConfiguration brandConfiguration) {
    // Plain assignment, so the target field cannot be private.
    instance.brandConfiguration = brandConfiguration;
  }
}
