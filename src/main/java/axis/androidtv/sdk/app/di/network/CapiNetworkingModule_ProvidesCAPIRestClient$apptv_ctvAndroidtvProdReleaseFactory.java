/*
 * Builds a CAPIRestClient from a CAPIBaseUrlProvider and a TokenProvider by calling
 * CapiNetworkingModule's provider method. Construction stores only the module and two providers.
 * get() resolves the base URL provider, then the token provider, and passes both through the
 * static helper. That helper calls the module method and throws if it returns null.
 */
package axis.androidtv.sdk.app.di.network;

import axis.android.sdk.common.codegen.TokenProvider;
import capi.identity.common.network.CAPIRestClient;
import capi.identity.repositories.net.provider.CAPIBaseUrlProvider;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for CapiNetworkingModule.providesCAPIRestClient().
 */
public final class CapiNetworkingModule_ProvidesCAPIRestClient$apptv_ctvAndroidtvProdReleaseFactory implements Factory<CAPIRestClient> {
  /**
   * The module is held directly and reused by every get().
   */
  private final CapiNetworkingModule module;

  private final Provider<CAPIBaseUrlProvider> capiBaseUrlProviderProvider;

  /**
   * Token source handed to the module together with the base URL provider whenever a client is
   * built.
   */
  private final Provider<axis.android.sdk.common.codegen.TokenProvider> tokenProviderProvider;

  public CapiNetworkingModule_ProvidesCAPIRestClient$apptv_ctvAndroidtvProdReleaseFactory(CapiNetworkingModule module, Provider<CAPIBaseUrlProvider> capiBaseUrlProviderProvider, Provider<axis.android.sdk.common.codegen.TokenProvider> tokenProviderProvider) {
    this.module = module;
    this.capiBaseUrlProviderProvider = capiBaseUrlProviderProvider;
    this.tokenProviderProvider = tokenProviderProvider;
  }

  @Override
  public CAPIRestClient get() {
    // The base URL provider resolves before the token provider, and a failure in either stops the
    // build before the module runs.
    return providesCAPIRestClient$apptv_ctvAndroidtvProdRelease(module, capiBaseUrlProviderProvider.get(), tokenProviderProvider.get());
  }

  public static CapiNetworkingModule_ProvidesCAPIRestClient$apptv_ctvAndroidtvProdReleaseFactory create(CapiNetworkingModule module, Provider<CAPIBaseUrlProvider> capiBaseUrlProviderProvider, Provider<axis.android.sdk.common.codegen.TokenProvider> tokenProviderProvider) {
    return new CapiNetworkingModule_ProvidesCAPIRestClient$apptv_ctvAndroidtvProdReleaseFactory(module, capiBaseUrlProviderProvider, tokenProviderProvider);
  }

  /**
   * Usable directly when both inputs are already resolved. The parameter order must match the
   * module method.
   */
  public static CAPIRestClient providesCAPIRestClient$apptv_ctvAndroidtvProdRelease(CapiNetworkingModule instance, CAPIBaseUrlProvider capiBaseUrlProvider, axis.android.sdk.common.codegen.TokenProvider tokenProvider) {
    // A null client from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesCAPIRestClient$apptv_ctvAndroidtvProdRelease(capiBaseUrlProvider, tokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
