/*
 * Fills the dependency fields of an EditLanguageFragment from seven Dagger providers. The
 * providers are captured once, by the constructor or by the static create factory. Each call to
 * injectMembers then asks every provider for a value. Values for fields declared on the parent
 * fragment types go through the static injectors of AbstractAppFragment and
 * AbstractWindowFragment, and only then are the two fields of EditLanguageFragment itself set. The
 * two static inject methods write straight to those fields, so they can also be called on their
 * own.
 */
package awl.application.profile.manage.language;

import awl.application.AbstractAppFragment_MembersInjector;
import awl.application.AbstractWindowFragment_MembersInjector;

import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;

import dagger.MembersInjector;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;
import evdanix.awl.core.session.SessionManager;

import javax.inject.Provider;

public final class EditLanguageFragment_MembersInjector implements MembersInjector<EditLanguageFragment> {
  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  /**
   * A separate BrandConfiguration provider for the field declared on EditLanguageFragment itself,
   * distinct from brandConfigurationProvider, which serves the parent's field.
   */
  private final Provider<BrandConfiguration> brandConfigurationProvider2;

  public EditLanguageFragment_MembersInjector(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider2) {
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.brandConfigurationProvider2 = brandConfigurationProvider2;
  }

  public static MembersInjector<EditLanguageFragment> create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider2) {
    return new EditLanguageFragment_MembersInjector(entitlementsManagerProvider, authManagerProvider, preciousProvider, sessionManagerProvider, brandConfigurationProvider, languageManagerProvider, brandConfigurationProvider2);
  }

  @Override
  public void injectMembers(EditLanguageFragment instance) {
    // Parent-type fields are filled first; if any provider's get throws, injection stops there and
    // the fields after it stay unset.
    AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // Fills the BrandConfiguration field inherited from AbstractWindowFragment; the last step
    // fills the one EditLanguageFragment declares, so both end up set, and they may hold different
    // instances depending on the providers.
    AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, brandConfigurationProvider.get());
    injectLanguageManager(instance, languageManagerProvider.get());
    injectBrandConfiguration(instance, brandConfigurationProvider2.get());
  }

  public static void injectLanguageManager(EditLanguageFragment instance,
      LanguageManager languageManager) {
    // Direct field assignment, so languageManager must stay visible to this package rather than
    // private.
    instance.languageManager = languageManager;
  }

  public static void injectBrandConfiguration(EditLanguageFragment instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }
}
