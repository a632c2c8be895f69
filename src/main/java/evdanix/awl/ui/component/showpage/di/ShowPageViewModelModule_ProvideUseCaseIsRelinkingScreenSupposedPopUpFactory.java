/*
 * Supplies UseCaseIsRelinkingScreenSupposedPopUp by passing an ILinkedBDUFromDTCAccountsRepo and
 * an AuthManager to ShowPageViewModelModule's singleton. This AuthManager is
 * evdanix.awl.core.session.AuthManager, a different type from the AwlAuthManager that the network
 * factories use. Both providers are read on each get(), so nothing is cached here. The static
 * method lets callers pass both dependencies directly.
 */
package evdanix.awl.ui.component.showpage.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.usecases.ILinkedBDUFromDTCAccountsRepo;
import evdanix.awl.core.usecases.UseCaseIsRelinkingScreenSupposedPopUp;

import javax.inject.Provider;

public final class ShowPageViewModelModule_ProvideUseCaseIsRelinkingScreenSupposedPopUpFactory implements Factory<UseCaseIsRelinkingScreenSupposedPopUp> {
  private final Provider<ILinkedBDUFromDTCAccountsRepo> repoProvider;

  private final Provider<AuthManager> authManagerProvider;

  public ShowPageViewModelModule_ProvideUseCaseIsRelinkingScreenSupposedPopUpFactory(
      Provider<ILinkedBDUFromDTCAccountsRepo> repoProvider,
      Provider<AuthManager> authManagerProvider) {
    this.repoProvider = repoProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public UseCaseIsRelinkingScreenSupposedPopUp get() {
    // The repo provider is queried first, then the auth manager, in the module method's parameter
    // order.
    return provideUseCaseIsRelinkingScreenSupposedPopUp(repoProvider.get(), authManagerProvider.get());
  }

  public static ShowPageViewModelModule_ProvideUseCaseIsRelinkingScreenSupposedPopUpFactory create(
      Provider<ILinkedBDUFromDTCAccountsRepo> repoProvider,
      Provider<AuthManager> authManagerProvider) {
    return new ShowPageViewModelModule_ProvideUseCaseIsRelinkingScreenSupposedPopUpFactory(repoProvider, authManagerProvider);
  }

  /**
   * A null returned by the module becomes a NullPointerException here.
   */
  public static UseCaseIsRelinkingScreenSupposedPopUp provideUseCaseIsRelinkingScreenSupposedPopUp(
      ILinkedBDUFromDTCAccountsRepo repo, AuthManager authManager) {
    return Preconditions.checkNotNullFromProvides(ShowPageViewModelModule.INSTANCE.provideUseCaseIsRelinkingScreenSupposedPopUp(repo, authManager));
  }
}
