/*
 * Dagger factory that builds a `BondNetworkConfigProvider` from a module instance and four URL
 * string providers. The instance path stores the providers and resolves them on each `get`. The
 * static `provideBondNetworkConfigProvider` takes already-resolved strings, and
 * `DaggerBondCoreComponent` calls it directly.
 */
package bond.core.dagger;

import bond.core.BondNetworkConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BondCoreModule_ProvideBondNetworkConfigProviderFactory implements Factory<BondNetworkConfigProvider> {
  private final BondCoreModule module;

  private final Provider<String> raaceUrlProvider;

  private final Provider<String> userMgmtUrlProvider;

  private final Provider<String> recoUrlProvider;

  private final Provider<String> capiUrlProvider;

  public BondCoreModule_ProvideBondNetworkConfigProviderFactory(BondCoreModule module,
      Provider<String> raaceUrlProvider, Provider<String> userMgmtUrlProvider,
      Provider<String> recoUrlProvider, Provider<String> capiUrlProvider) {
    this.module = module;
    this.raaceUrlProvider = raaceUrlProvider;
    this.userMgmtUrlProvider = userMgmtUrlProvider;
    this.recoUrlProvider = recoUrlProvider;
    this.capiUrlProvider = capiUrlProvider;
  }

  @Override
  public BondNetworkConfigProvider get() {
    // All four providers are resolved on every call in the order raace, user management, reco,
    // capi, and the module builds a fresh config from them. No result is cached.
    return provideBondNetworkConfigProvider(module, raaceUrlProvider.get(), userMgmtUrlProvider.get(), recoUrlProvider.get(), capiUrlProvider.get());
  }

  public static BondCoreModule_ProvideBondNetworkConfigProviderFactory create(BondCoreModule module,
      Provider<String> raaceUrlProvider, Provider<String> userMgmtUrlProvider,
      Provider<String> recoUrlProvider, Provider<String> capiUrlProvider) {
    return new BondCoreModule_ProvideBondNetworkConfigProviderFactory(module, raaceUrlProvider, userMgmtUrlProvider, recoUrlProvider, capiUrlProvider);
  }

  public static BondNetworkConfigProvider provideBondNetworkConfigProvider(BondCoreModule instance,
      String raaceUrl, String userMgmtUrl, String recoUrl, String capiUrl) {
    // A null from the module method is turned into a NullPointerException carrying this message,
    // so a null config never reaches callers.
    return Preconditions.checkNotNull(instance.provideBondNetworkConfigProvider(raaceUrl, userMgmtUrl, recoUrl, capiUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
