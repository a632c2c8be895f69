/*
 * Supplies an AuthUserTypeMng to the dependency graph by delegating to the provideAuthUserTypeMng
 * method of the RepoRelinkProviderModule singleton. Each get() call pulls fresh values from the
 * three injected providers and passes them, in the same order, to the static helper, which rejects
 * a null result. Nothing is cached here, so any scoping comes from the component that uses this
 * factory.
 */
package awl.application.repos.di;

import awl.application.usertype.AuthUserTypeMng;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.VideoEntitlementsManager;

import javax.inject.Provider;

public final class RepoRelinkProviderModule_ProvideAuthUserTypeMngFactory implements Factory<AuthUserTypeMng> {
  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  public RepoRelinkProviderModule_ProvideAuthUserTypeMngFactory(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<BrandConfiguration> brandConfigurationProvider) {
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  @Override
  public AuthUserTypeMng get() {
    // Dependencies are resolved on every call rather than when the factory is built, so each get()
    // sees whatever the providers return at that moment.
    return provideAuthUserTypeMng(entitlementsManagerProvider.get(), authManagerProvider.get(), brandConfigurationProvider.get());
  }

  public static RepoRelinkProviderModule_ProvideAuthUserTypeMngFactory create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider) {
    return new RepoRelinkProviderModule_ProvideAuthUserTypeMngFactory(entitlementsManagerProvider, authManagerProvider, brandConfigurationProvider);
  }

  public static AuthUserTypeMng provideAuthUserTypeMng(VideoEntitlementsManager entitlementsManager,
      AuthManager authManager, BrandConfiguration brandConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null AuthUserTypeMng from this path.
    return Preconditions.checkNotNullFromProvides(RepoRelinkProviderModule.INSTANCE.provideAuthUserTypeMng(entitlementsManager, authManager, brandConfiguration));
  }
}
