/*
 * Builds RelinkProviderViewModel instances for Dagger from six javax.inject Providers, one per
 * constructor argument. The providers are only stored at construction. get() resolves all six in
 * argument order, from the SavedStateHandle provider to the BDURepo provider, and passes the
 * values to newInstance, which calls the view model constructor. Each get() call returns a new
 * view model.
 */
package awl.application.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import awl.application.usertype.AuthUserTypeMng;

import bond.core.auth.VideoEntitlementsManager;

import dagger.internal.Factory;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.repositories.BDURepo;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RelinkProviderViewModel_Factory implements Factory<RelinkProviderViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AuthUserTypeMng> authUserTypeMngProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<BDURepo> bduRepoProvider;

  /**
   * Accepts providers without null checks; a null one surfaces as a NullPointerException only when
   * get() calls it.
   */
  public RelinkProviderViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthUserTypeMng> authUserTypeMngProvider, Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider, Provider<BDURepo> bduRepoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.authUserTypeMngProvider = authUserTypeMngProvider;
    this.authManagerProvider = authManagerProvider;
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.bduRepoProvider = bduRepoProvider;
  }

  @Override
  public RelinkProviderViewModel get() {
    // If any provider throws, the providers after it are not called and no view model is produced.
    return newInstance(savedStateHandleProvider.get(), authUserTypeMngProvider.get(), authManagerProvider.get(), entitlementsManagerProvider.get(), brandConfigurationProvider.get(), bduRepoProvider.get());
  }

  /**
   * Returns a new factory on each call and does the same as the constructor.
   */
  public static RelinkProviderViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthUserTypeMng> authUserTypeMngProvider, Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider, Provider<BDURepo> bduRepoProvider) {
    return new RelinkProviderViewModel_Factory(savedStateHandleProvider, authUserTypeMngProvider, authManagerProvider, entitlementsManagerProvider, brandConfigurationProvider, bduRepoProvider);
  }

  /**
   * Takes already resolved values and passes them unchanged, in the same order, to the
   * RelinkProviderViewModel constructor without touching any provider.
   */
  public static RelinkProviderViewModel newInstance(SavedStateHandle savedStateHandle,
      AuthUserTypeMng authUserTypeMng, AuthManager authManager,
      VideoEntitlementsManager entitlementsManager, BrandConfiguration brandConfiguration,
      BDURepo bduRepo) {
    return new RelinkProviderViewModel(savedStateHandle, authUserTypeMng, authManager, entitlementsManager, brandConfiguration, bduRepo);
  }
}
