/*
 * Dagger MembersInjector for AbstractCastActivity that holds eight providers and fills eight
 * fields: two through AbstractAppActivity_MembersInjector helpers, five through
 * AbstractWindowActivity_MembersInjector helpers, and Precious through its own helper. Inherited
 * fields are never assigned directly here, so the assignment for each field is written once, in
 * the injector of the type that declares it.
 */
package awl.application;

import zenvazo.log.Log;

import bond.core.BondApiAuthManager;
import bond.precious.Precious;

import dagger.MembersInjector;

import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;
import evdanix.awl.core.session.SessionManager;

import javax.inject.Provider;

public final class AbstractCastActivity_MembersInjector implements MembersInjector<AbstractCastActivity> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<Precious> preciousProvider;

  public AbstractCastActivity_MembersInjector(Provider<AuthManager> authManagerProvider,
      Provider<AppData> appDataProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<Log> logProvider,
      Provider<Precious> preciousProvider) {
    this.authManagerProvider = authManagerProvider;
    this.appDataProvider = appDataProvider;
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.logProvider = logProvider;
    this.preciousProvider = preciousProvider;
  }

  /**
   * Static factory equivalent to the constructor; its argument order matches the constructor's.
   */
  public static MembersInjector<AbstractCastActivity> create(
      Provider<AuthManager> authManagerProvider, Provider<AppData> appDataProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<Log> logProvider,
      Provider<Precious> preciousProvider) {
    return new AbstractCastActivity_MembersInjector(authManagerProvider, appDataProvider, bondApiAuthManagerProvider, sessionManagerProvider, brandConfigurationProvider, languageManagerProvider, logProvider, preciousProvider);
  }

  @Override
  public void injectMembers(AbstractCastActivity instance) {
    // AbstractCastActivity is passed where AbstractAppActivity is expected, so it must be a
    // subtype of it; these two calls set authManager and then appData.
    AbstractAppActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppActivity_MembersInjector.injectAppData(instance, appDataProvider.get());
    // The next five values go to AbstractWindowActivity_MembersInjector helpers in this order:
    // Bond API auth manager, session manager, brand configuration, language manager, log.
    AbstractWindowActivity_MembersInjector.injectBondApiAuthManager(instance, bondApiAuthManagerProvider.get());
    AbstractWindowActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AbstractWindowActivity_MembersInjector.injectBrandConfiguration(instance, brandConfigurationProvider.get());
    AbstractWindowActivity_MembersInjector.injectLanguageManager(instance, languageManagerProvider.get());
    AbstractWindowActivity_MembersInjector.injectLog(instance, logProvider.get());
    // Precious is assigned last; each of the eight providers is queried exactly once per
    // injectMembers call.
    injectPrecious(instance, preciousProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance.
   */
  public static void injectPrecious(AbstractCastActivity instance, Precious precious) {
    instance.precious = precious;
  }
}
