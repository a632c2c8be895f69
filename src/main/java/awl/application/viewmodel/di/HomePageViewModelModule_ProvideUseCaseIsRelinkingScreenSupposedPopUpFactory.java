/*
 * Dagger factory that produces the relink-popup use case by calling the home page view model
 * module with a linked-accounts repository and an AuthManager, both taken from providers. The
 * static create method wires up the providers. The instance get and the static provide helper
 * share the same null-checked module call.
 */
package awl.application.viewmodel.di;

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
public final class HomePageViewModelModule_ProvideUseCaseIsRelinkingScreenSupposedPopUpFactory implements Factory<UseCaseIsRelinkingScreenSupposedPopUp> {
  // Paired with authManagerProvider; both are resolved on every get().
  private final Provider<ILinkedBDUFromDTCAccountsRepo> repoProvider;

  private final Provider<AuthManager> authManagerProvider;

  public HomePageViewModelModule_ProvideUseCaseIsRelinkingScreenSupposedPopUpFactory(
      Provider<ILinkedBDUFromDTCAccountsRepo> repoProvider,
      Provider<AuthManager> authManagerProvider) {
    this.repoProvider = repoProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public UseCaseIsRelinkingScreenSupposedPopUp get() {
    // The arguments keep the module's order: the repository first, then the AuthManager.
    return provideUseCaseIsRelinkingScreenSupposedPopUp(repoProvider.get(), authManagerProvider.get());
  }

  public static HomePageViewModelModule_ProvideUseCaseIsRelinkingScreenSupposedPopUpFactory create(
      Provider<ILinkedBDUFromDTCAccountsRepo> repoProvider,
      Provider<AuthManager> authManagerProvider) {
    return new HomePageViewModelModule_ProvideUseCaseIsRelinkingScreenSupposedPopUpFactory(repoProvider, authManagerProvider);
  }

  public static UseCaseIsRelinkingScreenSupposedPopUp provideUseCaseIsRelinkingScreenSupposedPopUp(
      ILinkedBDUFromDTCAccountsRepo repo, AuthManager authManager) {
    // A null result from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(HomePageViewModelModule.INSTANCE.provideUseCaseIsRelinkingScreenSupposedPopUp(repo, authManager));
  }
}
