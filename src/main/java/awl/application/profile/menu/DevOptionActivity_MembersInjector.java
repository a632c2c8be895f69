/*
 * Fills the dependency fields of a DevOptionActivity from eight javax.inject providers, as a
 * Dagger MembersInjector. create or the constructor stores the providers, and injectMembers then
 * calls get() on each one and hands the value to a static setter. Fields reached through
 * AbstractAppActivity_MembersInjector and AbstractWindowActivity_MembersInjector are set first,
 * then DevOptionActivity's own appData and bondApiAuthManager fields.
 */
package awl.application.profile.menu;

import awl.application.AbstractAppActivity_MembersInjector;
import awl.application.AbstractWindowActivity_MembersInjector;

import zenvazo.log.Log;

import bond.core.BondApiAuthManager;

import dagger.MembersInjector;

import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.SessionManager;

import javax.inject.Provider;

public final class DevOptionActivity_MembersInjector implements MembersInjector<DevOptionActivity> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<Log> logProvider;

  /**
   * A second AppData provider, separate from appDataProvider: appDataProvider feeds the field set
   * through AbstractAppActivity_MembersInjector, while this one feeds DevOptionActivity's own
   * appData field.
   */
  private final Provider<AppData> appDataProvider2;

  /**
   * Like appDataProvider2, this feeds DevOptionActivity's own bondApiAuthManager field rather than
   * the one set through AbstractWindowActivity_MembersInjector.
   */
  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider2;

  public DevOptionActivity_MembersInjector(Provider<AuthManager> authManagerProvider,
      Provider<AppData> appDataProvider, Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider, Provider<Log> logProvider,
      Provider<AppData> appDataProvider2,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider2) {
    this.authManagerProvider = authManagerProvider;
    this.appDataProvider = appDataProvider;
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.logProvider = logProvider;
    this.appDataProvider2 = appDataProvider2;
    this.bondApiAuthManagerProvider2 = bondApiAuthManagerProvider2;
  }

  /**
   * Passes its arguments to the constructor in the same order, so callers must supply the two
   * AppData and the two BondApiAuthManager providers in the positions injectMembers expects.
   */
  public static MembersInjector<DevOptionActivity> create(
      Provider<AuthManager> authManagerProvider, Provider<AppData> appDataProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider, Provider<Log> logProvider,
      Provider<AppData> appDataProvider2,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider2) {
    return new DevOptionActivity_MembersInjector(authManagerProvider, appDataProvider, bondApiAuthManagerProvider, sessionManagerProvider, brandConfigurationProvider, logProvider, appDataProvider2, bondApiAuthManagerProvider2);
  }

  @Override
  public void injectMembers(DevOptionActivity instance) {
    // Each get() call is separate, so the two AppData fields are the same object only if the
    // providers give the same object.
    AbstractAppActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppActivity_MembersInjector.injectAppData(instance, appDataProvider.get());
    AbstractWindowActivity_MembersInjector.injectBondApiAuthManager(instance, bondApiAuthManagerProvider.get());
    AbstractWindowActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AbstractWindowActivity_MembersInjector.injectBrandConfiguration(instance, brandConfigurationProvider.get());
    AbstractWindowActivity_MembersInjector.injectLog(instance, logProvider.get());
    // These own-field assignments run after the inherited injections.
    injectAppData(instance, appDataProvider2.get());
    injectBondApiAuthManager(instance, bondApiAuthManagerProvider2.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be reachable from this
   * package.
   */
  public static void injectAppData(DevOptionActivity instance, AppData appData) {
    instance.appData = appData;
  }

  public static void injectBondApiAuthManager(DevOptionActivity instance,
      BondApiAuthManager bondApiAuthManager) {
    instance.bondApiAuthManager = bondApiAuthManager;
  }
}
