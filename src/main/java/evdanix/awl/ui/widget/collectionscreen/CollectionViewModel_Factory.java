/*
 * Supplies CollectionViewModel instances from four providers: the brand configuration, the auth
 * manager, the video entitlements manager and the collection screen repository. create stores the
 * providers in a new factory. get reads one value from each provider and forwards them to
 * newInstance, which calls the constructor with the arguments in the same order.
 */
package evdanix.awl.ui.widget.collectionscreen;

import dagger.internal.Factory;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.VideoEntitlementsManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionViewModel_Factory implements Factory<CollectionViewModel> {
  // The four providers follow one argument order that the constructor, create, get and newInstance
  // all repeat. Any change to that order must be made in all four places together.
  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<VideoEntitlementsManager> videoEntitlementsManagerProvider;

  private final Provider<CollectionScreenRepository> collectionScreenRepoProvider;

  public CollectionViewModel_Factory(Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> videoEntitlementsManagerProvider,
      Provider<CollectionScreenRepository> collectionScreenRepoProvider) {
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.authManagerProvider = authManagerProvider;
    this.videoEntitlementsManagerProvider = videoEntitlementsManagerProvider;
    this.collectionScreenRepoProvider = collectionScreenRepoProvider;
  }

  @Override
  public CollectionViewModel get() {
    // Each call reads all four providers and returns a new view model, and no instance is cached
    // here.
    return newInstance(brandConfigurationProvider.get(), authManagerProvider.get(), videoEntitlementsManagerProvider.get(), collectionScreenRepoProvider.get());
  }

  public static CollectionViewModel_Factory create(
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> videoEntitlementsManagerProvider,
      Provider<CollectionScreenRepository> collectionScreenRepoProvider) {
    return new CollectionViewModel_Factory(brandConfigurationProvider, authManagerProvider, videoEntitlementsManagerProvider, collectionScreenRepoProvider);
  }

  public static CollectionViewModel newInstance(BrandConfiguration brandConfiguration,
      AuthManager authManager, VideoEntitlementsManager videoEntitlementsManager,
      CollectionScreenRepository collectionScreenRepo) {
    return new CollectionViewModel(brandConfiguration, authManager, videoEntitlementsManager, collectionScreenRepo);
  }
}
