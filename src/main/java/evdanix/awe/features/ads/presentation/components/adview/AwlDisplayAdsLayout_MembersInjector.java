/*
 * Fills seven fields of an already-built AwlDisplayAdsLayout from Dagger providers: a
 * BrandConfiguration, four PrivacyConfig variants, and two further dependencies. The constructor
 * and the static create method only store one Provider per field, and nothing is resolved until
 * injectMembers runs. injectMembers then calls each provider's get() once, in declaration order,
 * and hands the result to a matching public static inject method that writes one field on the
 * instance. Because those setters are public and static, a caller can also assign a single field
 * without any provider.
 */
package evdanix.awe.features.ads.presentation.components.adview;

import dagger.MembersInjector;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.privacy.OneTrustManager;
import evdanix.awl.core.privacy.PrivacyConfig;
import evdanix.awl.player.prefs.PrefsSmartId;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AwlDisplayAdsLayout_MembersInjector implements MembersInjector<AwlDisplayAdsLayout> {
  // Providers are held instead of values, so each injectMembers call asks the provider again;
  // whether that yields a shared object depends on how the binding is scoped.
  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<PrivacyConfig.PermutivePrivacyConfig> permutivePrivacyConfigProvider;

  private final Provider<PrivacyConfig.PrebidPrivacyConfig> prebidPrivacyConfigProvider;

  private final Provider<PrivacyConfig.AmazonDTBPrivacyConfig> amazonDTBPrivacyConfigProvider;

  private final Provider<OneTrustManager> oneTrustManagerProvider;

  private final Provider<PrivacyConfig.GoogleAdsPrivacyConfig> googleAdsPrivacyConfigProvider;

  private final Provider<PrefsSmartId> cachedSmartIdProvider;

  // Only stores the providers and calls none of them, so building the injector resolves no
  // dependencies.
  public AwlDisplayAdsLayout_MembersInjector(
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<PrivacyConfig.PermutivePrivacyConfig> permutivePrivacyConfigProvider,
      Provider<PrivacyConfig.PrebidPrivacyConfig> prebidPrivacyConfigProvider,
      Provider<PrivacyConfig.AmazonDTBPrivacyConfig> amazonDTBPrivacyConfigProvider,
      Provider<OneTrustManager> oneTrustManagerProvider,
      Provider<PrivacyConfig.GoogleAdsPrivacyConfig> googleAdsPrivacyConfigProvider,
      Provider<PrefsSmartId> cachedSmartIdProvider) {
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.permutivePrivacyConfigProvider = permutivePrivacyConfigProvider;
    this.prebidPrivacyConfigProvider = prebidPrivacyConfigProvider;
    this.amazonDTBPrivacyConfigProvider = amazonDTBPrivacyConfigProvider;
    this.oneTrustManagerProvider = oneTrustManagerProvider;
    this.googleAdsPrivacyConfigProvider = googleAdsPrivacyConfigProvider;
    this.cachedSmartIdProvider = cachedSmartIdProvider;
  }

  // Same as the constructor, but typed as the MembersInjector interface so callers need not know
  // this class.
  public static MembersInjector<AwlDisplayAdsLayout> create(
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<PrivacyConfig.PermutivePrivacyConfig> permutivePrivacyConfigProvider,
      Provider<PrivacyConfig.PrebidPrivacyConfig> prebidPrivacyConfigProvider,
      Provider<PrivacyConfig.AmazonDTBPrivacyConfig> amazonDTBPrivacyConfigProvider,
      Provider<OneTrustManager> oneTrustManagerProvider,
      Provider<PrivacyConfig.GoogleAdsPrivacyConfig> googleAdsPrivacyConfigProvider,
      Provider<PrefsSmartId> cachedSmartIdProvider) {
    return new AwlDisplayAdsLayout_MembersInjector(brandConfigurationProvider, permutivePrivacyConfigProvider, prebidPrivacyConfigProvider, amazonDTBPrivacyConfigProvider, oneTrustManagerProvider, googleAdsPrivacyConfigProvider, cachedSmartIdProvider);
  }

  // Order matters on failure: if any get() throws, the fields earlier in this list are already
  // written and the later ones stay unset.
  @Override
  public void injectMembers(AwlDisplayAdsLayout instance) {
    injectBrandConfiguration(instance, brandConfigurationProvider.get());
    injectPermutivePrivacyConfig(instance, permutivePrivacyConfigProvider.get());
    injectPrebidPrivacyConfig(instance, prebidPrivacyConfigProvider.get());
    injectAmazonDTBPrivacyConfig(instance, amazonDTBPrivacyConfigProvider.get());
    injectOneTrustManager(instance, oneTrustManagerProvider.get());
    injectGoogleAdsPrivacyConfig(instance, googleAdsPrivacyConfigProvider.get());
    injectCachedSmartId(instance, cachedSmartIdProvider.get());
  }

  // Writes the field directly, so it cannot be private in AwlDisplayAdsLayout; a null argument is
  // assigned as given, with no check.
  public static void injectBrandConfiguration(AwlDisplayAdsLayout instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }

  public static void injectPermutivePrivacyConfig(AwlDisplayAdsLayout instance,
      PrivacyConfig.PermutivePrivacyConfig permutivePrivacyConfig) {
    instance.permutivePrivacyConfig = permutivePrivacyConfig;
  }

  public static void injectPrebidPrivacyConfig(AwlDisplayAdsLayout instance,
      PrivacyConfig.PrebidPrivacyConfig prebidPrivacyConfig) {
    instance.prebidPrivacyConfig = prebidPrivacyConfig;
  }

  public static void injectAmazonDTBPrivacyConfig(AwlDisplayAdsLayout instance,
      PrivacyConfig.AmazonDTBPrivacyConfig amazonDTBPrivacyConfig) {
    instance.amazonDTBPrivacyConfig = amazonDTBPrivacyConfig;
  }

  public static void injectOneTrustManager(AwlDisplayAdsLayout instance,
      OneTrustManager oneTrustManager) {
    instance.oneTrustManager = oneTrustManager;
  }

  public static void injectGoogleAdsPrivacyConfig(AwlDisplayAdsLayout instance,
      PrivacyConfig.GoogleAdsPrivacyConfig googleAdsPrivacyConfig) {
    instance.googleAdsPrivacyConfig = googleAdsPrivacyConfig;
  }

  // Same direct write as the other setters, here for the PrefsSmartId field.
  public static void injectCachedSmartId(AwlDisplayAdsLayout instance, PrefsSmartId cachedSmartId) {
    instance.cachedSmartId = cachedSmartId;
  }
}
