/*
 * Fills an EditProfileFragment's injected fields from seven Dagger providers held since
 * construction. injectMembers calls get() once on each provider. It passes the first four results
 * to the setters that AbstractAppFragment_MembersInjector declares and the fifth to
 * AbstractWindowFragment_MembersInjector. The last two go to this class's own setters for fields
 * declared on EditProfileFragment. Two providers carry a BrandConfiguration, and each one feeds a
 * different field.
 */
package awl.application.profile.manage;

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

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  /**
   * Kept apart from brandConfigurationProvider. This one feeds EditProfileFragment's own
   * brandConfiguration field, while the other feeds the field set through
   * AbstractWindowFragment_MembersInjector.
   */
  private final Provider<BrandConfiguration> brandConfigProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public EditProfileFragment_MembersInjector(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<BrandConfiguration> brandConfigProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.brandConfigProvider = brandConfigProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  /**
   * The arguments are positional and two of them share the type BrandConfiguration, so passing
   * them in swapped order still compiles but fills the wrong fields.
   */
  public static MembersInjector<EditProfileFragment> create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<BrandConfiguration> brandConfigProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new EditProfileFragment_MembersInjector(entitlementsManagerProvider, authManagerProvider, preciousProvider, sessionManagerProvider, brandConfigurationProvider, brandConfigProvider, languageManagerProvider);
  }

  /**
   * Superclass fields are set before the fragment's own. Each provider is asked afresh on every
   * call, so a second injection may hand out different objects if a provider is not scoped.
   */
  @Override
  public void injectMembers(EditProfileFragment instance) {
    AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, brandConfigurationProvider.get());
    injectBrandConfiguration(instance, brandConfigProvider.get());
    injectLanguageManager(instance, languageManagerProvider.get());
  }

  /**
   * Public and static, so the setter can also be called directly with a chosen value. It writes
   * the field with no null check.
   */
  public static void injectBrandConfiguration(EditProfileFragment instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }

  /**
   * Same pattern as injectBrandConfiguration: a plain field write with no check.
   */
  public static void injectLanguageManager(EditProfileFragment instance,
      LanguageManager languageManager) {
    instance.languageManager = languageManager;
  }
}
