/*
 * Creates UseCaseRemoveWatchHistoryById from a bookmarks repository and a coroutine dispatcher.
 * The repository is typed here as the IBookmarksRepo interface. get() resolves both providers on
 * each call, so every call returns a new use case built from the current bindings.
 */
package evdanix.awl.repositories.usecases;

import dagger.internal.Factory;

import evdanix.awl.repositories.IBookmarksRepo;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UseCaseRemoveWatchHistoryById_Factory implements Factory<UseCaseRemoveWatchHistoryById> {
  private final Provider<IBookmarksRepo> bookmarksRepoProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UseCaseRemoveWatchHistoryById_Factory(
      Provider<IBookmarksRepo> bookmarksRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.bookmarksRepoProvider = bookmarksRepoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UseCaseRemoveWatchHistoryById get() {
    return newInstance(bookmarksRepoProvider.get(), dispatcherProvider.get());
  }

  public static UseCaseRemoveWatchHistoryById_Factory create(
      Provider<IBookmarksRepo> bookmarksRepoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UseCaseRemoveWatchHistoryById_Factory(bookmarksRepoProvider, dispatcherProvider);
  }

  public static UseCaseRemoveWatchHistoryById newInstance(IBookmarksRepo bookmarksRepo,
      CoroutineDispatcher dispatcher) {
    // Callers that already hold a repository and a dispatcher can build the use case here
    // directly, bypassing the providers.
    return new UseCaseRemoveWatchHistoryById(bookmarksRepo, dispatcher);
  }
}
