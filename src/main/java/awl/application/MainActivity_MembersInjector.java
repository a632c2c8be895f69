/*
 * Fills a MainActivity's injected fields from thirteen providers held since construction.
 * injectMembers first sets the fields declared on its ancestors through the AbstractAppActivity,
 * AbstractWindowActivity and AbstractCastActivity injectors. It then sets MainActivity's own five
 * fields through the static setters below. Each injectMembers call asks every provider for a value
 * again, and the static setters can also be called directly with ready-made values.
 */
package awl.application;

import awl.application.optin.OptInCheck;

import zenvazo.log.Log;

import bond.core.BondApiAuthManager;
import bond.precious.Precious;

import dagger.MembersInjector;

import evdanix.awl.core.application.AppConfig;
import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;
import evdanix.awl.core.session.SessionManager;
import evdanix.awl.core.util.PermissionManager;
import evdanix.awl.core.util.SettingsPref;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is resolved until injectMembers runs.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Providers are stored as given without a null check. A null provider only fails when
  // injectMembers calls get() on it.
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<OptInCheck> optInCheckProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SettingsPref> settingsPrefProvider;

  private final Provider<OneTrustManager> onetrustManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  // Takes the thirteen providers in the same order injectMembers uses them, with ancestor fields
  // first.
  public MainActivity_MembersInjector(Provider<AuthManager> authManagerProvider,
      Provider<AppData> appDataProvider, Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<Log> logProvider,
      Provider<Precious> preciousProvider, Provider<OptInCheck> optInCheckProvider,
      Provider<AppConfig> appConfigProvider, Provider<SettingsPref> settingsPrefProvider,
      Provider<OneTrustManager> onetrustManagerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.appDataProvider = appDataProvider;
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.logProvider = logProvider;
    this.preciousProvider = preciousProvider;
    this.optInCheckProvider = optInCheckProvider;
    this.appConfigProvider = appConfigProvider;
    this.settingsPrefProvider = settingsPrefProvider;
    this.onetrustManagerProvider = onetrustManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  // Static entry point equivalent to the constructor. It adds no caching, so each call yields a
  // new injector.
  public static MembersInjector<MainActivity> create(Provider<AuthManager> authManagerProvider,
      Provider<AppData> appDataProvider, Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<Log> logProvider,
      Provider<Precious> preciousProvider, Provider<OptInCheck> optInCheckProvider,
      Provider<AppConfig> appConfigProvider, Provider<SettingsPref> settingsPrefProvider,
      Provider<OneTrustManager> onetrustManagerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new MainActivity_MembersInjector(authManagerProvider, appDataProvider, bondApiAuthManagerProvider, sessionManagerProvider, brandConfigurationProvider, languageManagerProvider, logProvider, preciousProvider, optInCheckProvider, appConfigProvider, settingsPrefProvider, onetrustManagerProvider, permissionManagerProvider);
  }

  // Each provider's get() runs just before its field is set. If one throws, the fields after it
  // stay as they were: if logProvider fails, precious and the five MainActivity fields are left
  // untouched.
  @Override
  public void injectMembers(MainActivity instance) {
    // These two fields belong to AbstractAppActivity, so its injector's static setters write them.
    AbstractAppActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppActivity_MembersInjector.injectAppData(instance, appDataProvider.get());
    // The next five fields belong to AbstractWindowActivity.
    AbstractWindowActivity_MembersInjector.injectBondApiAuthManager(instance, bondApiAuthManagerProvider.get());
    AbstractWindowActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AbstractWindowActivity_MembersInjector.injectBrandConfiguration(instance, brandConfigurationProvider.get());
    AbstractWindowActivity_MembersInjector.injectLanguageManager(instance, languageManagerProvider.get());
    AbstractWindowActivity_MembersInjector.injectLog(instance, logProvider.get());
    // Precious is the only field set through AbstractCastActivity's injector.
    AbstractCastActivity_MembersInjector.injectPrecious(instance, preciousProvider.get());
    // From here on, the fields are declared on MainActivity itself.
    injectOptInCheck(instance, optInCheckProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectSettingsPref(instance, settingsPrefProvider.get());
    injectOnetrustManager(instance, onetrustManagerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  // Writes the field directly, so MainActivity.optInCheck must stay visible to this package. A
  // null argument is stored as is, and the other setters below behave the same way.
  public static void injectOptInCheck(MainActivity instance, OptInCheck optInCheck) {
    instance.optInCheck = optInCheck;
  }

  public static void injectAppConfig(MainActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectSettingsPref(MainActivity instance, SettingsPref settingsPref) {
    instance.settingsPref = settingsPref;
  }

  public static void injectOnetrustManager(MainActivity instance, OneTrustManager onetrustManager) {
    instance.onetrustManager = onetrustManager;
  }

  public static void injectPermissionManager(MainActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
