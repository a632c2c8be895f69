/*
 * Builds UseCaseValidatePIN for Dagger from providers of a login repository and a coroutine
 * dispatcher. get() resolves both and passes them to newInstance, which calls the constructor.
 */
package evdanix.awl.repositories.usecases;

import dagger.internal.Factory;

import evdanix.awl.repositories.ILoginRepo;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UseCaseValidatePIN_Factory implements Factory<UseCaseValidatePIN> {
  private final Provider<ILoginRepo> loginRepoProvider;

  /**
   * The dispatcher is injected as a plain CoroutineDispatcher, so whichever binding supplies that
   * type decides the dispatcher this use case receives.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UseCaseValidatePIN_Factory(Provider<ILoginRepo> loginRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.loginRepoProvider = loginRepoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UseCaseValidatePIN get() {
    return newInstance(loginRepoProvider.get(), dispatcherProvider.get());
  }

  public static UseCaseValidatePIN_Factory create(Provider<ILoginRepo> loginRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UseCaseValidatePIN_Factory(loginRepoProvider, dispatcherProvider);
  }

  public static UseCaseValidatePIN newInstance(ILoginRepo loginRepo,
      CoroutineDispatcher dispatcher) {
    return new UseCaseValidatePIN(loginRepo, dispatcher);
  }
}
