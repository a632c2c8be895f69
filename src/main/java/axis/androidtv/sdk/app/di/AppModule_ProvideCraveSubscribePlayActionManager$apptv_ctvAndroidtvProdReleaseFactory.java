/*
 * Supplies CraveSubscribePlayActionManager to the graph by calling the AppModule method of the
 * same name with a CraveSubscriptionsHelper. get resolves the helper provider on every call and
 * passes the helper to the static method, which invokes the module and throws if the result is
 * null. The factory caches nothing, so whether callers share one manager depends on any scoping
 * applied around it.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.account.CraveSubscriptionsHelper;
import axis.androidtv.sdk.app.utils.playactions.CraveSubscribePlayActionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCraveSubscribePlayActionManager$apptv_ctvAndroidtvProdReleaseFactory implements Factory<CraveSubscribePlayActionManager> {
  /**
   * Module instance whose provides method is called for each get.
   */
  private final AppModule module;

  /**
   * Queried on each get, so the helper passed to the module is whatever that provider returns at
   * the moment of provision.
   */
  private final Provider<CraveSubscriptionsHelper> craveSubscriptionsHelperProvider;

  public AppModule_ProvideCraveSubscribePlayActionManager$apptv_ctvAndroidtvProdReleaseFactory(
      AppModule module,
      Provider<CraveSubscriptionsHelper> craveSubscriptionsHelperProvider) {
    this.module = module;
    this.craveSubscriptionsHelperProvider = craveSubscriptionsHelperProvider;
  }

  @Override
  public CraveSubscribePlayActionManager get() {
    return provideCraveSubscribePlayActionManager$apptv_ctvAndroidtvProdRelease(module, craveSubscriptionsHelperProvider.get());
  }

  /**
   * Same as the constructor; it offers a static entry point when wiring factories together.
   */
  public static AppModule_ProvideCraveSubscribePlayActionManager$apptv_ctvAndroidtvProdReleaseFactory create(
      AppModule module,
      Provider<CraveSubscriptionsHelper> craveSubscriptionsHelperProvider) {
    return new AppModule_ProvideCraveSubscribePlayActionManager$apptv_ctvAndroidtvProdReleaseFactory(module, craveSubscriptionsHelperProvider);
  }

  /**
   * Static so the module can be called directly with a helper already in hand. A null from the
   * module makes Preconditions.checkNotNull throw a NullPointerException with the given message.
   */
  public static CraveSubscribePlayActionManager provideCraveSubscribePlayActionManager$apptv_ctvAndroidtvProdRelease(
      AppModule instance, CraveSubscriptionsHelper craveSubscriptionsHelper) {
    return Preconditions.checkNotNull(instance.provideCraveSubscribePlayActionManager$apptv_ctvAndroidtvProdRelease(craveSubscriptionsHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
