/*
 * Supplies a TSNSubscribePlayActionManager by resolving a TSNSubscriptionsHelper and a
 * TSNAccountHelper in get(). It passes them to the stored AppModule's provide method. Other
 * factories in this package build both inputs, so when wired to them one get() here also runs
 * their module methods. The static provide method runs the same call for resolved values and
 * rejects null with a NullPointerException.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.account.TSNAccountHelper;
import axis.androidtv.sdk.app.account.TSNSubscriptionsHelper;
import axis.androidtv.sdk.app.utils.playactions.TSNSubscribePlayActionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvideTSNSubscriptionManager$apptv_ctvAndroidtvProdReleaseFactory implements Factory<TSNSubscribePlayActionManager> {
  private final AppModule module;

  private final Provider<TSNSubscriptionsHelper> tsnSubscriptionsHelperProvider;

  private final Provider<TSNAccountHelper> tsnAccountHelperProvider;

  public AppModule_ProvideTSNSubscriptionManager$apptv_ctvAndroidtvProdReleaseFactory(
      AppModule module, Provider<TSNSubscriptionsHelper> tsnSubscriptionsHelperProvider,
      Provider<TSNAccountHelper> tsnAccountHelperProvider) {
    this.module = module;
    this.tsnSubscriptionsHelperProvider = tsnSubscriptionsHelperProvider;
    this.tsnAccountHelperProvider = tsnAccountHelperProvider;
  }

  @Override
  public TSNSubscribePlayActionManager get() {
    // The subscriptions helper is resolved before the account helper because Java evaluates
    // arguments left to right.
    return provideTSNSubscriptionManager$apptv_ctvAndroidtvProdRelease(module, tsnSubscriptionsHelperProvider.get(), tsnAccountHelperProvider.get());
  }

  public static AppModule_ProvideTSNSubscriptionManager$apptv_ctvAndroidtvProdReleaseFactory create(
      AppModule module, Provider<TSNSubscriptionsHelper> tsnSubscriptionsHelperProvider,
      Provider<TSNAccountHelper> tsnAccountHelperProvider) {
    // Only stores the providers; no manager is built until get() is called.
    return new AppModule_ProvideTSNSubscriptionManager$apptv_ctvAndroidtvProdReleaseFactory(module, tsnSubscriptionsHelperProvider, tsnAccountHelperProvider);
  }

  public static TSNSubscribePlayActionManager provideTSNSubscriptionManager$apptv_ctvAndroidtvProdRelease(
      AppModule instance, TSNSubscriptionsHelper tsnSubscriptionsHelper,
      TSNAccountHelper tsnAccountHelper) {
    // The module must return non-null; otherwise this throws with the given message.
    return Preconditions.checkNotNull(instance.provideTSNSubscriptionManager$apptv_ctvAndroidtvProdRelease(tsnSubscriptionsHelper, tsnAccountHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
