/*
 * Dagger factory for AccountInteractor that delegates to InteractorModule's
 * providesAccountInteractor$apptv_ctvAndroidtvProdRelease, passing it an AccountActions and a
 * TokenDataProvider drawn from their providers. Construction only stores the module and the two
 * providers. Nothing is resolved until get() runs, and each get() makes a fresh call into the
 * module.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.token.TokenDataProvider;
import axis.androidtv.sdk.app.interactor.AccountInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesAccountInteractor$apptv_ctvAndroidtvProdReleaseFactory implements Factory<AccountInteractor> {
  private final InteractorModule module;

  private final Provider<AccountActions> accountActionsProvider;

  /**
   * This field is a Provider of TokenDataProvider, and its get() yields the TokenDataProvider
   * passed to the module.
   */
  private final Provider<TokenDataProvider> tokenDataProvider;

  public InteractorModule_ProvidesAccountInteractor$apptv_ctvAndroidtvProdReleaseFactory(InteractorModule module,
      Provider<AccountActions> accountActionsProvider, Provider<TokenDataProvider> tokenDataProvider) {
    this.module = module;
    this.accountActionsProvider = accountActionsProvider;
    this.tokenDataProvider = tokenDataProvider;
  }

  @Override
  public AccountInteractor get() {
    // Both dependencies are resolved in argument order, AccountActions first, immediately before
    // the module method is called.
    return providesAccountInteractor$apptv_ctvAndroidtvProdRelease(module, accountActionsProvider.get(), tokenDataProvider.get());
  }

  public static InteractorModule_ProvidesAccountInteractor$apptv_ctvAndroidtvProdReleaseFactory create(
      InteractorModule module, Provider<AccountActions> accountActionsProvider,
      Provider<TokenDataProvider> tokenDataProvider) {
    return new InteractorModule_ProvidesAccountInteractor$apptv_ctvAndroidtvProdReleaseFactory(module, accountActionsProvider, tokenDataProvider);
  }

  public static AccountInteractor providesAccountInteractor$apptv_ctvAndroidtvProdRelease(
      InteractorModule instance, AccountActions accountActions,
      TokenDataProvider tokenDataProvider) {
    // A null result from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesAccountInteractor$apptv_ctvAndroidtvProdRelease(accountActions, tokenDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
