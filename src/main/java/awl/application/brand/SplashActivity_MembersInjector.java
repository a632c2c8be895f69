/*
 * Dagger MembersInjector that fills SplashActivity's injected fields. It holds one Provider per
 * dependency, and injectMembers takes a value from each and assigns it in a fixed order, starting
 * with the language manager through the superclass injector. The static inject methods each set
 * one public field, so single fields can also be set directly.
 */
package awl.application.brand;

import awl.application.locale.LocaleAwareCompatActivity_MembersInjector;
import awl.application.v4.session.AuthManager;
import awl.core.LanguageManager;
import awl.core.application.BrandConfiguration;

import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  /**
   * The providers are only stored here; no value is taken until injectMembers runs.
   */
  public SplashActivity_MembersInjector(Provider<LanguageManager> languageManagerProvider,
      Provider<Precious> preciousProvider, Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider) {
    this.languageManagerProvider = languageManagerProvider;
    this.preciousProvider = preciousProvider;
    this.authManagerProvider = authManagerProvider;
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<LanguageManager> languageManagerProvider, Provider<Precious> preciousProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider) {
    return new SplashActivity_MembersInjector(languageManagerProvider, preciousProvider, authManagerProvider, entitlementsManagerProvider, brandConfigurationProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The language manager is a field of the locale-aware base activity, so its own injector sets
    // it.
    LocaleAwareCompatActivity_MembersInjector.injectLanguageManager(instance, languageManagerProvider.get());
    injectPrecious(instance, preciousProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    injectBrandConfiguration(instance, brandConfigurationProvider.get());
  }

  /**
   * Writes straight to the public field, which is why SplashActivity declares its injected members
   * public.
   */
  public static void injectPrecious(SplashActivity instance, Precious precious) {
    instance.precious = precious;
  }

  public static void injectAuthManager(SplashActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectEntitlementsManager(SplashActivity instance,
      VideoEntitlementsManager entitlementsManager) {
    instance.entitlementsManager = entitlementsManager;
  }

  public static void injectBrandConfiguration(SplashActivity instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }
}
