/*
 * Builds an AwlNetwork from an auth manager and a network cache by delegating to AwlNetworkModule.
 * The two providers are stored at construction and queried again on each get(), so whether the
 * network gets the same dependencies each time depends on how those providers are scoped. The
 * static provideAwlNetwork lets callers skip the providers when they already hold both objects.
 */
package evdanix.awl.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.network.AwlNetwork;
import evdanix.awl.network.data.auth.AwlAuthManager;
import evdanix.awl.network.data.util.cache.AwlNetworkCache;

import javax.inject.Provider;

public final class AwlNetworkModule_ProvideAwlNetworkFactory implements Factory<AwlNetwork> {
  private final Provider<AwlAuthManager> authManagerProvider;

  private final Provider<AwlNetworkCache> networkCacheProvider;

  public AwlNetworkModule_ProvideAwlNetworkFactory(
      Provider<AwlAuthManager> authManagerProvider,
      Provider<AwlNetworkCache> networkCacheProvider) {
    this.authManagerProvider = authManagerProvider;
    this.networkCacheProvider = networkCacheProvider;
  }

  @Override
  public AwlNetwork get() {
    return provideAwlNetwork(authManagerProvider.get(), networkCacheProvider.get());
  }

  public static AwlNetworkModule_ProvideAwlNetworkFactory create(
      Provider<AwlAuthManager> authManagerProvider,
      Provider<AwlNetworkCache> networkCacheProvider) {
    return new AwlNetworkModule_ProvideAwlNetworkFactory(authManagerProvider, networkCacheProvider);
  }

  public static AwlNetwork provideAwlNetwork(AwlAuthManager authManager,
      AwlNetworkCache networkCache) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AwlNetworkModule.INSTANCE.provideAwlNetwork(authManager, networkCache));
  }
}
