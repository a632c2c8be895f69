/*
 * Supplies the SmartId BaseUrlProvider directly from the module, which takes no arguments. get()
 * calls the module every time, and the static helper rejects a null result.
 */
package axis.androidtv.sdk.app.di.network;

import axis.android.sdk.common.codegen.BaseUrlProvider;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated factory for SmartIdNetworkingModule.providesSmartIdBaseUrlProvider().
 */
public final class SmartIdNetworkingModule_ProvidesSmartIdBaseUrlProviderFactory implements Factory<BaseUrlProvider> {
  /**
   * The module is the only state held here.
   */
  private final SmartIdNetworkingModule module;

  public SmartIdNetworkingModule_ProvidesSmartIdBaseUrlProviderFactory(SmartIdNetworkingModule module) {
    this.module = module;
  }

  @Override
  public BaseUrlProvider get() {
    return providesSmartIdBaseUrlProvider(module);
  }

  public static SmartIdNetworkingModule_ProvidesSmartIdBaseUrlProviderFactory create(SmartIdNetworkingModule module) {
    return new SmartIdNetworkingModule_ProvidesSmartIdBaseUrlProviderFactory(module);
  }

  public static BaseUrlProvider providesSmartIdBaseUrlProvider(SmartIdNetworkingModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesSmartIdBaseUrlProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
