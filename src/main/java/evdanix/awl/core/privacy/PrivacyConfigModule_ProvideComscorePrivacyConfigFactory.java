/*
 * Supplies the Comscore privacy config by delegating to the PrivacyConfigModule singleton; get()
 * and the static provider method return the same module result.
 */
package evdanix.awl.core.privacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacyConfigModule_ProvideComscorePrivacyConfigFactory implements Factory<PrivacyConfig.ComscorePrivacyConfig> {
  @Override
  public PrivacyConfig.ComscorePrivacyConfig get() {
    return provideComscorePrivacyConfig();
  }

  public static PrivacyConfigModule_ProvideComscorePrivacyConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module hands back null, so consumers never receive a
   * missing config.
   */
  public static PrivacyConfig.ComscorePrivacyConfig provideComscorePrivacyConfig() {
    return Preconditions.checkNotNullFromProvides(PrivacyConfigModule.INSTANCE.provideComscorePrivacyConfig());
  }

  private static final class InstanceHolder {
    private static final PrivacyConfigModule_ProvideComscorePrivacyConfigFactory INSTANCE = new PrivacyConfigModule_ProvideComscorePrivacyConfigFactory();
  }
}
