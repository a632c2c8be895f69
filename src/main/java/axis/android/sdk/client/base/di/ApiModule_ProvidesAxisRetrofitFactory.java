/*
 * Supplies the AxisRetrofit by asking the module on each get(); the module builds it from the two
 * URLs it was constructed with, and a null result throws NullPointerException.
 */
package axis.android.sdk.client.base.di;

import axis.android.sdk.client.base.network.AxisRetrofit;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated factory for ApiModule.providesAxisRetrofit().
 */
public final class ApiModule_ProvidesAxisRetrofitFactory implements Factory<AxisRetrofit> {
  private final ApiModule module;

  public ApiModule_ProvidesAxisRetrofitFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public AxisRetrofit get() {
    // Nothing is stored here, so every call yields whatever the module returns then.
    return providesAxisRetrofit(module);
  }

  public static ApiModule_ProvidesAxisRetrofitFactory create(ApiModule module) {
    return new ApiModule_ProvidesAxisRetrofitFactory(module);
  }

  public static AxisRetrofit providesAxisRetrofit(ApiModule instance) {
    return Preconditions.checkNotNull(instance.providesAxisRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
