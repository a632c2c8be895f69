/*
 * Builds a Precious instance for the dependency graph from a BondProvider, an Android Handler, an
 * auth manager and a network cache, leaving construction to BondPreciousModule.providePrecious.
 * get() pulls one value from each of the four providers and passes them straight through. create
 * wraps the providers, and the static providePrecious lets callers skip the factory object.
 */
package bond.precious.dagger;

import android.os.Handler;

import bond.core.BondApiAuthManager;
import bond.core.BondProvider;
import bond.precious.Precious;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import network.data.util.cache.AwlNetworkCache;

public final class BondPreciousModule_ProvidePreciousFactory implements Factory<Precious> {
  private final Provider<BondProvider> bondProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<BondApiAuthManager> authManagerProvider;

  private final Provider<AwlNetworkCache> awlNetworkCacheProvider;

  public BondPreciousModule_ProvidePreciousFactory(Provider<BondProvider> bondProvider,
      Provider<Handler> handlerProvider, Provider<BondApiAuthManager> authManagerProvider,
      Provider<AwlNetworkCache> awlNetworkCacheProvider) {
    this.bondProvider = bondProvider;
    this.handlerProvider = handlerProvider;
    this.authManagerProvider = authManagerProvider;
    this.awlNetworkCacheProvider = awlNetworkCacheProvider;
  }

  @Override
  public Precious get() {
    // The providers are resolved in the order bond provider, handler, auth manager, cache on each
    // get() call, and nothing is held between calls.
    return providePrecious(bondProvider.get(), handlerProvider.get(), authManagerProvider.get(), awlNetworkCacheProvider.get());
  }

  public static BondPreciousModule_ProvidePreciousFactory create(
      Provider<BondProvider> bondProvider, Provider<Handler> handlerProvider,
      Provider<BondApiAuthManager> authManagerProvider,
      Provider<AwlNetworkCache> awlNetworkCacheProvider) {
    return new BondPreciousModule_ProvidePreciousFactory(bondProvider, handlerProvider, authManagerProvider, awlNetworkCacheProvider);
  }

  public static Precious providePrecious(BondProvider bondProvider, Handler handler,
      BondApiAuthManager authManager, AwlNetworkCache awlNetworkCache) {
    // A null return from the module method is rejected with an exception instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(BondPreciousModule.INSTANCE.providePrecious(bondProvider, handler, authManager, awlNetworkCache));
  }
}
