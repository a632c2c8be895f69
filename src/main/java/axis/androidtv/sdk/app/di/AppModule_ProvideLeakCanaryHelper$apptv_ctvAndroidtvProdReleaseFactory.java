/*
 * Supplies an ILeakCanaryHelper by calling the stored AppModule's parameterless provide method,
 * with no other dependencies to resolve. A null result is turned into a NullPointerException.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.utils.dev.ILeakCanaryHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvideLeakCanaryHelper$apptv_ctvAndroidtvProdReleaseFactory implements Factory<ILeakCanaryHelper> {
  private final AppModule module;

  public AppModule_ProvideLeakCanaryHelper$apptv_ctvAndroidtvProdReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ILeakCanaryHelper get() {
    // No caching happens here, so each call reaches the module method again.
    return provideLeakCanaryHelper$apptv_ctvAndroidtvProdRelease(module);
  }

  public static AppModule_ProvideLeakCanaryHelper$apptv_ctvAndroidtvProdReleaseFactory create(
      AppModule module) {
    return new AppModule_ProvideLeakCanaryHelper$apptv_ctvAndroidtvProdReleaseFactory(module);
  }

  public static ILeakCanaryHelper provideLeakCanaryHelper$apptv_ctvAndroidtvProdRelease(
      AppModule instance) {
    // The module must return a non-null helper, or this throws with the given message.
    return Preconditions.checkNotNull(instance.provideLeakCanaryHelper$apptv_ctvAndroidtvProdRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
