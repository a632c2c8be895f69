/*
 * Hands the Amazon DTB privacy config to the dependency graph by asking the module singleton for
 * it; the factory keeps no state, so create() always returns one shared instance.
 */
package evdanix.awl.core.privacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacyConfigModule_ProvideAmazonDTBPrivacyConfigFactory implements Factory<PrivacyConfig.AmazonDTBPrivacyConfig> {
  @Override
  public PrivacyConfig.AmazonDTBPrivacyConfig get() {
    return provideAmazonDTBPrivacyConfig();
  }

  public static PrivacyConfigModule_ProvideAmazonDTBPrivacyConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivacyConfig.AmazonDTBPrivacyConfig provideAmazonDTBPrivacyConfig() {
    return Preconditions.checkNotNullFromProvides(PrivacyConfigModule.INSTANCE.provideAmazonDTBPrivacyConfig());
  }

  /**
   * The holder is initialized only when create() first reads it, so the JVM builds the instance
   * lazily and exactly once, even across threads.
   */
  private static final class InstanceHolder {
    private static final PrivacyConfigModule_ProvideAmazonDTBPrivacyConfigFactory INSTANCE = new PrivacyConfigModule_ProvideAmazonDTBPrivacyConfigFactory();
  }
}
