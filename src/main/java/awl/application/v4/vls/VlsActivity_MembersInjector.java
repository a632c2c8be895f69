/*
 * Fills the injectable fields of an existing VlsActivity from eight providers. A component builds
 * it through create, passing providers in the constructor's order, and then calls injectMembers.
 * Each call pulls one value from every provider and writes it through the static setters of
 * AbstractAppActivity_MembersInjector and AbstractWindowActivity_MembersInjector. It then sets the
 * activity's own log field through the local injectLog. Nothing is read back, so a later call
 * overwrites every field again.
 */
package awl.application.v4.vls;

import awl.application.AbstractAppActivity_MembersInjector;
import awl.application.AbstractWindowActivity_MembersInjector;

import zenvazo.log.Log;

import bond.core.BondApiAuthManager;

import dagger.MembersInjector;

import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;
import evdanix.awl.core.session.SessionManager;

import javax.inject.Provider;

public final class VlsActivity_MembersInjector implements MembersInjector<VlsActivity> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<Log> logProvider;

  /**
   * Separate provider for the log field declared on VlsActivity itself, while logProvider feeds
   * the AbstractWindowActivity setter; both fields may receive the same or different Log instances
   * depending on the bindings.
   */
  private final Provider<Log> logProvider2;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public VlsActivity_MembersInjector(Provider<AuthManager> authManagerProvider,
      Provider<AppData> appDataProvider, Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<Log> logProvider,
      Provider<Log> logProvider2) {
    this.authManagerProvider = authManagerProvider;
    this.appDataProvider = appDataProvider;
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.logProvider = logProvider;
    this.logProvider2 = logProvider2;
  }

  public static MembersInjector<VlsActivity> create(Provider<AuthManager> authManagerProvider,
      Provider<AppData> appDataProvider, Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<Log> logProvider,
      Provider<Log> logProvider2) {
    return new VlsActivity_MembersInjector(authManagerProvider, appDataProvider, bondApiAuthManagerProvider, sessionManagerProvider, brandConfigurationProvider, languageManagerProvider, logProvider, logProvider2);
  }

  @Override
  public void injectMembers(VlsActivity instance) {
    // Each get() runs right before its write, in a fixed order: two AbstractAppActivity fields,
    // then five AbstractWindowActivity fields, then VlsActivity's log. If a provider throws, the
    // earlier fields stay set and the later ones are left untouched.
    AbstractAppActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppActivity_MembersInjector.injectAppData(instance, appDataProvider.get());
    AbstractWindowActivity_MembersInjector.injectBondApiAuthManager(instance, bondApiAuthManagerProvider.get());
    AbstractWindowActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AbstractWindowActivity_MembersInjector.injectBrandConfiguration(instance, brandConfigurationProvider.get());
    AbstractWindowActivity_MembersInjector.injectLanguageManager(instance, languageManagerProvider.get());
    AbstractWindowActivity_MembersInjector.injectLog(instance, logProvider.get());
    // The unqualified call resolves to the static injectLog below, which writes VlsActivity's own
    // log field, not the one set just above.
    injectLog(instance, logProvider2.get());
  }

  /**
   * Static, so a component can set the field without building an injector; it assigns whatever it
   * is given, null included.
   */
  public static void injectLog(VlsActivity instance, Log log) {
    instance.log = log;
  }
}
