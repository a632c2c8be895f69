/*
 * Supplies AppConfig by passing a Context and an AppData, each read from its provider, to
 * AwlCoreModule.provideAppConfig. There is no caching, so each get() calls both providers and the
 * module again. A null result from the module is turned into a NullPointerException with the
 * message below.
 */
package awl.core.dagger;

import android.content.Context;

import awl.core.application.AppConfig;
import awl.core.application.AppData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AwlCoreModule_ProvideAppConfigFactory implements Factory<AppConfig> {
  private final AwlCoreModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppData> appDataProvider;

  public AwlCoreModule_ProvideAppConfigFactory(AwlCoreModule module,
      Provider<Context> contextProvider, Provider<AppData> appDataProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appDataProvider = appDataProvider;
  }

  @Override
  public AppConfig get() {
    // Java evaluates arguments left to right, so the Context provider is read before the AppData
    // provider.
    return provideAppConfig(module, contextProvider.get(), appDataProvider.get());
  }

  public static AwlCoreModule_ProvideAppConfigFactory create(AwlCoreModule module,
      Provider<Context> contextProvider, Provider<AppData> appDataProvider) {
    return new AwlCoreModule_ProvideAppConfigFactory(module, contextProvider, appDataProvider);
  }

  /**
   * Static so a component can build the AppConfig without holding a factory;
   * DaggerAwlCoreComponent calls it this way.
   */
  public static AppConfig provideAppConfig(AwlCoreModule instance, Context context,
      AppData appData) {
    return Preconditions.checkNotNull(instance.provideAppConfig(context, appData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
