/*
 * Supplies the codegen TokenProvider for the CAPI clients by passing a TokenDataProvider to the
 * module's provides method. Nothing is created until get(), which resolves the data provider each
 * time and delegates to the static helper, where a null result is rejected.
 */
package axis.androidtv.sdk.app.di.network;

import axis.android.sdk.client.account.token.TokenDataProvider;
import axis.android.sdk.common.codegen.TokenProvider;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for CapiNetworkingModule.providesCapiTokenProvider().
 */
public final class CapiNetworkingModule_ProvidesCapiTokenProvider$apptv_ctvAndroidtvProdReleaseFactory implements Factory<axis.android.sdk.common.codegen.TokenProvider> {
  private final CapiNetworkingModule module;

  /**
   * Asked for a TokenDataProvider on every get(); this factory caches nothing.
   */
  private final Provider<TokenDataProvider> tokenDataProviderProvider;

  public CapiNetworkingModule_ProvidesCapiTokenProvider$apptv_ctvAndroidtvProdReleaseFactory(CapiNetworkingModule module, Provider<TokenDataProvider> tokenDataProviderProvider) {
    this.module = module;
    this.tokenDataProviderProvider = tokenDataProviderProvider;
  }

  @Override
  public axis.android.sdk.common.codegen.TokenProvider get() {
    // The fully qualified return type keeps this TokenProvider distinct from any other type of the
    // same simple name.
    return providesCapiTokenProvider$apptv_ctvAndroidtvProdRelease(module, tokenDataProviderProvider.get());
  }

  public static CapiNetworkingModule_ProvidesCapiTokenProvider$apptv_ctvAndroidtvProdReleaseFactory create(CapiNetworkingModule module, Provider<TokenDataProvider> tokenDataProviderProvider) {
    return new CapiNetworkingModule_ProvidesCapiTokenProvider$apptv_ctvAndroidtvProdReleaseFactory(module, tokenDataProviderProvider);
  }

  public static axis.android.sdk.common.codegen.TokenProvider providesCapiTokenProvider$apptv_ctvAndroidtvProdRelease(CapiNetworkingModule instance, TokenDataProvider tokenDataProvider) {
    // A null from the module causes a NullPointerException carrying this message instead of an
    // injected null.
    return Preconditions.checkNotNull(instance.providesCapiTokenProvider$apptv_ctvAndroidtvProdRelease(tokenDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
