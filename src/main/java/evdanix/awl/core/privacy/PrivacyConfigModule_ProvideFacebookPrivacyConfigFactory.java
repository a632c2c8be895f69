/*
 * Stateless factory for the Facebook privacy config: each get() asks the module singleton again
 * and null-checks its answer.
 */
package evdanix.awl.core.privacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacyConfigModule_ProvideFacebookPrivacyConfigFactory implements Factory<PrivacyConfig.FacebookPrivacyConfig> {
  @Override
  public PrivacyConfig.FacebookPrivacyConfig get() {
    return provideFacebookPrivacyConfig();
  }

  public static PrivacyConfigModule_ProvideFacebookPrivacyConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivacyConfig.FacebookPrivacyConfig provideFacebookPrivacyConfig() {
    return Preconditions.checkNotNullFromProvides(PrivacyConfigModule.INSTANCE.provideFacebookPrivacyConfig());
  }

  /**
   * The instance is built on the first call to create() and shared by all callers, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final PrivacyConfigModule_ProvideFacebookPrivacyConfigFactory INSTANCE = new PrivacyConfigModule_ProvideFacebookPrivacyConfigFactory();
  }
}
