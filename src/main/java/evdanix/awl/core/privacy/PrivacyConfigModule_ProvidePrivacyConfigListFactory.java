/*
 * Collects the eight vendor privacy configs into one List<PrivacyConfig> for the graph. The
 * component passes in a Provider for each vendor config. On every get() this factory pulls all
 * eight values, hands them to the PrivacyConfigModule singleton and null-checks the list it
 * returns. Which configs end up in the list, and in what order, is decided by the module method.
 * The factory caches nothing itself.
 */
package evdanix.awl.core.privacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PrivacyConfigModule_ProvidePrivacyConfigListFactory implements Factory<List<PrivacyConfig>> {
  /**
   * One Provider per vendor config type; they are read only inside get(), so building the factory
   * never triggers config creation.
   */
  private final Provider<PrivacyConfig.AmazonDTBPrivacyConfig> amazonDTBPrivacyConfigProvider;

  private final Provider<PrivacyConfig.PermutivePrivacyConfig> permutivePrivacyConfigProvider;

  private final Provider<PrivacyConfig.ComscorePrivacyConfig> comscorePrivacyConfigProvider;

  private final Provider<PrivacyConfig.PrebidPrivacyConfig> prebidPrivacyConfigProvider;

  private final Provider<PrivacyConfig.TAPADPrivacyConfig> tAPADPrivacyConfigProvider;

  private final Provider<PrivacyConfig.GoogleAdsPrivacyConfig> googleAdsPrivacyConfigProvider;

  private final Provider<PrivacyConfig.OptimizelyPrivacyConfig> optimizelyPrivacyConfigProvider;

  private final Provider<PrivacyConfig.FacebookPrivacyConfig> facebookPrivacyConfigProvider;

  /**
   * Stores the providers without calling them; a null provider is not rejected here and would only
   * fail when get() dereferences it.
   */
  public PrivacyConfigModule_ProvidePrivacyConfigListFactory(
      Provider<PrivacyConfig.AmazonDTBPrivacyConfig> amazonDTBPrivacyConfigProvider,
      Provider<PrivacyConfig.PermutivePrivacyConfig> permutivePrivacyConfigProvider,
      Provider<PrivacyConfig.ComscorePrivacyConfig> comscorePrivacyConfigProvider,
      Provider<PrivacyConfig.PrebidPrivacyConfig> prebidPrivacyConfigProvider,
      Provider<PrivacyConfig.TAPADPrivacyConfig> tAPADPrivacyConfigProvider,
      Provider<PrivacyConfig.GoogleAdsPrivacyConfig> googleAdsPrivacyConfigProvider,
      Provider<PrivacyConfig.OptimizelyPrivacyConfig> optimizelyPrivacyConfigProvider,
      Provider<PrivacyConfig.FacebookPrivacyConfig> facebookPrivacyConfigProvider) {
    this.amazonDTBPrivacyConfigProvider = amazonDTBPrivacyConfigProvider;
    this.permutivePrivacyConfigProvider = permutivePrivacyConfigProvider;
    this.comscorePrivacyConfigProvider = comscorePrivacyConfigProvider;
    this.prebidPrivacyConfigProvider = prebidPrivacyConfigProvider;
    this.tAPADPrivacyConfigProvider = tAPADPrivacyConfigProvider;
    this.googleAdsPrivacyConfigProvider = googleAdsPrivacyConfigProvider;
    this.optimizelyPrivacyConfigProvider = optimizelyPrivacyConfigProvider;
    this.facebookPrivacyConfigProvider = facebookPrivacyConfigProvider;
  }

  /**
   * Fetches every provider on each call in the fixed order Amazon DTB, Permutive, Comscore,
   * Prebid, TAPAD, Google Ads, Optimizely, Facebook; if any provider throws, no list is built.
   */
  @Override
  public List<PrivacyConfig> get() {
    return providePrivacyConfigList(amazonDTBPrivacyConfigProvider.get(), permutivePrivacyConfigProvider.get(), comscorePrivacyConfigProvider.get(), prebidPrivacyConfigProvider.get(), tAPADPrivacyConfigProvider.get(), googleAdsPrivacyConfigProvider.get(), optimizelyPrivacyConfigProvider.get(), facebookPrivacyConfigProvider.get());
  }

  /**
   * Static factory mirroring the constructor; the argument order must match, and because each
   * Provider has a distinct type parameter, a swapped pair does not compile.
   */
  public static PrivacyConfigModule_ProvidePrivacyConfigListFactory create(
      Provider<PrivacyConfig.AmazonDTBPrivacyConfig> amazonDTBPrivacyConfigProvider,
      Provider<PrivacyConfig.PermutivePrivacyConfig> permutivePrivacyConfigProvider,
      Provider<PrivacyConfig.ComscorePrivacyConfig> comscorePrivacyConfigProvider,
      Provider<PrivacyConfig.PrebidPrivacyConfig> prebidPrivacyConfigProvider,
      Provider<PrivacyConfig.TAPADPrivacyConfig> tAPADPrivacyConfigProvider,
      Provider<PrivacyConfig.GoogleAdsPrivacyConfig> googleAdsPrivacyConfigProvider,
      Provider<PrivacyConfig.OptimizelyPrivacyConfig> optimizelyPrivacyConfigProvider,
      Provider<PrivacyConfig.FacebookPrivacyConfig> facebookPrivacyConfigProvider) {
    return new PrivacyConfigModule_ProvidePrivacyConfigListFactory(amazonDTBPrivacyConfigProvider, permutivePrivacyConfigProvider, comscorePrivacyConfigProvider, prebidPrivacyConfigProvider, tAPADPrivacyConfigProvider, googleAdsPrivacyConfigProvider, optimizelyPrivacyConfigProvider, facebookPrivacyConfigProvider);
  }

  /**
   * Usable without a factory instance, for example when the caller already holds the eight
   * configs. It delegates to the module and throws NullPointerException if the module returns a
   * null list; the check covers the list itself, not its elements.
   */
  public static List<PrivacyConfig> providePrivacyConfigList(
      PrivacyConfig.AmazonDTBPrivacyConfig amazonDTBPrivacyConfig,
      PrivacyConfig.PermutivePrivacyConfig permutivePrivacyConfig,
      PrivacyConfig.ComscorePrivacyConfig comscorePrivacyConfig,
      PrivacyConfig.PrebidPrivacyConfig prebidPrivacyConfig,
      PrivacyConfig.TAPADPrivacyConfig tAPADPrivacyConfig,
      PrivacyConfig.GoogleAdsPrivacyConfig googleAdsPrivacyConfig,
      PrivacyConfig.OptimizelyPrivacyConfig optimizelyPrivacyConfig,
      PrivacyConfig.FacebookPrivacyConfig facebookPrivacyConfig) {
    return Preconditions.checkNotNullFromProvides(PrivacyConfigModule.INSTANCE.providePrivacyConfigList(amazonDTBPrivacyConfig, permutivePrivacyConfig, comscorePrivacyConfig, prebidPrivacyConfig, tAPADPrivacyConfig, googleAdsPrivacyConfig, optimizelyPrivacyConfig, facebookPrivacyConfig));
  }
}
