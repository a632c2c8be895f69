/*
 * Obtains a CAPIBaseUrlProvider from CapiNetworkingModule. It has no other inputs, so get() just
 * hands the stored module to the static helper. The CAPIRestClient factory in this package takes a
 * CAPIBaseUrlProvider as one of its inputs.
 */
package axis.androidtv.sdk.app.di.network;

import capi.identity.repositories.net.provider.CAPIBaseUrlProvider;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated factory for CapiNetworkingModule.providesCAPIBaseUrlProvider().
 */
public final class CapiNetworkingModule_ProvidesCAPIBaseUrlProvider$apptv_ctvAndroidtvProdReleaseFactory implements Factory<CAPIBaseUrlProvider> {
  /**
   * The only state this factory holds, reused by every get().
   */
  private final CapiNetworkingModule module;

  public CapiNetworkingModule_ProvidesCAPIBaseUrlProvider$apptv_ctvAndroidtvProdReleaseFactory(CapiNetworkingModule module) {
    this.module = module;
  }

  @Override
  public CAPIBaseUrlProvider get() {
    // Each call invokes the module method again, and no result is cached here.
    return providesCAPIBaseUrlProvider$apptv_ctvAndroidtvProdRelease(module);
  }

  public static CapiNetworkingModule_ProvidesCAPIBaseUrlProvider$apptv_ctvAndroidtvProdReleaseFactory create(CapiNetworkingModule module) {
    return new CapiNetworkingModule_ProvidesCAPIBaseUrlProvider$apptv_ctvAndroidtvProdReleaseFactory(module);
  }

  public static CAPIBaseUrlProvider providesCAPIBaseUrlProvider$apptv_ctvAndroidtvProdRelease(CapiNetworkingModule instance) {
    // A null from the module surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesCAPIBaseUrlProvider$apptv_ctvAndroidtvProdRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
