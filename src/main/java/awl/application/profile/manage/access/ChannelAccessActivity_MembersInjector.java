/*
 * Fills a ChannelAccessActivity's injected fields from nine providers stored at construction.
 * injectMembers calls get() once per provider. It sends the first two results to
 * AbstractAppActivity_MembersInjector and the next five (Bond API auth manager, session, brand
 * configuration, language and log) to AbstractWindowActivity_MembersInjector. The last two go to
 * setters here that write the activity's own entitlementsManager and brandConfig fields.
 * Superclass setters run before the subclass ones.
 */
package awl.application.profile.manage.access;

import awl.application.AbstractAppActivity_MembersInjector;
import awl.application.AbstractWindowActivity_MembersInjector;

import zenvazo.log.Log;

import bond.core.BondApiAuthManager;
import bond.core.auth.VideoEntitlementsManager;

import dagger.MembersInjector;

import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;
import evdanix.awl.core.session.SessionManager;

import javax.inject.Provider;

public final class ChannelAccessActivity_MembersInjector implements MembersInjector<ChannelAccessActivity> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppData> appDataProvider;

  /**
   * Supplies the BondApiAuthManager that AbstractWindowActivity_MembersInjector writes. It is
   * distinct from authManagerProvider, which feeds the AbstractAppActivity field.
   */
  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  /**
   * A second BrandConfiguration source. It feeds ChannelAccessActivity.brandConfig, while
   * brandConfigurationProvider feeds the field set through AbstractWindowActivity_MembersInjector.
   */
  private final Provider<BrandConfiguration> brandConfigProvider;

  public ChannelAccessActivity_MembersInjector(Provider<AuthManager> authManagerProvider,
      Provider<AppData> appDataProvider, Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<Log> logProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<BrandConfiguration> brandConfigProvider) {
    this.authManagerProvider = authManagerProvider;
    this.appDataProvider = appDataProvider;
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.logProvider = logProvider;
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.brandConfigProvider = brandConfigProvider;
  }

  /**
   * The parameters are positional. The two BrandConfiguration providers have the same type, so
   * passing them in swapped order would compile yet fill the wrong fields.
   */
  public static MembersInjector<ChannelAccessActivity> create(
      Provider<AuthManager> authManagerProvider, Provider<AppData> appDataProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<Log> logProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<BrandConfiguration> brandConfigProvider) {
    return new ChannelAccessActivity_MembersInjector(authManagerProvider, appDataProvider, bondApiAuthManagerProvider, sessionManagerProvider, brandConfigurationProvider, languageManagerProvider, logProvider, entitlementsManagerProvider, brandConfigProvider);
  }

  /**
   * Each provider is queried once per call. A provider that is not scoped therefore yields new
   * objects on each injection, and a repeated call overwrites every field.
   */
  @Override
  public void injectMembers(ChannelAccessActivity instance) {
    AbstractAppActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppActivity_MembersInjector.injectAppData(instance, appDataProvider.get());
    AbstractWindowActivity_MembersInjector.injectBondApiAuthManager(instance, bondApiAuthManagerProvider.get());
    AbstractWindowActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AbstractWindowActivity_MembersInjector.injectBrandConfiguration(instance, brandConfigurationProvider.get());
    AbstractWindowActivity_MembersInjector.injectLanguageManager(instance, languageManagerProvider.get());
    AbstractWindowActivity_MembersInjector.injectLog(instance, logProvider.get());
    injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    injectBrandConfig(instance, brandConfigProvider.get());
  }

  /**
   * Writes the activity's own entitlementsManager field with no null check. Being public and
   * static, it can also be called directly.
   */
  public static void injectEntitlementsManager(ChannelAccessActivity instance,
      VideoEntitlementsManager entitlementsManager) {
    instance.entitlementsManager = entitlementsManager;
  }

  /**
   * Writes brandConfig, which is separate from the superclass brand configuration field set
   * earlier in injectMembers.
   */
  public static void injectBrandConfig(ChannelAccessActivity instance,
      BrandConfiguration brandConfig) {
    instance.brandConfig = brandConfig;
  }
}
