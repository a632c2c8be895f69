/*
 * Supplies a PlayActionsHelper by resolving an AccountInteractor and two subscribe play-action
 * managers from their providers in get(). It then passes them to the stored AppModule's provide
 * method. Construction only stores the providers, so resolution waits until get(). The static
 * provide method runs the same module call for already-resolved values and rejects a null result
 * with a NullPointerException.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.interactor.AccountInteractor;
import axis.androidtv.sdk.app.utils.playactions.CraveSubscribePlayActionManager;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;
import axis.androidtv.sdk.app.utils.playactions.TSNSubscribePlayActionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvidePlayActionsHelper$apptv_ctvAndroidtvProdReleaseFactory implements Factory<PlayActionsHelper> {
  private final AppModule module;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<CraveSubscribePlayActionManager> craveSubscribePlayActionManagerProvider;

  // The ProvideTSNSubscriptionManager factory in this package builds values of this type. When
  // wired to it, resolving this provider in turn resolves a TSNSubscriptionsHelper and a
  // TSNAccountHelper.
  private final Provider<TSNSubscribePlayActionManager> tsnSubscriptionManagerProvider;

  public AppModule_ProvidePlayActionsHelper$apptv_ctvAndroidtvProdReleaseFactory(AppModule module,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<CraveSubscribePlayActionManager> craveSubscribePlayActionManagerProvider,
      Provider<TSNSubscribePlayActionManager> tsnSubscriptionManagerProvider) {
    this.module = module;
    this.accountInteractorProvider = accountInteractorProvider;
    this.craveSubscribePlayActionManagerProvider = craveSubscribePlayActionManagerProvider;
    this.tsnSubscriptionManagerProvider = tsnSubscriptionManagerProvider;
  }

  @Override
  public PlayActionsHelper get() {
    // Arguments are evaluated left to right, so the account interactor is resolved first, then the
    // Crave manager, then the TSN manager. The module method runs again on every call.
    return providePlayActionsHelper$apptv_ctvAndroidtvProdRelease(module, accountInteractorProvider.get(), craveSubscribePlayActionManagerProvider.get(), tsnSubscriptionManagerProvider.get());
  }

  public static AppModule_ProvidePlayActionsHelper$apptv_ctvAndroidtvProdReleaseFactory create(
      AppModule module, Provider<AccountInteractor> accountInteractorProvider,
      Provider<CraveSubscribePlayActionManager> craveSubscribePlayActionManagerProvider,
      Provider<TSNSubscribePlayActionManager> tsnSubscriptionManagerProvider) {
    return new AppModule_ProvidePlayActionsHelper$apptv_ctvAndroidtvProdReleaseFactory(module, accountInteractorProvider, craveSubscribePlayActionManagerProvider, tsnSubscriptionManagerProvider);
  }

  public static PlayActionsHelper providePlayActionsHelper$apptv_ctvAndroidtvProdRelease(
      AppModule instance, AccountInteractor accountInteractor,
      CraveSubscribePlayActionManager craveSubscribePlayActionManager,
      TSNSubscribePlayActionManager tsnSubscriptionManager) {
    // A null result from the module method stops here with the given message rather than being
    // injected.
    return Preconditions.checkNotNull(instance.providePlayActionsHelper$apptv_ctvAndroidtvProdRelease(accountInteractor, craveSubscribePlayActionManager, tsnSubscriptionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
