package evdanix.awl.core.privacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Welredor privacy config through PrivacyConfigModule; stateless, so every caller
 * can share one instance.
 */
public final class PrivacyConfigModule_ProvideWelredorPrivacyConfigFactory implements Factory<PrivacyConfig.WelredorPrivacyConfig> {
  @Override
  public PrivacyConfig.WelredorPrivacyConfig get() {
    return provideWelredorPrivacyConfig();
  }

  /**
   * Always returns the same instance; the holder class is initialized only on first call.
   */
  public static PrivacyConfigModule_ProvideWelredorPrivacyConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivacyConfig.WelredorPrivacyConfig provideWelredorPrivacyConfig() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PrivacyConfigModule.INSTANCE.provideWelredorPrivacyConfig());
  }

  private static final class InstanceHolder {
    private static final PrivacyConfigModule_ProvideWelredorPrivacyConfigFactory INSTANCE = new PrivacyConfigModule_ProvideWelredorPrivacyConfigFactory();
  }
}
