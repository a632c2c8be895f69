/*
 * Turns a Context into Resources through BondModule.provideResource. get() asks contextProvider
 * for a Context each time and passes it on. The static helpers either build the factory or call
 * the module directly.
 */
package awl.application.v4.injection;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BondModule_ProvideResourceFactory implements Factory<Resources> {
  private final BondModule module;

  private final Provider<Context> contextProvider;

  public BondModule_ProvideResourceFactory(BondModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResource(module, contextProvider.get());
  }

  public static BondModule_ProvideResourceFactory create(BondModule module,
      Provider<Context> contextProvider) {
    return new BondModule_ProvideResourceFactory(module, contextProvider);
  }

  /**
   * A null from the module raises a NullPointerException with the message below, so no null
   * Resources is handed on.
   */
  public static Resources provideResource(BondModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideResource(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
