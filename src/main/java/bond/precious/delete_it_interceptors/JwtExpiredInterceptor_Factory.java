/*
 * Creates JwtExpiredInterceptor instances by calling its constructor with an auth manager, a
 * LegacyJwtRefreshRepo and an AwlNetworkConfig. Unlike the module factories, no module method or
 * null check is involved: newInstance is a plain constructor call. get() fetches each dependency
 * from its provider every time, so each call builds a new interceptor.
 */
package bond.precious.delete_it_interceptors;

import bond.core.BondApiAuthManager;
import bond.precious.repos.LegacyJwtRefreshRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import network.data.apiclients.AwlNetworkConfig;

public final class JwtExpiredInterceptor_Factory implements Factory<JwtExpiredInterceptor> {
  private final Provider<BondApiAuthManager> apiAuthManagerProvider;

  private final Provider<LegacyJwtRefreshRepo> legacyJwtRefreshRepoProvider;

  private final Provider<AwlNetworkConfig> networkConfigProvider;

  public JwtExpiredInterceptor_Factory(Provider<BondApiAuthManager> apiAuthManagerProvider,
      Provider<LegacyJwtRefreshRepo> legacyJwtRefreshRepoProvider,
      Provider<AwlNetworkConfig> networkConfigProvider) {
    this.apiAuthManagerProvider = apiAuthManagerProvider;
    this.legacyJwtRefreshRepoProvider = legacyJwtRefreshRepoProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public JwtExpiredInterceptor get() {
    // The dependencies are fetched in constructor order: auth manager, refresh repo, network
    // config.
    return newInstance(apiAuthManagerProvider.get(), legacyJwtRefreshRepoProvider.get(), networkConfigProvider.get());
  }

  public static JwtExpiredInterceptor_Factory create(
      Provider<BondApiAuthManager> apiAuthManagerProvider,
      Provider<LegacyJwtRefreshRepo> legacyJwtRefreshRepoProvider,
      Provider<AwlNetworkConfig> networkConfigProvider) {
    return new JwtExpiredInterceptor_Factory(apiAuthManagerProvider, legacyJwtRefreshRepoProvider, networkConfigProvider);
  }

  public static JwtExpiredInterceptor newInstance(BondApiAuthManager apiAuthManager,
      LegacyJwtRefreshRepo legacyJwtRefreshRepo, AwlNetworkConfig networkConfig) {
    // Code that calls newInstance directly gets an interceptor without going through any provider
    // or scope.
    return new JwtExpiredInterceptor(apiAuthManager, legacyJwtRefreshRepo, networkConfig);
  }
}
