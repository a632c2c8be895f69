/*
 * Supplies the concrete bookmark sync objects to Dagger. BookmarkSyncMng is built from a network
 * watcher, an auth manager and the remote API and persistence manager interfaces. BookmarkModule
 * binds those interfaces to classes provided here: PrefsBookmarks backs the persistence actions,
 * BookmarkPersistenceMng wraps them, and BookmarkRemoteClientWrapAPI wraps RecoApiClient.
 */
package evdanix.awl.player.di

import android.content.Context
import bond.core.BondApiAuthManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import evdanix.awl.core.util.NetworkWatcher
import evdanix.awl.player.bookmarksyncmng.BookmarkPersistenceMng
import evdanix.awl.player.bookmarksyncmng.BookmarkRemoteClientWrapAPI
import evdanix.awl.player.bookmarksyncmng.BookmarkSyncMng
import evdanix.awl.player.bookmarksyncmng.PrefsBookmarks
import evdanix.awl.player.bookmarksyncmng.interfaces.IBookmarkPersistenceMng
import evdanix.awl.player.bookmarksyncmng.interfaces.IBookmarkRemoteClientAPI
import evdanix.awl.player.bookmarksyncmng.interfaces.IBookmarksPersistenceActions
import javax.inject.Singleton
import network.data.apiclients.reco.RecoApiClient

@Module
object BookmarkImplModule {

    // region providers
    @Provides
    @Singleton
    fun provideBookmarkSyncMngImpl(
        bookmarkRemoteClientAPI: IBookmarkRemoteClientAPI,
        bookmarkPersistenceMng: IBookmarkPersistenceMng,
        networkWatcher: NetworkWatcher,
        authManager: BondApiAuthManager
    ) : BookmarkSyncMng {
        // Scoped as a singleton, so every injection in the component shares this one manager and
        // the dependencies it was built with.
        return BookmarkSyncMng(
            bookmarkRemoteClientAPI = bookmarkRemoteClientAPI,
            bookmarkPersistenceMng = bookmarkPersistenceMng,
            networkWatcher = networkWatcher,
            authManager = authManager
        )
    }

    @Provides
    fun provideBookmarkRemoteClientWrapAPI(reco: RecoApiClient): BookmarkRemoteClientWrapAPI {
        return BookmarkRemoteClientWrapAPI(client = reco)
    }

    @Provides
    fun provideBookmarkPersistenceMng(persistence: IBookmarksPersistenceActions): BookmarkPersistenceMng {
        return BookmarkPersistenceMng(persistence = persistence)
    }

    /**
     * Unscoped, so each injection gets a new PrefsBookmarks, but all of them read and write the
     * same named preferences store.
     */
    @Provides
    fun providePrefsBookmarks(@ApplicationContext ctx: Context): PrefsBookmarks {
        return PrefsBookmarks(ctx)
    }

    // endregion
}
