package awl.vidi.util

import android.net.Uri
import android.os.Bundle
import bond.raace.model.MobileAxisContent
import java.util.Locale

class URIBuilderUtil {
    companion object VideoURIBuilder {
        private var currentShelfTrackingSession: ShelfTrackingSession? = null
        fun buildURI(brandName: String?, contentId: String, language: String?, playerDestination: String?): Uri {
            var baseUri = Uri.parse("${brandName?.lowercase(Locale.ROOT)}://video/stream")
            baseUri = baseUri.buildUpon().appendPath(contentId).build()
            // A null or empty value adds no parameter, so the URI carries only what was supplied.
            if (!language.isNullOrEmpty()) {
                baseUri = baseUri.buildUpon().appendQueryParameter("playbackLanguage", language).build()
            }
            if (!playerDestination.isNullOrEmpty()) {
                baseUri = baseUri.buildUpon().appendQueryParameter("playbackDestination", playerDestination).build()
            }
            return baseUri
        }

        fun buildOfflineURI(brandName: String?, contentId: String, language: String?, playerDestination: String?): Uri {
            var baseUri = Uri.parse("${brandName?.lowercase(Locale.ROOT)}://video/offline")
            baseUri = baseUri.buildUpon().appendPath(contentId).build()
            if (!language.isNullOrEmpty()) {
                baseUri = baseUri.buildUpon().appendQueryParameter("playbackLanguage", language).build()
            }
            if (!playerDestination.isNullOrEmpty()) {
                baseUri = baseUri.buildUpon().appendQueryParameter("playbackDestination", playerDestination).build()
            }
            return baseUri
        }

        /**
         * Appends to the given Uri without checking its existing parameters, so a URI that already
         * has playbackLanguage ends up with the key twice.
         */
        fun updateURIwithLanguage(receivedUri: Uri, language: String?, playerDestination: String?): Uri {
            var baseUri = receivedUri
            if (!language.isNullOrEmpty()) {
                baseUri = baseUri.buildUpon().appendQueryParameter("playbackLanguage", language).build()
            }
            if (!playerDestination.isNullOrEmpty()) {
                baseUri = baseUri.buildUpon().appendQueryParameter("playbackDestination", playerDestination).build()
            }
            return baseUri
        }

        /**
         * Replaces any previous session, so only one session is tracked at a time.
         */
        fun createSession(mediaId: String): ShelfTrackingSession {

            currentShelfTrackingSession = null

            currentShelfTrackingSession = ShelfTrackingSession(mediaId)

            return currentShelfTrackingSession!!
        }

        fun getSession(): ShelfTrackingSession? {
            return currentShelfTrackingSession
        }

        /**
         * Returns null when there is no session or when its media id differs. The comparison
         * ignores case, so a session for "ABC1" matches "abc1".
         */
        fun generateMetaData(mediaId: String): Bundle? {
            var playbackMetaData: Bundle? = null
            // Copies the shared field into a local once, so the null check and the smart cast
            // apply to a stable value.
            val session = currentShelfTrackingSession
            if (session != null && session.mediaId.equals(
                    mediaId,
                    ignoreCase = true
                )
            ) {
                // shelfPage and both positions are lateinit, so reading them throws if the
                // matching add method was never called. The collection values may be null and are
                // stored as null.
                playbackMetaData = Bundle()
                playbackMetaData.putString("mediaId", session.mediaId)
                playbackMetaData.putString("shelfPage", session.shelfPage)
                playbackMetaData.putString(
                    "verticalPosition",
                    session.verticalPosition
                )
                playbackMetaData.putString(
                    "horizontalPosition",
                    session.horizontalPosition
                )
                playbackMetaData.putString(
                    "collectionId",
                    session.collectionId
                )
                playbackMetaData.putString(
                    "collectionName",
                    session.collectionName
                )
            }
            return playbackMetaData
        }

        fun clearSession() {
            currentShelfTrackingSession = null
        }

        /**
         * Both analytics values stay empty until setAnalyticsParams is called.
         */
        private var _screenName: String = ""
        private var _authBDU: String = ""

        fun setAnalyticsParams(screenName: String, authBDU: String?) {
            _screenName = screenName;
            // A null authBDU keeps the previously stored value instead of clearing it.
            authBDU?.let { _authBDU = it }
        }

        fun getScreenName(): String {
            return _screenName
        }

        fun getAuthBDU(): String {
            return _authBDU
        }


        /**
         * With exactly one option, that option's language wins whatever the preference. Otherwise
         * the first option that matches ignoring case is returned in the option's own casing; for
         * example, preference "EN" with options en and es returns "en".
         */
        fun getSelectedPlaybackLanguage(
            userPlaybackLanguage: String?,
            availablePlaybackOptions: Array<MobileAxisContent.AvailablePlaybackOption>
        ): String? {
            if (availablePlaybackOptions.size == 1) {
                return availablePlaybackOptions[0].language
            }
            // An empty array skips both checks and falls through to the user's language.
            for (playbackOption in availablePlaybackOptions) {
                if (playbackOption.language.equals(userPlaybackLanguage, ignoreCase = true)) {
                    return playbackOption.language
                }
            }
            // No matching option: keep the user's preferred language
            return userPlaybackLanguage
        }
    }

    /**
     * Mutable record of where the played item sat on a shelf. Each add method returns this so
     * calls can be chained, and only mediaId takes part in data-class equality, hashCode and
     * toString.
     */
    data class ShelfTrackingSession(val mediaId: String) {
        /**
         * These lateinit fields must be set through their add methods before generateMetaData
         * reads them.
         */
        lateinit var shelfPage: String
        lateinit var verticalPosition: String
        lateinit var horizontalPosition: String
        var collectionId: String? = null
        var collectionName: String? = null

        fun addShelfPage(page: String): ShelfTrackingSession {

            shelfPage = page

            return this
        }

        fun addVerticalPosition(position: String): ShelfTrackingSession {
            verticalPosition = position
            return this
        }

        fun addHorizontalPosition(position: String): ShelfTrackingSession {
            horizontalPosition = position
            return this
        }

        fun addCollectionId(collectionId: String?): ShelfTrackingSession {
            this.collectionId = collectionId
            return this
        }

        fun addCollectionName(collectionName: String?): ShelfTrackingSession {
            this.collectionName = collectionName
            return this
        }
    }
}
