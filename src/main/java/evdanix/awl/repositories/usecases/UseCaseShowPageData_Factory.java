/*
 * Builds UseCaseShowPageData for Dagger from a provider of the GraphQL repository and a provider
 * of the bookmarks repository. get() asks each provider for an instance and passes both to
 * newInstance, which calls the constructor in that order.
 */
package evdanix.awl.repositories.usecases;

import dagger.internal.Factory;

import evdanix.awl.repositories.IBookmarksRepo;
import evdanix.awl.repositories.IRTEGraphQLRepo;

import javax.inject.Provider;

public final class UseCaseShowPageData_Factory implements Factory<UseCaseShowPageData> {
  private final Provider<IRTEGraphQLRepo> graphQLRepoProvider;

  private final Provider<IBookmarksRepo> bookmarksRepositoryProvider;

  public UseCaseShowPageData_Factory(Provider<IRTEGraphQLRepo> graphQLRepoProvider,
      Provider<IBookmarksRepo> bookmarksRepositoryProvider) {
    this.graphQLRepoProvider = graphQLRepoProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
  }

  @Override
  public UseCaseShowPageData get() {
    // Both providers are resolved again on every call, so whether the repositories are shared or
    // fresh depends on how their bindings are scoped.
    return newInstance(graphQLRepoProvider.get(), bookmarksRepositoryProvider.get());
  }

  public static UseCaseShowPageData_Factory create(Provider<IRTEGraphQLRepo> graphQLRepoProvider,
      Provider<IBookmarksRepo> bookmarksRepositoryProvider) {
    return new UseCaseShowPageData_Factory(graphQLRepoProvider, bookmarksRepositoryProvider);
  }

  public static UseCaseShowPageData newInstance(IRTEGraphQLRepo graphQLRepo,
      IBookmarksRepo bookmarksRepository) {
    return new UseCaseShowPageData(graphQLRepo, bookmarksRepository);
  }
}
