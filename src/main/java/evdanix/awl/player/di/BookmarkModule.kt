/*
 * Binds each bookmark interface to the class that BookmarkImplModule provides, so code that asks
 * for an interface gets that implementation.
 */
package evdanix.awl.player.di

import dagger.Binds
import dagger.Module
import evdanix.awl.player.bookmarksyncmng.BookmarkPersistenceMng
import evdanix.awl.player.bookmarksyncmng.BookmarkRemoteClientWrapAPI
import evdanix.awl.player.bookmarksyncmng.PrefsBookmarks
import evdanix.awl.player.bookmarksyncmng.interfaces.IBookmarkPersistenceMng
import evdanix.awl.player.bookmarksyncmng.interfaces.IBookmarkRemoteClientAPI
import evdanix.awl.player.bookmarksyncmng.interfaces.IBookmarksPersistenceActions

@Module
abstract class BookmarkModule {

    @Binds
    abstract fun bindBookmarkPersistenceMng(mng: BookmarkPersistenceMng): IBookmarkPersistenceMng

    /**
     * BookmarkPersistenceMng is built from IBookmarksPersistenceActions, so the binding below
     * decides which store it uses.
     */
    @Binds
    abstract fun bindPrefsBookmarks(prefs: PrefsBookmarks): IBookmarksPersistenceActions

    @Binds
    abstract fun bindRemoteWrapClient(client: BookmarkRemoteClientWrapAPI): IBookmarkRemoteClientAPI
}
