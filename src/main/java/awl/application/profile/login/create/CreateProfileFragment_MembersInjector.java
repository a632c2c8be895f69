/*
 * Fills a CreateProfileFragment's dependency fields from seven providers, calling each provider's
 * get() once per injection. The constructor and the static create factory only store the
 * providers; no value is obtained until injectMembers runs. injectMembers first hands the
 * superclass fields to the AbstractAppFragment and AbstractWindowFragment injectors, then sets the
 * fragment's own brandConfiguration and languageManager through this class's static helpers.
 */
package awl.application.profile.login.create;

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

public final class CreateProfileFragment_MembersInjector implements MembersInjector<CreateProfileFragment> {
  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  /**
   * A second BrandConfiguration provider, kept apart from the first: the first feeds the
   * AbstractWindowFragment injector, while this one feeds injectBrandConfiguration below.
   */
  private final Provider<BrandConfiguration> brandConfigurationProvider2;

  private final Provider<LanguageManager> languageManagerProvider;

  public CreateProfileFragment_MembersInjector(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<BrandConfiguration> brandConfigurationProvider2,
      Provider<LanguageManager> languageManagerProvider) {
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.brandConfigurationProvider2 = brandConfigurationProvider2;
    this.languageManagerProvider = languageManagerProvider;
  }

  public static MembersInjector<CreateProfileFragment> create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<BrandConfiguration> brandConfigurationProvider2,
      Provider<LanguageManager> languageManagerProvider) {
    // Arguments go to the constructor in the same order, so the two BrandConfiguration providers
    // must not be swapped by callers.
    return new CreateProfileFragment_MembersInjector(entitlementsManagerProvider, authManagerProvider, preciousProvider, sessionManagerProvider, brandConfigurationProvider, brandConfigurationProvider2, languageManagerProvider);
  }

  @Override
  public void injectMembers(CreateProfileFragment instance) {
    // Superclass injectors run before this class's own helpers, so the fragment's
    // brandConfiguration assignment from the second provider happens last.
    AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, brandConfigurationProvider.get());
    injectBrandConfiguration(instance, brandConfigurationProvider2.get());
    injectLanguageManager(instance, languageManagerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument leaves the field null.
   */
  public static void injectBrandConfiguration(CreateProfileFragment instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }

  /**
   * Same direct assignment as injectBrandConfiguration; it is the last step of injectMembers.
   */
  public static void injectLanguageManager(CreateProfileFragment instance,
      LanguageManager languageManager) {
    instance.languageManager = languageManager;
  }
}
