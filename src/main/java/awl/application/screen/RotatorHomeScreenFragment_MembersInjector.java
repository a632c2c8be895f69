/*
 * Fills every injected field of a RotatorHomeScreenFragment from ten providers. injectMembers
 * walks the class hierarchy from the top: first it calls the app-fragment and window-fragment
 * injectors' helpers, then the rotator-fragment injector's brand-configuration helper. Last come
 * this class's own helpers for brand configuration, AppData, OneTrustManager and
 * PermissionManager. get() is called once on each provider per injectMembers call. The constructor
 * and create take the providers in this same order.
 */
package awl.application.screen;

import awl.application.AbstractAppFragment_MembersInjector;
import awl.application.AbstractWindowFragment_MembersInjector;
import awl.application.OneTrustManager;

import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;

import dagger.MembersInjector;

import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.SessionManager;
import evdanix.awl.core.util.PermissionManager;

import javax.inject.Provider;

public final class RotatorHomeScreenFragment_MembersInjector implements MembersInjector<RotatorHomeScreenFragment> {
  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Three BrandConfiguration providers feed three different class levels: window, rotator and this
   * fragment. Because they share a type, only their position in the argument list decides which
   * field each one fills.
   */
  private final Provider<BrandConfiguration> windowBrandConfigurationProvider;

  private final Provider<BrandConfiguration> rotatorBrandConfigurationProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<AppData> appdataProvider;

  private final Provider<OneTrustManager> oneTrustManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public RotatorHomeScreenFragment_MembersInjector(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> windowBrandConfigurationProvider,
      Provider<BrandConfiguration> rotatorBrandConfigurationProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<AppData> appdataProvider, Provider<OneTrustManager> oneTrustManagerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.windowBrandConfigurationProvider = windowBrandConfigurationProvider;
    this.rotatorBrandConfigurationProvider = rotatorBrandConfigurationProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.appdataProvider = appdataProvider;
    this.oneTrustManagerProvider = oneTrustManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  /**
   * Static factory with the constructor's parameter order. Mixing up the three same-typed
   * BrandConfiguration providers would compile but inject the wrong values.
   */
  public static MembersInjector<RotatorHomeScreenFragment> create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> windowBrandConfigurationProvider,
      Provider<BrandConfiguration> rotatorBrandConfigurationProvider,
      Provider<BrandConfiguration> brandConfigurationProvider, Provider<AppData> appdataProvider,
      Provider<OneTrustManager> oneTrustManagerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new RotatorHomeScreenFragment_MembersInjector(entitlementsManagerProvider, authManagerProvider, preciousProvider, sessionManagerProvider, windowBrandConfigurationProvider, rotatorBrandConfigurationProvider, brandConfigurationProvider, appdataProvider, oneTrustManagerProvider, permissionManagerProvider);
  }

  /**
   * Inherited fields are written before this class's own, so every base-class dependency is in
   * place before the four fragment-level fields are set.
   */
  @Override
  public void injectMembers(RotatorHomeScreenFragment instance) {
    AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, windowBrandConfigurationProvider.get());
    // Reuses the rotator-fragment injector's public static helper, the same one that class's
    // injectMembers calls, instead of repeating the assignment.
    AbstractRotatorScreenFragment_MembersInjector.injectBrandConfiguration(instance, rotatorBrandConfigurationProvider.get());
    injectBrandConfiguration(instance, brandConfigurationProvider.get());
    injectAppdata(instance, appdataProvider.get());
    injectOneTrustManager(instance, oneTrustManagerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  /**
   * Each helper writes one field directly and is public static, so other injectors can set that
   * field without running the whole injector.
   */
  public static void injectBrandConfiguration(RotatorHomeScreenFragment instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }

  public static void injectAppdata(RotatorHomeScreenFragment instance, AppData appdata) {
    instance.appdata = appdata;
  }

  public static void injectOneTrustManager(RotatorHomeScreenFragment instance,
      OneTrustManager oneTrustManager) {
    instance.oneTrustManager = oneTrustManager;
  }

  public static void injectPermissionManager(RotatorHomeScreenFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
