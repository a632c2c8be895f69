/*
 * Supplies an OdlFragmentProvider by asking a held OdlScreenModule instance for one, passing in
 * the BondApiAuthManager resolved on each get() and rejecting a null result.
 */
package awl.application.v4.odl.screen;

import bond.core.BondApiAuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OdlScreenModule_ProvideOdlFragmentProviderFactory implements Factory<OdlFragmentProvider> {
  /**
   * The module object is stored as passed and reused for every get(); unlike OdlActionModule, it
   * is a held instance rather than a static INSTANCE.
   */
  private final OdlScreenModule module;

  private final Provider<BondApiAuthManager> apiAuthManagerProvider;

  public OdlScreenModule_ProvideOdlFragmentProviderFactory(OdlScreenModule module,
      Provider<BondApiAuthManager> apiAuthManagerProvider) {
    this.module = module;
    this.apiAuthManagerProvider = apiAuthManagerProvider;
  }

  @Override
  public OdlFragmentProvider get() {
    return provideOdlFragmentProvider(module, apiAuthManagerProvider.get());
  }

  public static OdlScreenModule_ProvideOdlFragmentProviderFactory create(OdlScreenModule module,
      Provider<BondApiAuthManager> apiAuthManagerProvider) {
    return new OdlScreenModule_ProvideOdlFragmentProviderFactory(module, apiAuthManagerProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static OdlFragmentProvider provideOdlFragmentProvider(OdlScreenModule instance,
      BondApiAuthManager apiAuthManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideOdlFragmentProvider(apiAuthManager));
  }
}
