/*
 * Builds a CAPIServices for the dependency graph from a CAPIRestClient and a TokenRefreshModel.
 * The constructor and create() only store the module and the two providers, so nothing is resolved
 * until get() runs. get() pulls both dependencies and hands them to the static helper, which calls
 * the module and refuses a null result. The static helper can also be called directly with
 * ready-made arguments, without any providers.
 */
package axis.androidtv.sdk.app.di.network;

import axis.android.sdk.client.account.token.TokenRefreshModel;
import capi.identity.common.network.CAPIRestClient;
import capi.identity.services.CAPIServices;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for CapiNetworkingModule.providesCAPIServices().
 */
public final class CapiNetworkingModule_ProvidesCAPIServices$apptv_ctvAndroidtvProdReleaseFactory implements Factory<CAPIServices> {
  /**
   * Module instance whose provides method does the actual building; the same instance is used for
   * every get().
   */
  private final CapiNetworkingModule module;

  /**
   * Source of the REST client; it is asked once per get(), so its scoping decides whether clients
   * are shared.
   */
  private final Provider<CAPIRestClient> capiRestClientProvider;

  private final Provider<TokenRefreshModel> tokenRefreshModelProvider;

  public CapiNetworkingModule_ProvidesCAPIServices$apptv_ctvAndroidtvProdReleaseFactory(CapiNetworkingModule module, Provider<CAPIRestClient> capiRestClientProvider, Provider<TokenRefreshModel> tokenRefreshModelProvider) {
    this.module = module;
    this.capiRestClientProvider = capiRestClientProvider;
    this.tokenRefreshModelProvider = tokenRefreshModelProvider;
  }

  @Override
  public CAPIServices get() {
    // Both providers are queried on every call, the client before the token model, and the result
    // is not cached here.
    return providesCAPIServices$apptv_ctvAndroidtvProdRelease(module, capiRestClientProvider.get(), tokenRefreshModelProvider.get());
  }

  public static CapiNetworkingModule_ProvidesCAPIServices$apptv_ctvAndroidtvProdReleaseFactory create(CapiNetworkingModule module, Provider<CAPIRestClient> capiRestClientProvider, Provider<TokenRefreshModel> tokenRefreshModelProvider) {
    return new CapiNetworkingModule_ProvidesCAPIServices$apptv_ctvAndroidtvProdReleaseFactory(module, capiRestClientProvider, tokenRefreshModelProvider);
  }

  public static CAPIServices providesCAPIServices$apptv_ctvAndroidtvProdRelease(CapiNetworkingModule instance, CAPIRestClient capiRestClient, TokenRefreshModel tokenRefreshModel) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a missing service fails at creation time rather than on first use.
    return Preconditions.checkNotNull(instance.providesCAPIServices$apptv_ctvAndroidtvProdRelease(capiRestClient, tokenRefreshModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
