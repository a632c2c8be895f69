/*
 * Creates UseCaseAuthorization instances from providers of the login repository, the GraphQL
 * repository, the auth manager and a coroutine dispatcher. The providers are kept in final fields
 * that the constructor or create sets once. Each get() resolves all four and hands them to
 * newInstance, which calls the use case constructor.
 */
package evdanix.awl.repositories.usecases;

import dagger.internal.Factory;

import evdanix.awl.core.session.RTEAuthManager;
import evdanix.awl.repositories.ILoginRepo;
import evdanix.awl.repositories.IRTEGraphQLRepo;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UseCaseAuthorization_Factory implements Factory<UseCaseAuthorization> {
  private final Provider<ILoginRepo> loginRepoProvider;

  private final Provider<IRTEGraphQLRepo> graphQLRepoProvider;

  private final Provider<RTEAuthManager> authManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UseCaseAuthorization_Factory(Provider<ILoginRepo> loginRepoProvider,
      Provider<IRTEGraphQLRepo> graphQLRepoProvider, Provider<RTEAuthManager> authManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.loginRepoProvider = loginRepoProvider;
    this.graphQLRepoProvider = graphQLRepoProvider;
    this.authManagerProvider = authManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UseCaseAuthorization get() {
    // Each call resolves the providers again and builds a new UseCaseAuthorization. The dispatcher
    // comes from its own provider rather than being fixed here, so the binding decides which
    // dispatcher the use case receives.
    return newInstance(loginRepoProvider.get(), graphQLRepoProvider.get(), authManagerProvider.get(), dispatcherProvider.get());
  }

  public static UseCaseAuthorization_Factory create(Provider<ILoginRepo> loginRepoProvider,
      Provider<IRTEGraphQLRepo> graphQLRepoProvider, Provider<RTEAuthManager> authManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UseCaseAuthorization_Factory(loginRepoProvider, graphQLRepoProvider, authManagerProvider, dispatcherProvider);
  }

  public static UseCaseAuthorization newInstance(ILoginRepo loginRepo,
      IRTEGraphQLRepo graphQLRepo, RTEAuthManager authManager, CoroutineDispatcher dispatcher) {
    return new UseCaseAuthorization(loginRepo, graphQLRepo, authManager, dispatcher);
  }
}
