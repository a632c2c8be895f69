/*
 * Supplies the user agent string by passing a suffix string and a BrandConfiguration to
 * NetworkModule. Both providers are held from construction and resolved on each get(), so each
 * call builds the string again from their current values.
 */
package awl.application.hiltmodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.application.BrandConfiguration;

import javax.inject.Provider;

public final class NetworkModule_ProvideUserAgentFactory implements Factory<String> {
  /**
   * Supplies the suffix the module combines with the brand data.
   */
  private final Provider<String> userAgentSuffixProvider;

  /**
   * Source of the BrandConfiguration passed with the suffix.
   */
  private final Provider<BrandConfiguration> brandConfigProvider;

  public NetworkModule_ProvideUserAgentFactory(Provider<String> userAgentSuffixProvider,
      Provider<BrandConfiguration> brandConfigProvider) {
    this.userAgentSuffixProvider = userAgentSuffixProvider;
    this.brandConfigProvider = brandConfigProvider;
  }

  @Override
  public String get() {
    // The suffix is resolved before the brand configuration, since Java evaluates arguments left
    // to right.
    return provideUserAgent(userAgentSuffixProvider.get(), brandConfigProvider.get());
  }

  public static NetworkModule_ProvideUserAgentFactory create(
      Provider<String> userAgentSuffixProvider, Provider<BrandConfiguration> brandConfigProvider) {
    return new NetworkModule_ProvideUserAgentFactory(userAgentSuffixProvider, brandConfigProvider);
  }

  public static String provideUserAgent(String userAgentSuffix, BrandConfiguration brandConfig) {
    // Throws NullPointerException when the module returns null, so consumers always receive a
    // non-null string.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUserAgent(userAgentSuffix, brandConfig));
  }
}
