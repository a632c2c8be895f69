/*
 * Supplies UseCaseIsRelinkingScreenSupposedPopUp by passing an ILinkedBDUFromDTCAccountsRepo and
 * an AuthManager to UseCases. Both providers are kept from construction and resolved again on each
 * get(), so the factory holds no use case and every call goes through the module.
 */
package awl.application.hiltmodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.usecases.ILinkedBDUFromDTCAccountsRepo;
import evdanix.awl.core.usecases.UseCaseIsRelinkingScreenSupposedPopUp;

import javax.inject.Provider;

public final class UseCases_ProvideUseCaseIsRelinkingScreenSupposedPopUpFactory implements Factory<UseCaseIsRelinkingScreenSupposedPopUp> {
  /**
   * Source of the repository handed to the use case.
   */
  private final Provider<ILinkedBDUFromDTCAccountsRepo> repoProvider;

  /**
   * Source of the AuthManager handed to the use case.
   */
  private final Provider<AuthManager> authManagerProvider;

  public UseCases_ProvideUseCaseIsRelinkingScreenSupposedPopUpFactory(
      Provider<ILinkedBDUFromDTCAccountsRepo> repoProvider, Provider<AuthManager> authManagerProvider) {
    this.repoProvider = repoProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public UseCaseIsRelinkingScreenSupposedPopUp get() {
    // The repository is resolved before the AuthManager, following Java's left-to-right argument
    // order.
    return provideUseCaseIsRelinkingScreenSupposedPopUp(repoProvider.get(), authManagerProvider.get());
  }

  public static UseCases_ProvideUseCaseIsRelinkingScreenSupposedPopUpFactory create(
      Provider<ILinkedBDUFromDTCAccountsRepo> repoProvider,
      Provider<AuthManager> authManagerProvider) {
    // Each call builds a new factory around the given providers.
    return new UseCases_ProvideUseCaseIsRelinkingScreenSupposedPopUpFactory(repoProvider, authManagerProvider);
  }

  public static UseCaseIsRelinkingScreenSupposedPopUp provideUseCaseIsRelinkingScreenSupposedPopUp(
      ILinkedBDUFromDTCAccountsRepo repo, AuthManager authManager) {
    // Throws NullPointerException when the module returns null, so callers always get a usable use
    // case object.
    return Preconditions.checkNotNullFromProvides(UseCases.INSTANCE.provideUseCaseIsRelinkingScreenSupposedPopUp(repo, authManager));
  }
}
