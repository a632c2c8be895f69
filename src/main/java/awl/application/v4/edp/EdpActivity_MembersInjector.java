/*
 * Fills an EdpActivity's injected fields from nine Providers, built through the constructor or
 * create. injectMembers calls get on each provider in a fixed order. It first sets the
 * AbstractAppActivity fields, then the AbstractWindowActivity fields, then the activity's own
 * brandConfig and authConstraints. Two separate BrandConfiguration providers are kept. One feeds
 * the field inherited through AbstractWindowActivity, the other feeds EdpActivity.brandConfig, so
 * each field gets its value from its own provider.
 */
package awl.application.v4.edp;

import awl.application.AbstractAppActivity_MembersInjector;
import awl.application.AbstractWindowActivity_MembersInjector;

import zenvazo.log.Log;

import bond.core.BondApiAuthManager;

import dagger.MembersInjector;

import evdanix.awl.auth.brand.AuthConstraints;
import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;
import evdanix.awl.core.session.SessionManager;

import javax.inject.Provider;

public final class EdpActivity_MembersInjector implements MembersInjector<EdpActivity> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<Log> logProvider;

  /**
   * The second BrandConfiguration provider, used only for EdpActivity's own brandConfig field,
   * separate from brandConfigurationProvider.
   */
  private final Provider<BrandConfiguration> brandConfigProvider;

  private final Provider<AuthConstraints> authConstraintsProvider;

  public EdpActivity_MembersInjector(Provider<AuthManager> authManagerProvider,
      Provider<AppData> appDataProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<Log> logProvider,
      Provider<BrandConfiguration> brandConfigProvider,
      Provider<AuthConstraints> authConstraintsProvider) {
    this.authManagerProvider = authManagerProvider;
    this.appDataProvider = appDataProvider;
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.logProvider = logProvider;
    this.brandConfigProvider = brandConfigProvider;
    this.authConstraintsProvider = authConstraintsProvider;
  }

  /**
   * Static factory taking the same nine providers in the same order as the constructor; swapping
   * the two BrandConfiguration arguments would swap which field each fills.
   */
  public static MembersInjector<EdpActivity> create(
      Provider<AuthManager> authManagerProvider, Provider<AppData> appDataProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<Log> logProvider,
      Provider<BrandConfiguration> brandConfigProvider,
      Provider<AuthConstraints> authConstraintsProvider) {
    return new EdpActivity_MembersInjector(authManagerProvider, appDataProvider, bondApiAuthManagerProvider, sessionManagerProvider, brandConfigurationProvider, languageManagerProvider, logProvider, brandConfigProvider, authConstraintsProvider);
  }

  /**
   * Superclass fields are set before the subclass's own, each from a fresh get call on its
   * provider.
   */
  @Override
  public void injectMembers(EdpActivity instance) {
    AbstractAppActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppActivity_MembersInjector.injectAppData(instance, appDataProvider.get());
    AbstractWindowActivity_MembersInjector.injectBondApiAuthManager(instance, bondApiAuthManagerProvider.get());
    AbstractWindowActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AbstractWindowActivity_MembersInjector.injectBrandConfiguration(instance, brandConfigurationProvider.get());
    AbstractWindowActivity_MembersInjector.injectLanguageManager(instance, languageManagerProvider.get());
    AbstractWindowActivity_MembersInjector.injectLog(instance, logProvider.get());
    injectBrandConfig(instance, brandConfigProvider.get());
    injectAuthConstraints(instance, authConstraintsProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance; it only assigns the
   * value it is given.
   */
  public static void injectBrandConfig(EdpActivity instance, BrandConfiguration brandConfig) {
    instance.brandConfig = brandConfig;
  }

  /**
   * Like injectBrandConfig, it writes the value it is given straight into the activity's field.
   */
  public static void injectAuthConstraints(EdpActivity instance, AuthConstraints authConstraints) {
    instance.authConstraints = authConstraints;
  }
}
