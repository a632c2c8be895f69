/*
 * Supplies the recommendation BaseUrlProvider straight from the module, which needs no other
 * dependencies. get() calls the module again on every call, and a null result is refused.
 */
package axis.androidtv.sdk.app.di.network;

import axis.android.sdk.common.codegen.BaseUrlProvider;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated factory for RecoNetworkingModule.providesRecoBaseUrlProvider().
 */
public final class RecoNetworkingModule_ProvidesRecoBaseUrlProviderFactory implements Factory<BaseUrlProvider> {
  /**
   * The only state this factory holds.
   */
  private final RecoNetworkingModule module;

  public RecoNetworkingModule_ProvidesRecoBaseUrlProviderFactory(RecoNetworkingModule module) {
    this.module = module;
  }

  @Override
  public BaseUrlProvider get() {
    return providesRecoBaseUrlProvider(module);
  }

  public static RecoNetworkingModule_ProvidesRecoBaseUrlProviderFactory create(RecoNetworkingModule module) {
    return new RecoNetworkingModule_ProvidesRecoBaseUrlProviderFactory(module);
  }

  public static BaseUrlProvider providesRecoBaseUrlProvider(RecoNetworkingModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesRecoBaseUrlProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
