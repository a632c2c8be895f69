/*
 * Builds OneTrustManager instances from a brand configuration, a language manager and the OneTrust
 * headless SDK, each supplied by a provider. get() resolves all three providers and passes them to
 * newInstance, which calls the constructor. create is a static way to build the factory itself.
 */
package awl.application;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.internal.Factory;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.LanguageManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OneTrustManager_Factory implements Factory<OneTrustManager> {
  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<OTPublishersHeadlessSDK> oneTrustSDKProvider;

  public OneTrustManager_Factory(Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<OTPublishersHeadlessSDK> oneTrustSDKProvider) {
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.oneTrustSDKProvider = oneTrustSDKProvider;
  }

  // Every call resolves the providers again and constructs a new OneTrustManager, since nothing is
  // cached in this class.
  @Override
  public OneTrustManager get() {
    return newInstance(brandConfigurationProvider.get(), languageManagerProvider.get(), oneTrustSDKProvider.get());
  }

  public static OneTrustManager_Factory create(
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<OTPublishersHeadlessSDK> oneTrustSDKProvider) {
    return new OneTrustManager_Factory(brandConfigurationProvider, languageManagerProvider, oneTrustSDKProvider);
  }

  // Can be used without providers, with objects already at hand. The arguments go to the
  // constructor in the same order.
  public static OneTrustManager newInstance(BrandConfiguration brandConfiguration,
      LanguageManager languageManager, OTPublishersHeadlessSDK oneTrustSDK) {
    return new OneTrustManager(brandConfiguration, languageManager, oneTrustSDK);
  }
}
