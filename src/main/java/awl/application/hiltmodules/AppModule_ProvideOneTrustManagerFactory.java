/*
 * Dagger Factory that builds the OneTrustManager from three inputs: the BrandConfiguration, the
 * LanguageManager and the OneTrust headless SDK instance. get() pulls one value from each provider
 * and forwards them in that order to AppModule.INSTANCE.provideOneTrustManager. The static
 * create() and provideOneTrustManager() let the graph build the factory or call the module step
 * without an instance.
 */
package awl.application.hiltmodules;

import awl.application.OneTrustManager;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.LanguageManager;

import javax.inject.Provider;

public final class AppModule_ProvideOneTrustManagerFactory implements Factory<OneTrustManager> {
  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<OTPublishersHeadlessSDK> otPublishersHeadlessSDKProvider;

  public AppModule_ProvideOneTrustManagerFactory(
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<OTPublishersHeadlessSDK> otPublishersHeadlessSDKProvider) {
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.otPublishersHeadlessSDKProvider = otPublishersHeadlessSDKProvider;
  }

  @Override
  public OneTrustManager get() {
    // Java evaluates arguments left to right, so the brand configuration is obtained first, then
    // the language manager, then the SDK. Nothing is cached, so each get() asks all three
    // providers again.
    return provideOneTrustManager(brandConfigurationProvider.get(), languageManagerProvider.get(), otPublishersHeadlessSDKProvider.get());
  }

  public static AppModule_ProvideOneTrustManagerFactory create(
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<OTPublishersHeadlessSDK> otPublishersHeadlessSDKProvider) {
    return new AppModule_ProvideOneTrustManagerFactory(brandConfigurationProvider, languageManagerProvider, otPublishersHeadlessSDKProvider);
  }

  public static OneTrustManager provideOneTrustManager(
      BrandConfiguration brandConfiguration, LanguageManager languageManager,
      OTPublishersHeadlessSDK otPublishersHeadlessSDK) {
    // A null manager from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOneTrustManager(brandConfiguration, languageManager, otPublishersHeadlessSDK));
  }
}
