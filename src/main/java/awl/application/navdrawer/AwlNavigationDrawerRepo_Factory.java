/*
 * Builds AwlNavigationDrawerRepo instances for Dagger from six providers: application data, the
 * auth manager, brand configuration, the Precious object, the video entitlements manager and the
 * application Context. The providers are held from construction. Each get() call pulls one value
 * from every provider and passes them to newInstance, which calls the repo constructor, so every
 * get() produces a new repo even when the providers hand back shared values. create and the public
 * constructor do the same thing.
 */
package awl.application.navdrawer;

import android.content.Context;

import bond.precious.Precious;

import dagger.internal.Factory;

import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.VideoEntitlementsManager;

import javax.inject.Provider;

public final class AwlNavigationDrawerRepo_Factory implements Factory<AwlNavigationDrawerRepo> {
  private final Provider<AppData> appDataProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<VideoEntitlementsManager> videoEntitlementsManagerProvider;

  private final Provider<Context> applicationContextProvider;

  public AwlNavigationDrawerRepo_Factory(Provider<AppData> appDataProvider,
      Provider<AuthManager> authManagerProvider, Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<Precious> preciousProvider, Provider<VideoEntitlementsManager> videoEntitlementsManagerProvider,
      Provider<Context> applicationContextProvider) {
    this.appDataProvider = appDataProvider;
    this.authManagerProvider = authManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.preciousProvider = preciousProvider;
    this.videoEntitlementsManagerProvider = videoEntitlementsManagerProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AwlNavigationDrawerRepo get() {
    // Providers are asked left to right in constructor-parameter order, so a provider that throws
    // stops the later ones from being asked and no repo is built.
    return newInstance(appDataProvider.get(), authManagerProvider.get(), brandConfigurationProvider.get(), preciousProvider.get(), videoEntitlementsManagerProvider.get(), applicationContextProvider.get());
  }

  public static AwlNavigationDrawerRepo_Factory create(Provider<AppData> appDataProvider,
      Provider<AuthManager> authManagerProvider, Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<Precious> preciousProvider, Provider<VideoEntitlementsManager> videoEntitlementsManagerProvider,
      Provider<Context> applicationContextProvider) {
    return new AwlNavigationDrawerRepo_Factory(appDataProvider, authManagerProvider, brandConfigurationProvider, preciousProvider, videoEntitlementsManagerProvider, applicationContextProvider);
  }

  public static AwlNavigationDrawerRepo newInstance(AppData appData, AuthManager authManager,
      BrandConfiguration brandConfiguration, Precious precious,
      VideoEntitlementsManager videoEntitlementsManager, Context applicationContext) {
    // Argument order must match the AwlNavigationDrawerRepo constructor; this static form lets
    // callers build a repo from values they already hold, without any providers.
    return new AwlNavigationDrawerRepo(appData, authManager, brandConfiguration, precious, videoEntitlementsManager, applicationContext);
  }
}
