/*
 * Supplies a BondProvider to the dependency graph by taking a network config provider, an auth
 * manager and an analytics LogTarget from their providers and passing them to BondCoreModule's
 * provideBondProvider. get() resolves all three providers on every call. The static create and
 * provideBondProvider methods let component code either build this factory or call the module
 * directly.
 */
package bond.core.dagger;

import zenvazo.log.LogTarget;

import bond.core.BondApiAuthManager;
import bond.core.BondNetworkConfigProvider;
import bond.core.BondProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BondCoreModule_ProvideBondProviderFactory implements Factory<BondProvider> {
  private final Provider<BondNetworkConfigProvider> bondNetworkConfigProvider;

  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  private final Provider<LogTarget> analyticsLogTargetProvider;

  public BondCoreModule_ProvideBondProviderFactory(
      Provider<BondNetworkConfigProvider> bondNetworkConfigProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<LogTarget> analyticsLogTargetProvider) {
    this.bondNetworkConfigProvider = bondNetworkConfigProvider;
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
    this.analyticsLogTargetProvider = analyticsLogTargetProvider;
  }

  @Override
  public BondProvider get() {
    // Every call asks the three providers again, so any sharing of the result depends on the
    // component's scoping, not on this factory, which keeps no value.
    return provideBondProvider(
        bondNetworkConfigProvider.get(),
        bondApiAuthManagerProvider.get(),
        analyticsLogTargetProvider.get());
  }

  public static BondCoreModule_ProvideBondProviderFactory create(
      Provider<BondNetworkConfigProvider> bondNetworkConfigProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<LogTarget> analyticsLogTargetProvider) {
    return new BondCoreModule_ProvideBondProviderFactory(
        bondNetworkConfigProvider, bondApiAuthManagerProvider, analyticsLogTargetProvider);
  }

  public static BondProvider provideBondProvider(
      BondNetworkConfigProvider bondNetworkConfigProvider,
      BondApiAuthManager bondApiAuthManager,
      LogTarget analyticsLogTarget) {
    // checkNotNullFromProvides throws if the module returns null, so a missing BondProvider fails
    // here and not at a later use.
    return Preconditions.checkNotNullFromProvides(BondCoreModule.INSTANCE.provideBondProvider(
        bondNetworkConfigProvider, bondApiAuthManager, analyticsLogTarget));
  }
}
