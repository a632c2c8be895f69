/*
 * Fills an EdpFragment's injected fields from six Providers supplied to the constructor or to
 * create. injectMembers first sets the four AbstractAppFragment fields and the
 * AbstractWindowFragment brand configuration. It then sets the fragment's own brandConfiguration
 * field. Two separate BrandConfiguration providers are held: the first feeds the inherited field,
 * the second feeds EdpFragment's own field of the same name.
 */
package awl.application.v4.edp;

import awl.application.AbstractAppFragment_MembersInjector;
import awl.application.AbstractWindowFragment_MembersInjector;

import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;

import dagger.MembersInjector;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.SessionManager;

import javax.inject.Provider;

public final class EdpFragment_MembersInjector implements MembersInjector<EdpFragment> {
  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  /**
   * Feeds only EdpFragment.brandConfiguration, while brandConfigurationProvider feeds the
   * same-named field inherited through AbstractWindowFragment.
   */
  private final Provider<BrandConfiguration> brandConfigurationProvider2;

  public EdpFragment_MembersInjector(Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<BrandConfiguration> brandConfigurationProvider2) {
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.brandConfigurationProvider2 = brandConfigurationProvider2;
  }

  public static MembersInjector<EdpFragment> create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<BrandConfiguration> brandConfigurationProvider2) {
    return new EdpFragment_MembersInjector(entitlementsManagerProvider, authManagerProvider, preciousProvider, sessionManagerProvider, brandConfigurationProvider, brandConfigurationProvider2);
  }

  /**
   * Runs the superclass injectors first, so the fragment's own field is written last.
   */
  @Override
  public void injectMembers(EdpFragment instance) {
    AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, brandConfigurationProvider.get());
    injectBrandConfiguration(instance, brandConfigurationProvider2.get());
  }

  /**
   * Public and static so it can be called without an injector instance; it assigns the given value
   * with no checks.
   */
  public static void injectBrandConfiguration(EdpFragment instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }
}
