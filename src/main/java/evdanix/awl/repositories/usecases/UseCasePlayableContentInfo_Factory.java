/*
 * Creates UseCasePlayableContentInfo from a bookmarks repository and a GraphQL repository. The
 * bookmarks dependency is typed as the concrete BookmarksRepo class, so its provider must supply
 * that class or a subclass rather than any implementation of an interface. get() resolves both
 * providers per call and hands them to newInstance.
 */
package evdanix.awl.repositories.usecases;

import dagger.internal.Factory;

import evdanix.awl.repositories.IRTEGraphQLRepo;
import evdanix.awl.repositories.implementations.BookmarksRepo;

import javax.inject.Provider;

public final class UseCasePlayableContentInfo_Factory implements Factory<UseCasePlayableContentInfo> {
  private final Provider<BookmarksRepo> bookmarksRepoProvider;

  private final Provider<IRTEGraphQLRepo> rteGraphQlProvider;

  public UseCasePlayableContentInfo_Factory(Provider<BookmarksRepo> bookmarksRepoProvider,
      Provider<IRTEGraphQLRepo> rteGraphQlProvider) {
    this.bookmarksRepoProvider = bookmarksRepoProvider;
    this.rteGraphQlProvider = rteGraphQlProvider;
  }

  @Override
  public UseCasePlayableContentInfo get() {
    return newInstance(bookmarksRepoProvider.get(), rteGraphQlProvider.get());
  }

  public static UseCasePlayableContentInfo_Factory create(
      Provider<BookmarksRepo> bookmarksRepoProvider, Provider<IRTEGraphQLRepo> rteGraphQlProvider) {
    return new UseCasePlayableContentInfo_Factory(bookmarksRepoProvider, rteGraphQlProvider);
  }

  public static UseCasePlayableContentInfo newInstance(BookmarksRepo bookmarksRepo,
      IRTEGraphQLRepo rteGraphQl) {
    // The bookmarks repository comes first, matching the use case constructor's parameter order.
    return new UseCasePlayableContentInfo(bookmarksRepo, rteGraphQl);
  }
}
