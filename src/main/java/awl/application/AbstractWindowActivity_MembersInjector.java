/*
 * Dagger members injector that fills the injectable fields of an AbstractWindowActivity from
 * providers. injectMembers first sets the two fields inherited from AbstractAppActivity through
 * that class's injector, then the five fields declared on AbstractWindowActivity. The public
 * static inject methods let other generated code set single fields the same way.
 */
package awl.application;

import zenvazo.log.Log;

import bond.core.BondApiAuthManager;

import dagger.MembersInjector;

import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;
import evdanix.awl.core.session.SessionManager;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class AbstractWindowActivity_MembersInjector implements MembersInjector<AbstractWindowActivity> {
  /**
   * Each provider is queried once per injectMembers call. Whether it returns a new object or a
   * shared one depends on the binding's scope.
   */
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<Log> logProvider;

  /**
   * The constructor argument order is the order create uses, so both must keep the same sequence.
   */
  public AbstractWindowActivity_MembersInjector(Provider<AuthManager> authManagerProvider,
      Provider<AppData> appDataProvider, Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<Log> logProvider) {
    this.authManagerProvider = authManagerProvider;
    this.appDataProvider = appDataProvider;
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.logProvider = logProvider;
  }

  /**
   * Static factory that only forwards the seven providers to the constructor in the same order.
   */
  public static MembersInjector<AbstractWindowActivity> create(
      Provider<AuthManager> authManagerProvider, Provider<AppData> appDataProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<Log> logProvider) {
    return new AbstractWindowActivity_MembersInjector(authManagerProvider, appDataProvider, bondApiAuthManagerProvider, sessionManagerProvider, brandConfigurationProvider, languageManagerProvider, logProvider);
  }

  @Override
  public void injectMembers(AbstractWindowActivity instance) {
    // The inherited fields are set first, through the parent class's injector, before the fields
    // this class declares.
    AbstractAppActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppActivity_MembersInjector.injectAppData(instance, appDataProvider.get());
    injectBondApiAuthManager(instance, bondApiAuthManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectBrandConfiguration(instance, brandConfigurationProvider.get());
    injectLanguageManager(instance, languageManagerProvider.get());
    injectLog(instance, logProvider.get());
  }

  /**
   * These static setters write the field directly, so they can be reused outside injectMembers,
   * much as this class reuses AbstractAppActivity_MembersInjector.
   */
  public static void injectBondApiAuthManager(AbstractWindowActivity instance,
      BondApiAuthManager bondApiAuthManager) {
    instance.bondApiAuthManager = bondApiAuthManager;
  }

  public static void injectSessionManager(AbstractWindowActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectBrandConfiguration(AbstractWindowActivity instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }

  public static void injectLanguageManager(AbstractWindowActivity instance,
      LanguageManager languageManager) {
    instance.languageManager = languageManager;
  }

  public static void injectLog(AbstractWindowActivity instance, Log log) {
    instance.log = log;
  }
}
