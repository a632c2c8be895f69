/*
 * Supplies the Google Ads privacy config from the module singleton; since the factory has no
 * fields, the one instance held below serves every caller.
 */
package evdanix.awl.core.privacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacyConfigModule_ProvideGoogleAdsPrivacyConfigFactory implements Factory<PrivacyConfig.GoogleAdsPrivacyConfig> {
  @Override
  public PrivacyConfig.GoogleAdsPrivacyConfig get() {
    return provideGoogleAdsPrivacyConfig();
  }

  public static PrivacyConfigModule_ProvideGoogleAdsPrivacyConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module fails here with NullPointerException rather than being passed on to
   * callers.
   */
  public static PrivacyConfig.GoogleAdsPrivacyConfig provideGoogleAdsPrivacyConfig() {
    return Preconditions.checkNotNullFromProvides(PrivacyConfigModule.INSTANCE.provideGoogleAdsPrivacyConfig());
  }

  private static final class InstanceHolder {
    private static final PrivacyConfigModule_ProvideGoogleAdsPrivacyConfigFactory INSTANCE = new PrivacyConfigModule_ProvideGoogleAdsPrivacyConfigFactory();
  }
}
