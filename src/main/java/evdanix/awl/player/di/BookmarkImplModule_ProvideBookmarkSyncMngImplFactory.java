/*
 * Dagger factory that assembles a BookmarkSyncMng from four dependencies: a remote bookmark
 * client, a persistence manager, a network watcher and an auth manager. The four providers are
 * captured at construction. Each get() resolves them and hands the values to the provide method of
 * the BookmarkImplModule singleton, whose non-null result is returned.
 */
package evdanix.awl.player.di;

import bond.core.BondApiAuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.util.NetworkWatcher;
import evdanix.awl.player.bookmarksyncmng.BookmarkSyncMng;
import evdanix.awl.player.bookmarksyncmng.interfaces.IBookmarkPersistenceMng;
import evdanix.awl.player.bookmarksyncmng.interfaces.IBookmarkRemoteClientAPI;

import javax.inject.Provider;

public final class BookmarkImplModule_ProvideBookmarkSyncMngImplFactory implements Factory<BookmarkSyncMng> {
  /**
   * The two bookmark dependencies are typed by interface, so any binding for
   * IBookmarkRemoteClientAPI or IBookmarkPersistenceMng in the graph satisfies them.
   */
  private final Provider<IBookmarkRemoteClientAPI> bookmarkRemoteClientAPIProvider;

  private final Provider<IBookmarkPersistenceMng> bookmarkPersistenceMngProvider;

  private final Provider<NetworkWatcher> networkWatcherProvider;

  private final Provider<BondApiAuthManager> authManagerProvider;

  public BookmarkImplModule_ProvideBookmarkSyncMngImplFactory(
      Provider<IBookmarkRemoteClientAPI> bookmarkRemoteClientAPIProvider,
      Provider<IBookmarkPersistenceMng> bookmarkPersistenceMngProvider,
      Provider<NetworkWatcher> networkWatcherProvider,
      Provider<BondApiAuthManager> authManagerProvider) {
    this.bookmarkRemoteClientAPIProvider = bookmarkRemoteClientAPIProvider;
    this.bookmarkPersistenceMngProvider = bookmarkPersistenceMngProvider;
    this.networkWatcherProvider = networkWatcherProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public BookmarkSyncMng get() {
    // Providers are resolved in argument order on every call: remote client, persistence, network,
    // then auth. Any side effects of creating them happen in that sequence.
    return provideBookmarkSyncMngImpl(bookmarkRemoteClientAPIProvider.get(), bookmarkPersistenceMngProvider.get(), networkWatcherProvider.get(), authManagerProvider.get());
  }

  public static BookmarkImplModule_ProvideBookmarkSyncMngImplFactory create(
      Provider<IBookmarkRemoteClientAPI> bookmarkRemoteClientAPIProvider,
      Provider<IBookmarkPersistenceMng> bookmarkPersistenceMngProvider,
      Provider<NetworkWatcher> networkWatcherProvider,
      Provider<BondApiAuthManager> authManagerProvider) {
    return new BookmarkImplModule_ProvideBookmarkSyncMngImplFactory(bookmarkRemoteClientAPIProvider, bookmarkPersistenceMngProvider, networkWatcherProvider, authManagerProvider);
  }

  public static BookmarkSyncMng provideBookmarkSyncMngImpl(
      IBookmarkRemoteClientAPI bookmarkRemoteClientAPI, IBookmarkPersistenceMng persistenceMng,
      NetworkWatcher network, BondApiAuthManager authManager) {
    // A null from the module method stops injection with a NullPointerException from Dagger's
    // precondition check.
    return Preconditions.checkNotNullFromProvides(BookmarkImplModule.INSTANCE.provideBookmarkSyncMngImpl(bookmarkRemoteClientAPI, persistenceMng, network, authManager));
  }
}
