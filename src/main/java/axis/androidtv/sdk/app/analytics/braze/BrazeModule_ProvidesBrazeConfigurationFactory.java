/*
 * Supplies BrazeConfiguration to Dagger straight from the module, with no dependencies. get()
 * calls the module on each call, and a null result is rejected.
 */
package axis.androidtv.sdk.app.analytics.braze;

import axis.androidtv.sdk.app.brazeanalytics.BrazeConfiguration;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated factory for BrazeModule.providesBrazeConfiguration().
 */
public final class BrazeModule_ProvidesBrazeConfigurationFactory implements Factory<BrazeConfiguration> {
  private final BrazeModule module;

  public BrazeModule_ProvidesBrazeConfigurationFactory(BrazeModule module) {
    this.module = module;
  }

  @Override
  public BrazeConfiguration get() {
    // With no Provider to resolve, this is only the module call plus the null check.
    return providesBrazeConfiguration(module);
  }

  public static BrazeModule_ProvidesBrazeConfigurationFactory create(BrazeModule module) {
    return new BrazeModule_ProvidesBrazeConfigurationFactory(module);
  }

  public static BrazeConfiguration providesBrazeConfiguration(BrazeModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesBrazeConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
