/*
 * Dagger factory that obtains a BookmarkPersistenceMng from the BookmarkImplModule singleton. On
 * each get() it feeds the module the IBookmarksPersistenceActions drawn from the stored provider.
 */
package evdanix.awl.player.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.player.bookmarksyncmng.BookmarkPersistenceMng;
import evdanix.awl.player.bookmarksyncmng.interfaces.IBookmarksPersistenceActions;

import javax.inject.Provider;

public final class BookmarkImplModule_ProvideBookmarkPersistenceMngFactory implements Factory<BookmarkPersistenceMng> {
  private final Provider<IBookmarksPersistenceActions> persistenceProvider;

  public BookmarkImplModule_ProvideBookmarkPersistenceMngFactory(
      Provider<IBookmarksPersistenceActions> persistenceProvider) {
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public BookmarkPersistenceMng get() {
    return provideBookmarkPersistenceMng(persistenceProvider.get());
  }

  public static BookmarkImplModule_ProvideBookmarkPersistenceMngFactory create(
      Provider<IBookmarksPersistenceActions> persistenceProvider) {
    return new BookmarkImplModule_ProvideBookmarkPersistenceMngFactory(persistenceProvider);
  }

  public static BookmarkPersistenceMng provideBookmarkPersistenceMng(
      IBookmarksPersistenceActions persistence) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing value fails here during injection instead of later where the manager is used.
    // Otherwise the module's result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(BookmarkImplModule.INSTANCE.provideBookmarkPersistenceMng(persistence));
  }
}
