/*
 * Supplies the OkHttpClient returned by the module's
 * providePlayerOkHttpClient$apptv_ctvAndroidtvProdRelease method. It takes no inputs and refuses a
 * null client.
 */
package axis.androidtv.sdk.app.player.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class PlayerActivityModule_ProvidePlayerOkHttpClient$apptv_ctvAndroidtvProdReleaseFactory implements Factory<OkHttpClient> {
  private final PlayerActivityModule module;

  public PlayerActivityModule_ProvidePlayerOkHttpClient$apptv_ctvAndroidtvProdReleaseFactory(PlayerActivityModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Delegates to the static helper so every request gets the same null check.
    return providePlayerOkHttpClient$apptv_ctvAndroidtvProdRelease(module);
  }

  public static PlayerActivityModule_ProvidePlayerOkHttpClient$apptv_ctvAndroidtvProdReleaseFactory create(
      PlayerActivityModule module) {
    return new PlayerActivityModule_ProvidePlayerOkHttpClient$apptv_ctvAndroidtvProdReleaseFactory(module);
  }

  /**
   * The helper's name copies the module method's name exactly, suffix included, and renaming one
   * of them breaks this call.
   */
  public static OkHttpClient providePlayerOkHttpClient$apptv_ctvAndroidtvProdRelease(
      PlayerActivityModule instance) {
    return Preconditions.checkNotNull(instance.providePlayerOkHttpClient$apptv_ctvAndroidtvProdRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
