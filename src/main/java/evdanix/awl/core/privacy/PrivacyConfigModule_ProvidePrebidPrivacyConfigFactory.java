/*
 * Stateless provider of the Prebid privacy config; get() and the static method both call the
 * module singleton and null-check its reply.
 */
package evdanix.awl.core.privacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacyConfigModule_ProvidePrebidPrivacyConfigFactory implements Factory<PrivacyConfig.PrebidPrivacyConfig> {
  @Override
  public PrivacyConfig.PrebidPrivacyConfig get() {
    return providePrebidPrivacyConfig();
  }

  public static PrivacyConfigModule_ProvidePrebidPrivacyConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivacyConfig.PrebidPrivacyConfig providePrebidPrivacyConfig() {
    return Preconditions.checkNotNullFromProvides(PrivacyConfigModule.INSTANCE.providePrebidPrivacyConfig());
  }

  /**
   * Created lazily on the first create() call and then reused, since the factory holds nothing per
   * instance.
   */
  private static final class InstanceHolder {
    private static final PrivacyConfigModule_ProvidePrebidPrivacyConfigFactory INSTANCE = new PrivacyConfigModule_ProvidePrebidPrivacyConfigFactory();
  }
}
