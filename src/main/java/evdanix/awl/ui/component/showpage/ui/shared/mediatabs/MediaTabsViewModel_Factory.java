/*
 * Builds MediaTabsViewModel instances for dependency injection from four providers: a repository,
 * brand configuration, auth manager and video entitlements manager. create wraps the providers,
 * and get resolves each one and hands the results to newInstance, which calls the view model
 * constructor directly.
 */
package evdanix.awl.ui.component.showpage.ui.shared.mediatabs;

import dagger.internal.Factory;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.VideoEntitlementsManager;
import evdanix.awl.ui.component.showpage.data.repository.IMediaTabRepository;

import javax.inject.Provider;

public final class MediaTabsViewModel_Factory implements Factory<MediaTabsViewModel> {
  private final Provider<IMediaTabRepository> repositoryProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<VideoEntitlementsManager> videoEntitlementsManagerProvider;

  public MediaTabsViewModel_Factory(Provider<IMediaTabRepository> repositoryProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> videoEntitlementsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.authManagerProvider = authManagerProvider;
    this.videoEntitlementsManagerProvider = videoEntitlementsManagerProvider;
  }

  @Override
  public MediaTabsViewModel get() {
    // Each call asks every provider afresh and builds a new view model, so whether dependencies
    // are shared depends on how each provider is scoped. The argument order must match the
    // constructor's order: repository, brand, auth, entitlements.
    return newInstance(repositoryProvider.get(), brandConfigurationProvider.get(), authManagerProvider.get(), videoEntitlementsManagerProvider.get());
  }

  public static MediaTabsViewModel_Factory create(
      Provider<IMediaTabRepository> repositoryProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> videoEntitlementsManagerProvider) {
    return new MediaTabsViewModel_Factory(repositoryProvider, brandConfigurationProvider, authManagerProvider, videoEntitlementsManagerProvider);
  }

  /**
   * Constructs the view model from dependencies that are already resolved, without touching any
   * provider, so callers and tests can supply instances directly.
   */
  public static MediaTabsViewModel newInstance(IMediaTabRepository repository,
      BrandConfiguration brandConfiguration, AuthManager authManager,
      VideoEntitlementsManager videoEntitlementsManager) {
    return new MediaTabsViewModel(repository, brandConfiguration, authManager, videoEntitlementsManager);
  }
}
