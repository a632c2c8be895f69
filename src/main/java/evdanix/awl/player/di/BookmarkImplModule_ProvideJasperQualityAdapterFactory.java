/*
 * Builds a JasperQualityAdapter by handing a brand configuration and an HD-quality flag, both
 * taken from providers, to BookmarkImplModule.INSTANCE.provideJasperQualityAdapter. A null result
 * is rejected.
 */
package evdanix.awl.player.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.player.jasper.JasperQualityAdapter;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookmarkImplModule_ProvideJasperQualityAdapterFactory implements Factory<JasperQualityAdapter> {
  private final Provider<BrandConfiguration> brandConfigProvider;

  // Supplies a boxed Boolean that get() unboxes into the boolean parameter, so a null value throws
  // NullPointerException before the module is reached.
  private final Provider<Boolean> isHdVideoQualityProvider;

  public BookmarkImplModule_ProvideJasperQualityAdapterFactory(
      Provider<BrandConfiguration> brandConfigProvider,
      Provider<Boolean> isHdVideoQualityProvider) {
    this.brandConfigProvider = brandConfigProvider;
    this.isHdVideoQualityProvider = isHdVideoQualityProvider;
  }

  @Override
  public JasperQualityAdapter get() {
    // Queries the brand configuration provider first and then the flag provider. Each call goes
    // back to the module rather than holding an adapter here.
    return provideJasperQualityAdapter(brandConfigProvider.get(), isHdVideoQualityProvider.get());
  }

  public static BookmarkImplModule_ProvideJasperQualityAdapterFactory create(
      Provider<BrandConfiguration> brandConfigProvider,
      Provider<Boolean> isHdVideoQualityProvider) {
    return new BookmarkImplModule_ProvideJasperQualityAdapterFactory(brandConfigProvider, isHdVideoQualityProvider);
  }

  public static JasperQualityAdapter provideJasperQualityAdapter(BrandConfiguration brandConfig,
      boolean isHdVideoQuality) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null adapter.
    return Preconditions.checkNotNullFromProvides(BookmarkImplModule.INSTANCE.provideJasperQualityAdapter(brandConfig, isHdVideoQuality));
  }
}
