package evdanix.awl.core.privacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the TAPAD privacy config through PrivacyConfigModule; stateless, so one shared instance
 * serves all callers.
 */
public final class PrivacyConfigModule_ProvideTAPADPrivacyConfigFactory implements Factory<PrivacyConfig.TAPADPrivacyConfig> {
  @Override
  public PrivacyConfig.TAPADPrivacyConfig get() {
    return provideTAPADPrivacyConfig();
  }

  /**
   * Always returns the same instance; the holder class is initialized only on first call.
   */
  public static PrivacyConfigModule_ProvideTAPADPrivacyConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivacyConfig.TAPADPrivacyConfig provideTAPADPrivacyConfig() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PrivacyConfigModule.INSTANCE.provideTAPADPrivacyConfig());
  }

  private static final class InstanceHolder {
    private static final PrivacyConfigModule_ProvideTAPADPrivacyConfigFactory INSTANCE = new PrivacyConfigModule_ProvideTAPADPrivacyConfigFactory();
  }
}
