/*
 * Hands out the Optimizely privacy config, obtained from the module singleton on every get();
 * create() returns a lazily built shared factory.
 */
package evdanix.awl.core.privacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacyConfigModule_ProvideOptimizelyPrivacyConfigFactory implements Factory<PrivacyConfig.OptimizelyPrivacyConfig> {
  @Override
  public PrivacyConfig.OptimizelyPrivacyConfig get() {
    return provideOptimizelyPrivacyConfig();
  }

  public static PrivacyConfigModule_ProvideOptimizelyPrivacyConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This static entry lets callers skip the factory object; it still null-checks the module result
   * and throws NullPointerException on null.
   */
  public static PrivacyConfig.OptimizelyPrivacyConfig provideOptimizelyPrivacyConfig() {
    return Preconditions.checkNotNullFromProvides(PrivacyConfigModule.INSTANCE.provideOptimizelyPrivacyConfig());
  }

  private static final class InstanceHolder {
    private static final PrivacyConfigModule_ProvideOptimizelyPrivacyConfigFactory INSTANCE = new PrivacyConfigModule_ProvideOptimizelyPrivacyConfigFactory();
  }
}
