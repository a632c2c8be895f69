/*
 * Dagger factory that supplies an Android Handler by delegating to ApiModule.providesHandler. Both
 * get() and the static providesHandler go through the module given at construction.
 */
package axis.android.sdk.client.base.di;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvidesHandlerFactory implements Factory<Handler> {
  private final ApiModule module;

  public ApiModule_ProvidesHandlerFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return providesHandler(module);
  }

  public static ApiModule_ProvidesHandlerFactory create(ApiModule module) {
    return new ApiModule_ProvidesHandlerFactory(module);
  }

  public static Handler providesHandler(ApiModule instance) {
    // A null from the module throws NullPointerException with this message, so a missing Handler
    // fails here instead of being injected.
    return Preconditions.checkNotNull(instance.providesHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
