/*
 * Dagger factory for UseCaseIsRelinkingScreenSupposedPopUp that passes a repository and an
 * AuthManager to AwlAuthViewModelModule's provider method. Both dependencies are pulled from their
 * providers on each get(), and no instance is cached here. The static create method builds the
 * factory from providers, while the static provide method calls the module with ready values.
 * Preconditions.checkNotNullFromProvides throws if the module returns null, so callers never
 * receive null.
 */
package evdanix.awl.auth.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.usecases.ILinkedBDUFromDTCAccountsRepo;
import evdanix.awl.core.usecases.UseCaseIsRelinkingScreenSupposedPopUp;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AwlAuthViewModelModule_ProvideUseCaseIsRelinkingScreenSupposedPopUpFactory implements Factory<UseCaseIsRelinkingScreenSupposedPopUp> {
  private final Provider<ILinkedBDUFromDTCAccountsRepo> repoProvider;

  private final Provider<AuthManager> authManagerProvider;

  public AwlAuthViewModelModule_ProvideUseCaseIsRelinkingScreenSupposedPopUpFactory(
      Provider<ILinkedBDUFromDTCAccountsRepo> repoProvider,
      Provider<AuthManager> authManagerProvider) {
    this.repoProvider = repoProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public UseCaseIsRelinkingScreenSupposedPopUp get() {
    // The repository is fetched before the AuthManager, in the same order as the module method's
    // parameters.
    return provideUseCaseIsRelinkingScreenSupposedPopUp(repoProvider.get(), authManagerProvider.get());
  }

  public static AwlAuthViewModelModule_ProvideUseCaseIsRelinkingScreenSupposedPopUpFactory create(
      Provider<ILinkedBDUFromDTCAccountsRepo> repoProvider,
      Provider<AuthManager> authManagerProvider) {
    return new AwlAuthViewModelModule_ProvideUseCaseIsRelinkingScreenSupposedPopUpFactory(repoProvider, authManagerProvider);
  }

  public static UseCaseIsRelinkingScreenSupposedPopUp provideUseCaseIsRelinkingScreenSupposedPopUp(
      ILinkedBDUFromDTCAccountsRepo repo, AuthManager authManager) {
    return Preconditions.checkNotNullFromProvides(AwlAuthViewModelModule.INSTANCE.provideUseCaseIsRelinkingScreenSupposedPopUp(repo, authManager));
  }
}
