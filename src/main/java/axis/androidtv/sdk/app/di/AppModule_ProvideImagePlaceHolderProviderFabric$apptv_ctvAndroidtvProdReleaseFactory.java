/*
 * Supplies an ImagePlaceHolderProviderFabric by resolving an AppResourceProvider in get() and
 * handing it to the stored AppModule's provide method. The static provide method makes the same
 * call for an already-resolved resource provider. It turns a null result into a
 * NullPointerException.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.ui.image.ImagePlaceHolderProviderFabric;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvideImagePlaceHolderProviderFabric$apptv_ctvAndroidtvProdReleaseFactory implements Factory<ImagePlaceHolderProviderFabric> {
  private final AppModule module;

  private final Provider<AppResourceProvider> appResourceProvider;

  public AppModule_ProvideImagePlaceHolderProviderFabric$apptv_ctvAndroidtvProdReleaseFactory(
      AppModule module, Provider<AppResourceProvider> appResourceProvider) {
    this.module = module;
    this.appResourceProvider = appResourceProvider;
  }

  @Override
  public ImagePlaceHolderProviderFabric get() {
    // The resource provider is resolved anew on each call, so repeated get() calls run the module
    // method again.
    return provideImagePlaceHolderProviderFabric$apptv_ctvAndroidtvProdRelease(module, appResourceProvider.get());
  }

  public static AppModule_ProvideImagePlaceHolderProviderFabric$apptv_ctvAndroidtvProdReleaseFactory create(
      AppModule module, Provider<AppResourceProvider> appResourceProvider) {
    return new AppModule_ProvideImagePlaceHolderProviderFabric$apptv_ctvAndroidtvProdReleaseFactory(module, appResourceProvider);
  }

  public static ImagePlaceHolderProviderFabric provideImagePlaceHolderProviderFabric$apptv_ctvAndroidtvProdRelease(
      AppModule instance, AppResourceProvider appResourceProvider) {
    // The module method may not return null; a null fails here with this message.
    return Preconditions.checkNotNull(instance.provideImagePlaceHolderProviderFabric$apptv_ctvAndroidtvProdRelease(appResourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
