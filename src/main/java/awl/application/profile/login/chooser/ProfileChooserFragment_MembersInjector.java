/*
 * Fills a ProfileChooserFragment's injected fields from eight providers. injectMembers first
 * passes entitlements, auth, Precious, session and brand values to the static injectors of
 * AbstractAppFragment_MembersInjector and AbstractWindowFragment_MembersInjector. It then sets the
 * fragment's own precious, sessionManager and brandConfiguration fields through the static methods
 * below. Each provider's get() is called once per injectMembers call, so an unscoped provider can
 * hand the inherited and the own field different objects.
 */
package awl.application.profile.login.chooser;

import awl.application.AbstractAppFragment_MembersInjector;
import awl.application.AbstractWindowFragment_MembersInjector;

import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;

import dagger.MembersInjector;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.SessionManager;

import javax.inject.Provider;

public final class ProfileChooserFragment_MembersInjector implements MembersInjector<ProfileChooserFragment> {
  /**
   * The first five providers feed the injectors of the inherited classes.
   */
  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  /**
   * This provider and the next two feed only the fields declared on ProfileChooserFragment, even
   * though their types repeat those of the inherited set.
   */
  private final Provider<Precious> preciousProvider2;

  private final Provider<SessionManager> sessionManagerProvider2;

  private final Provider<BrandConfiguration> brandConfigurationProvider2;

  public ProfileChooserFragment_MembersInjector(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider, Provider<Precious> preciousProvider2,
      Provider<SessionManager> sessionManagerProvider2,
      Provider<BrandConfiguration> brandConfigurationProvider2) {
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.preciousProvider2 = preciousProvider2;
    this.sessionManagerProvider2 = sessionManagerProvider2;
    this.brandConfigurationProvider2 = brandConfigurationProvider2;
  }

  public static MembersInjector<ProfileChooserFragment> create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<Precious> preciousProvider2, Provider<SessionManager> sessionManagerProvider2,
      Provider<BrandConfiguration> brandConfigurationProvider2) {
    // The argument order here must match the constructor, or values land in the wrong fields; the
    // duplicated types mean the compiler would not catch a swap.
    return new ProfileChooserFragment_MembersInjector(entitlementsManagerProvider, authManagerProvider, preciousProvider, sessionManagerProvider, brandConfigurationProvider, preciousProvider2, sessionManagerProvider2, brandConfigurationProvider2);
  }

  @Override
  public void injectMembers(ProfileChooserFragment instance) {
    // The inherited fields are set before the fragment's own, in the same order as the constructor
    // parameters.
    AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, brandConfigurationProvider.get());
    injectPrecious(instance, preciousProvider2.get());
    injectSessionManager(instance, sessionManagerProvider2.get());
    injectBrandConfiguration(instance, brandConfigurationProvider2.get());
  }

  /**
   * Assigns the field directly without a null check, so the field must be reachable from this
   * package.
   */
  public static void injectPrecious(ProfileChooserFragment instance, Precious precious) {
    instance.precious = precious;
  }

  public static void injectSessionManager(ProfileChooserFragment instance,
      SessionManager sessionManager) {
    // Assigns the field directly; a null argument is stored as given.
    instance.sessionManager = sessionManager;
  }

  public static void injectBrandConfiguration(ProfileChooserFragment instance,
      BrandConfiguration brandConfiguration) {
    // Assigns the field directly; a null argument is stored as given.
    instance.brandConfiguration = brandConfiguration;
  }
}
