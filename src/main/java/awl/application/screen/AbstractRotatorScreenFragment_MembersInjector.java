/*
 * Fills the injected fields of an AbstractRotatorScreenFragment from six providers. injectMembers
 * takes one value from each provider and writes it through static helpers. It starts with the
 * fields set by the app-fragment and window-fragment injectors and ends with this class's own
 * brand configuration. The public static injectBrandConfiguration is reused by subclass injectors,
 * such as the home-screen fragment injector, so the rotator-level field is set the same way there.
 */
package awl.application.screen;

import awl.application.AbstractAppFragment_MembersInjector;
import awl.application.AbstractWindowFragment_MembersInjector;

import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;

import dagger.MembersInjector;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.SessionManager;

import javax.inject.Provider;

public final class AbstractRotatorScreenFragment_MembersInjector<T> implements MembersInjector<AbstractRotatorScreenFragment<T>> {
  /**
   * Providers are held rather than values; get() is called on each one once per injectMembers
   * call.
   */
  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The window-level and rotator-level brand configurations come from two separate providers and
   * are written by two different static helpers. Swapping these two constructor arguments would
   * compile but put each value in the other field.
   */
  private final Provider<BrandConfiguration> windowBrandConfigurationProvider;

  private final Provider<BrandConfiguration> rotatorBrandConfigurationProvider;

  public AbstractRotatorScreenFragment_MembersInjector(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> windowBrandConfigurationProvider,
      Provider<BrandConfiguration> rotatorBrandConfigurationProvider) {
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.windowBrandConfigurationProvider = windowBrandConfigurationProvider;
    this.rotatorBrandConfigurationProvider = rotatorBrandConfigurationProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor; T is only carried
   * through to the fragment's type.
   */
  public static <T> MembersInjector<AbstractRotatorScreenFragment<T>> create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> windowBrandConfigurationProvider,
      Provider<BrandConfiguration> rotatorBrandConfigurationProvider) {
    return new AbstractRotatorScreenFragment_MembersInjector<T>(entitlementsManagerProvider, authManagerProvider, preciousProvider, sessionManagerProvider, windowBrandConfigurationProvider, rotatorBrandConfigurationProvider);
  }

  /**
   * Order follows the class hierarchy: the inherited app and window fields are set first and the
   * rotator field last.
   */
  @Override
  public void injectMembers(AbstractRotatorScreenFragment<T> instance) {
    AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, windowBrandConfigurationProvider.get());
    injectBrandConfiguration(instance, rotatorBrandConfigurationProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package; it is public
   * static so that subclass injectors can call it.
   */
  public static <T> void injectBrandConfiguration(AbstractRotatorScreenFragment<T> instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }
}
