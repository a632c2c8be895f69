/*
 * Dagger factory for BookmarkRemoteClientWrapAPI. get() resolves a RecoApiClient from its provider
 * and passes it to the provide method of the BookmarkImplModule singleton.
 */
package evdanix.awl.player.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.player.bookmarksyncmng.BookmarkRemoteClientWrapAPI;

import javax.inject.Provider;

import network.data.apiclients.reco.RecoApiClient;

public final class BookmarkImplModule_ProvideBookmarkRemoteClientWrapAPIFactory implements Factory<BookmarkRemoteClientWrapAPI> {
  private final Provider<RecoApiClient> recoProvider;

  public BookmarkImplModule_ProvideBookmarkRemoteClientWrapAPIFactory(
      Provider<RecoApiClient> recoProvider) {
    this.recoProvider = recoProvider;
  }

  @Override
  public BookmarkRemoteClientWrapAPI get() {
    return provideBookmarkRemoteClientWrapAPI(recoProvider.get());
  }

  public static BookmarkImplModule_ProvideBookmarkRemoteClientWrapAPIFactory create(
      Provider<RecoApiClient> recoProvider) {
    return new BookmarkImplModule_ProvideBookmarkRemoteClientWrapAPIFactory(recoProvider);
  }

  public static BookmarkRemoteClientWrapAPI provideBookmarkRemoteClientWrapAPI(
      RecoApiClient recoClient) {
    // The module decides whether a new wrapper is built on each call. The Dagger precondition
    // check turns a null return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BookmarkImplModule.INSTANCE.provideBookmarkRemoteClientWrapAPI(recoClient));
  }
}
