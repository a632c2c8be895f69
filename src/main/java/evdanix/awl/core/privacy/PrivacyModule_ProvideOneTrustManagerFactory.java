/*
 * Builds the OneTrustManager from six dependencies: brand configuration, language manager, the
 * OneTrust headless SDK, an Android Context, PrivacyPref and the list of privacy configs. The last
 * three types are the ones the SDK, PrivacyPref and config list factories in this package produce.
 * Each get() resolves all six providers and passes the values to the PrivacyModule singleton.
 */
package evdanix.awl.core.privacy;

import android.content.Context;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.LanguageManager;

import java.util.List;

import javax.inject.Provider;

public final class PrivacyModule_ProvideOneTrustManagerFactory implements Factory<OneTrustManager> {
  /**
   * Providers are held unresolved until get(), so constructing this factory does not build the SDK
   * or the config list.
   */
  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<OTPublishersHeadlessSDK> otPublishersHeadlessSDKProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PrivacyPref> privacyPrefProvider;

  private final Provider<List<PrivacyConfig>> privacyListProvider;

  public PrivacyModule_ProvideOneTrustManagerFactory(
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<OTPublishersHeadlessSDK> otPublishersHeadlessSDKProvider,
      Provider<Context> contextProvider, Provider<PrivacyPref> privacyPrefProvider,
      Provider<List<PrivacyConfig>> privacyListProvider) {
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.otPublishersHeadlessSDKProvider = otPublishersHeadlessSDKProvider;
    this.contextProvider = contextProvider;
    this.privacyPrefProvider = privacyPrefProvider;
    this.privacyListProvider = privacyListProvider;
  }

  /**
   * Resolves the providers in declaration order each time; no manager is cached here, so repeated
   * calls reach the module again.
   */
  @Override
  public OneTrustManager get() {
    return provideOneTrustManager(brandConfigurationProvider.get(), languageManagerProvider.get(), otPublishersHeadlessSDKProvider.get(), contextProvider.get(), privacyPrefProvider.get(), privacyListProvider.get());
  }

  public static PrivacyModule_ProvideOneTrustManagerFactory create(
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<OTPublishersHeadlessSDK> otPublishersHeadlessSDKProvider,
      Provider<Context> contextProvider, Provider<PrivacyPref> privacyPrefProvider,
      Provider<List<PrivacyConfig>> privacyListProvider) {
    return new PrivacyModule_ProvideOneTrustManagerFactory(brandConfigurationProvider, languageManagerProvider, otPublishersHeadlessSDKProvider, contextProvider, privacyPrefProvider, privacyListProvider);
  }

  /**
   * Throws NullPointerException if the module returns null instead of a manager.
   */
  public static OneTrustManager provideOneTrustManager(BrandConfiguration brandConfiguration,
      LanguageManager languageManager, OTPublishersHeadlessSDK otPublishersHeadlessSDK,
      Context context, PrivacyPref privacyPref, List<PrivacyConfig> privacyList) {
    return Preconditions.checkNotNullFromProvides(PrivacyModule.INSTANCE.provideOneTrustManager(brandConfiguration, languageManager, otPublishersHeadlessSDK, context, privacyPref, privacyList));
  }
}
