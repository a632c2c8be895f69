/*
 * Fills a SettingFragment's injected fields from one provider per dependency. injectMembers first
 * sets the fields inherited from AbstractAppFragment and AbstractWindowFragment through those
 * classes' static helpers. It then sets SettingFragment's own fields through the static helpers
 * below. Two separate BrandConfiguration providers exist: one for the window base class's field
 * and one for SettingFragment's own field.
 */
package awl.application.profile.manage.settings;

import awl.application.AbstractAppFragment_MembersInjector;
import awl.application.AbstractWindowFragment_MembersInjector;

import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;

import dagger.MembersInjector;

import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.SessionManager;
import evdanix.awl.core.util.SettingsPref;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  /**
   * The providers are stored as given. Each get() call happens at injection time, not here.
   */
  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandConfiguration> windowBrandConfigurationProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<SettingsPref> settingsPrefProvider;

  private final Provider<AppData> appdataProvider;

  /**
   * The parameter order must match create and the order in which the providers are wired in.
   */
  public SettingFragment_MembersInjector(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> windowBrandConfigurationProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<SettingsPref> settingsPrefProvider, Provider<AppData> appdataProvider) {
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.windowBrandConfigurationProvider = windowBrandConfigurationProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.settingsPrefProvider = settingsPrefProvider;
    this.appdataProvider = appdataProvider;
  }

  /**
   * A static factory with the same parameters as the constructor, which it simply forwards to.
   */
  public static MembersInjector<SettingFragment> create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> windowBrandConfigurationProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<SettingsPref> settingsPrefProvider, Provider<AppData> appdataProvider) {
    return new SettingFragment_MembersInjector(entitlementsManagerProvider, authManagerProvider, preciousProvider, sessionManagerProvider, windowBrandConfigurationProvider, brandConfigurationProvider, settingsPrefProvider, appdataProvider);
  }

  /**
   * Every call fetches a value from each provider. Whether instances are shared across fragments
   * depends on how each provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(SettingFragment instance) {
    AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // Two BrandConfiguration fields are filled from different providers, so the base class field
    // and the subclass field may hold different instances.
    AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, windowBrandConfigurationProvider.get());
    injectBrandConfiguration(instance, brandConfigurationProvider.get());
    injectSettingsPref(instance, settingsPrefProvider.get());
    injectAppdata(instance, appdataProvider.get());
  }

  /**
   * Assigns the field directly. This requires brandConfiguration on SettingFragment to be visible
   * within this package, so it must not be private.
   */
  public static void injectBrandConfiguration(SettingFragment instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }

  /**
   * Like the other helpers, this is public and static so it can run without an injector instance.
   */
  public static void injectSettingsPref(SettingFragment instance, SettingsPref settingsPref) {
    instance.settingsPref = settingsPref;
  }

  /**
   * The appdata field is set last, after all inherited fields.
   */
  public static void injectAppdata(SettingFragment instance, AppData appdata) {
    instance.appdata = appdata;
  }
}
