/*
 * Keeps bookmarks as one Gson JSON list under a single key in a named preferences store. Save and
 * remove each read the whole list through the inner wrapper, change it in memory and write the
 * whole list back. nukeTable skips the wrapper and clears the file by name.
 */
package evdanix.awl.player.bookmarksyncmng

import android.content.Context
import zenvazo.persistence.Preferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import evdanix.awl.extensions.orDef
import evdanix.awl.player.bookmarksyncmng.interfaces.IBookmarksPersistenceActions
import network.data.apiclients.reco.RecoApiClient

class PrefsBookmarks(private val ctx: Context): IBookmarksPersistenceActions {

    private companion object {
        const val PREF_NAME = "bookmarks_persistence"
    }

    private val smartIdSharedPref = PrefsBookmarksWrap(Preferences(ctx, PREF_NAME))


    override suspend fun save(bookmark: RecoApiClient.Bookmark) {
        val contentId = bookmark.contentId
        val bookmarks = smartIdSharedPref.getBookmarks()
            .toMutableList()

        // one entry per content id, the new bookmark replaces any stored one
        val indexed = bookmarks
            .associateBy { it.contentId.orDef() }
            .toMutableMap()

        // The ordered map keeps a replaced bookmark in its old position and appends a new id, so
        // stored [A(1), B(2)] plus a save of B'(2) writes [A, B'].
        indexed[bookmark.contentId.orDef()] = bookmark

        smartIdSharedPref.setBookmarks(indexed.values.toList())
    }

    override suspend fun remove(bookmark: RecoApiClient.Bookmark) {
        val bookmarks = smartIdSharedPref.getBookmarks().toMutableList()

        // Drops every stored entry with an equal contentId, not only the first one.
        bookmarks.removeIf { it.contentId == bookmark.contentId }

        smartIdSharedPref.setBookmarks(bookmarks)
    }

    override suspend fun getAllBookmarks(): List<RecoApiClient.Bookmark> {
        return smartIdSharedPref.getBookmarks()
    }

    private class PrefsBookmarksWrap(private val sharedPref: Preferences) {
        private val gson = Gson()
        private val keyBookmarksId = "keyBookmarksId"

        fun getBookmarks(): List<RecoApiClient.Bookmark> {
            return try {
                val arrayType = object : TypeToken<List<RecoApiClient.Bookmark>>() {}.type
                gson.fromJson<List<RecoApiClient.Bookmark>>(sharedPref.getString(keyBookmarksId).orDef(), arrayType) ?: emptyList()
            }catch (e: Exception) {
                emptyList()
            }
        }

        fun setBookmarks(value: List<RecoApiClient.Bookmark>) {
            val s = gson.toJson(value)
            sharedPref.putString(keyBookmarksId, s)
        }
    }

    override suspend fun nukeTable() {
        ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().clear().apply()
    }
}
