/*
 * Fills every injected field of EditPasscodeFragment from six providers. injectMembers calls get()
 * on each provider at injection time and assigns the results: four values go to fields declared by
 * the app-fragment base, one BrandConfiguration to the window-fragment base, and the last to the
 * fragment's own brandConfiguration field. Base-class fields are assigned before the fragment's
 * own field. Two separate BrandConfiguration providers exist because the base and the fragment
 * each declare a field of that type; whether they hand out the same instance depends on the
 * binding.
 */
package awl.application.profile.manage.passcode;

import awl.application.AbstractAppFragment_MembersInjector;
import awl.application.AbstractWindowFragment_MembersInjector;

import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;

import dagger.MembersInjector;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.SessionManager;

import javax.inject.Provider;

public final class EditPasscodeFragment_MembersInjector implements MembersInjector<EditPasscodeFragment> {
  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  /**
   * Feeds only the fragment's own brandConfiguration field, as distinct from
   * brandConfigurationProvider, which feeds the base-class field.
   */
  private final Provider<BrandConfiguration> fragmentBrandConfigurationProvider;

  public EditPasscodeFragment_MembersInjector(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<BrandConfiguration> fragmentBrandConfigurationProvider) {
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.fragmentBrandConfigurationProvider = fragmentBrandConfigurationProvider;
  }

  public static MembersInjector<EditPasscodeFragment> create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<BrandConfiguration> fragmentBrandConfigurationProvider) {
    // Provider order here must match the constructor's parameter order, since both providers of
    // BrandConfiguration share a type and a swap would still compile.
    return new EditPasscodeFragment_MembersInjector(entitlementsManagerProvider, authManagerProvider, preciousProvider, sessionManagerProvider, brandConfigurationProvider, fragmentBrandConfigurationProvider);
  }

  @Override
  public void injectMembers(EditPasscodeFragment instance) {
    AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The base class's brandConfiguration field is set through its own injector helper; the
    // fragment's same-typed field is set separately on the next line.
    AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, brandConfigurationProvider.get());
    injectBrandConfiguration(instance, fragmentBrandConfigurationProvider.get());
  }

  /**
   * Static and in the same package, so it can write the fragment's package-private
   * brandConfiguration field without reflection.
   */
  public static void injectBrandConfiguration(EditPasscodeFragment instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }
}
