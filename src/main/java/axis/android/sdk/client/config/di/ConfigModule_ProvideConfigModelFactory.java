/*
 * Supplies the ConfigModel by calling the module's no-argument method on each get(); the factory
 * caches nothing, so any sharing of one ConfigModel rests on the module and on whoever holds the
 * factory.
 */
package axis.android.sdk.client.config.di;

import axis.android.sdk.client.config.ConfigModel;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated factory for ConfigModule.provideConfigModel().
 */
public final class ConfigModule_ProvideConfigModelFactory implements Factory<ConfigModel> {
  private final ConfigModule module;

  public ConfigModule_ProvideConfigModelFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ConfigModel get() {
    return provideConfigModel(module);
  }

  public static ConfigModule_ProvideConfigModelFactory create(ConfigModule module) {
    return new ConfigModule_ProvideConfigModelFactory(module);
  }

  public static ConfigModel provideConfigModel(ConfigModule instance) {
    // A null from the module throws NullPointerException here with this message, so callers never
    // receive null.
    return Preconditions.checkNotNull(instance.provideConfigModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
