/*
 * Supplies BrazeController to Dagger by passing a BrazeConfiguration to the module's
 * providesBrazeController method. The configuration Provider stays unresolved until get(), which
 * resolves it and asks the module on every call; a null result is rejected.
 */
package axis.androidtv.sdk.app.analytics.braze;

import axis.androidtv.sdk.app.brazeanalytics.BrazeConfiguration;
import axis.androidtv.sdk.app.brazeanalytics.BrazeController;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for BrazeModule.providesBrazeController().
 */
public final class BrazeModule_ProvidesBrazeControllerFactory implements Factory<BrazeController> {
  private final BrazeModule module;

  /**
   * Values come from a BrazeConfiguration binding, the type
   * BrazeModule_ProvidesBrazeConfigurationFactory supplies.
   */
  private final Provider<BrazeConfiguration> brazeConfigurationProvider;

  public BrazeModule_ProvidesBrazeControllerFactory(BrazeModule module, Provider<BrazeConfiguration> brazeConfigurationProvider) {
    this.module = module;
    this.brazeConfigurationProvider = brazeConfigurationProvider;
  }

  @Override
  public BrazeController get() {
    return providesBrazeController(module, brazeConfigurationProvider.get());
  }

  public static BrazeModule_ProvidesBrazeControllerFactory create(BrazeModule module, Provider<BrazeConfiguration> brazeConfigurationProvider) {
    return new BrazeModule_ProvidesBrazeControllerFactory(module, brazeConfigurationProvider);
  }

  public static BrazeController providesBrazeController(BrazeModule instance, BrazeConfiguration brazeConfiguration) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesBrazeController(brazeConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
