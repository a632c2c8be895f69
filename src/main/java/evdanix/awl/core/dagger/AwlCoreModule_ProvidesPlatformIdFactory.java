/*
 * Supplies the platform id String, computed by AwlCoreModule.providesPlatformId from a
 * BrandConfiguration. get() resolves the configuration on each call and delegates to the static
 * method.
 */
package evdanix.awl.core.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.application.BrandConfiguration;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AwlCoreModule_ProvidesPlatformIdFactory implements Factory<String> {
  private final Provider<BrandConfiguration> brandConfigurationProvider;

  public AwlCoreModule_ProvidesPlatformIdFactory(
      Provider<BrandConfiguration> brandConfigurationProvider) {
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  @Override
  public String get() {
    return providesPlatformId(brandConfigurationProvider.get());
  }

  public static AwlCoreModule_ProvidesPlatformIdFactory create(
      Provider<BrandConfiguration> brandConfigurationProvider) {
    return new AwlCoreModule_ProvidesPlatformIdFactory(brandConfigurationProvider);
  }

  // Callers that already hold a BrandConfiguration can call this directly and skip the provider. A
  // null result from the module throws instead of being returned.
  public static String providesPlatformId(BrandConfiguration brandConfiguration) {
    return Preconditions.checkNotNullFromProvides(AwlCoreModule.INSTANCE.providesPlatformId(brandConfiguration));
  }
}
