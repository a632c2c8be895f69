/*
 * Supplies AppData by passing a Context from its provider to AwlCoreModule.provideAppData on every
 * get(), with no caching. If the module returns null, checkNotNull throws a NullPointerException
 * with the message below.
 */
package awl.core.dagger;

import android.content.Context;

import awl.core.application.AppData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AwlCoreModule_ProvideAppDataFactory implements Factory<AppData> {
  private final AwlCoreModule module;

  private final Provider<Context> contextProvider;

  public AwlCoreModule_ProvideAppDataFactory(AwlCoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppData get() {
    return provideAppData(module, contextProvider.get());
  }

  public static AwlCoreModule_ProvideAppDataFactory create(AwlCoreModule module,
      Provider<Context> contextProvider) {
    return new AwlCoreModule_ProvideAppDataFactory(module, contextProvider);
  }

  /**
   * DaggerAwlCoreComponent calls this static form directly, passing the context it stored.
   */
  public static AppData provideAppData(AwlCoreModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAppData(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
