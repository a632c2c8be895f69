/*
 * Produces UseCaseGetMyListItems objects by wiring a watch-list repository, a GraphQL repository
 * and a coroutine dispatcher into the use case's constructor. get() pulls one value from each
 * stored provider per call and forwards them through newInstance, so no use case object is reused
 * between calls.
 */
package evdanix.awl.repositories.usecases;

import dagger.internal.Factory;

import evdanix.awl.repositories.IRTEGraphQLRepo;
import evdanix.awl.repositories.IWatchListRepo;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UseCaseGetMyListItems_Factory implements Factory<UseCaseGetMyListItems> {
  private final Provider<IWatchListRepo> watchListRepoProvider;

  private final Provider<IRTEGraphQLRepo> graphQlRepoProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UseCaseGetMyListItems_Factory(Provider<IWatchListRepo> watchListRepoProvider,
      Provider<IRTEGraphQLRepo> graphQlRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.watchListRepoProvider = watchListRepoProvider;
    this.graphQlRepoProvider = graphQlRepoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UseCaseGetMyListItems get() {
    // Arguments are evaluated left to right: the watch-list provider is queried first, then the
    // GraphQL provider, then the dispatcher. A provider that throws stops construction before the
    // later providers are asked.
    return newInstance(watchListRepoProvider.get(), graphQlRepoProvider.get(), dispatcherProvider.get());
  }

  public static UseCaseGetMyListItems_Factory create(
      Provider<IWatchListRepo> watchListRepoProvider, Provider<IRTEGraphQLRepo> graphQlRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UseCaseGetMyListItems_Factory(watchListRepoProvider, graphQlRepoProvider, dispatcherProvider);
  }

  public static UseCaseGetMyListItems newInstance(IWatchListRepo watchListRepo,
      IRTEGraphQLRepo graphQlRepo, CoroutineDispatcher dispatcher) {
    return new UseCaseGetMyListItems(watchListRepo, graphQlRepo, dispatcher);
  }
}
