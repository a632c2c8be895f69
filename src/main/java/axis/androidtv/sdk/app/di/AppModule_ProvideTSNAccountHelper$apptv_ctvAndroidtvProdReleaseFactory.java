/*
 * Supplies a TSNAccountHelper by resolving UmAccountActions, an AccountInteractor,
 * UmSubscriptionActions and a SessionManager in get(). It passes them, in that order, to the
 * stored AppModule's provide method. Only references are kept at construction, so lookups happen
 * on each get() call. The static provide method performs the same module call for resolved values
 * and converts a null result into a NullPointerException. The helper it yields is one input of the
 * ProvideTSNSubscriptionManager factory in this package.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.SessionManager;
import axis.androidtv.sdk.app.account.TSNAccountHelper;
import axis.androidtv.sdk.app.interactor.AccountInteractor;
import axis.androidtv.sdk.um.services.client.actions.UmAccountActions;
import axis.androidtv.sdk.um.services.client.actions.UmSubscriptionActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseFactory implements Factory<TSNAccountHelper> {
  private final AppModule module;

  private final Provider<UmAccountActions> umAccountActionsProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<UmSubscriptionActions> umSubscriptionActionsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AppModule_ProvideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseFactory(AppModule module,
      Provider<UmAccountActions> umAccountActionsProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<UmSubscriptionActions> umSubscriptionActionsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.umAccountActionsProvider = umAccountActionsProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.umSubscriptionActionsProvider = umSubscriptionActionsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public TSNAccountHelper get() {
    // Every call resolves all four dependencies again and reruns the module method; nothing is
    // cached in this factory.
    return provideTSNAccountHelper$apptv_ctvAndroidtvProdRelease(module, umAccountActionsProvider.get(), accountInteractorProvider.get(), umSubscriptionActionsProvider.get(), sessionManagerProvider.get());
  }

  public static AppModule_ProvideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseFactory create(
      AppModule module, Provider<UmAccountActions> umAccountActionsProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<UmSubscriptionActions> umSubscriptionActionsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // create() builds the factory from providers only, so it can be wired before any of the four
    // dependencies exist.
    return new AppModule_ProvideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseFactory(module, umAccountActionsProvider, accountInteractorProvider, umSubscriptionActionsProvider, sessionManagerProvider);
  }

  public static TSNAccountHelper provideTSNAccountHelper$apptv_ctvAndroidtvProdRelease(
      AppModule instance, UmAccountActions umAccountActions,
      AccountInteractor accountInteractor, UmSubscriptionActions umSubscriptionActions,
      SessionManager sessionManager) {
    // A null from the module fails here with the given message, so injection sites never receive a
    // null TSNAccountHelper.
    return Preconditions.checkNotNull(instance.provideTSNAccountHelper$apptv_ctvAndroidtvProdRelease(umAccountActions, accountInteractor, umSubscriptionActions, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
