package awl.application.util

import android.net.Uri
import bond.raace.model.AdUnit
import bond.raace.model.MobileAxisContent
import java.util.Locale

/**
 * Centralized util class to build the URI for playback purpose
 */
class URIBuilderUtil {

    //region: public API
    companion object VideoURIBuilder {

        private var _adUnit: AdUnit? = null

        /**
         * Shared across all callers: every buildURI and buildOfflineURI call overwrites it, and so
         * does updateUriWithLanguage. Offline builds always reset it to null, so it holds whatever
         * the latest call passed.
         */
        var adUnit: AdUnit?
            get() = _adUnit
            private set(value) {
                _adUnit = value
            }

        /**
         * Builds the URI with language and playerdestination (optional)
         * @param brandName brand name
         * @param contentId unique content id
         * @param language Language string value
         * @param playerDestination Player destination value
         * @return playable URI
         */
        fun buildURI(
            brandName: String?, contentId: String, language: String?, playerDestination: String?,
            drmLevel: String? = null, adUnit: AdUnit? = null
        ): Uri {
            // The named isOffline argument makes this resolve to the private path-based overload.
            return buildURI(brandName, contentId, language, playerDestination, drmLevel, isOffline = false, adUnit = adUnit)
        }

        fun buildURI(
            brandName: String?, contentId: String, language: String?, playerDestination: String?,
            drmLevel: String?
        ): Uri {
            // Passes a null adUnit, which clears the stored adUnit.
            return buildURI(brandName, contentId, language, playerDestination, drmLevel, null)
        }

        fun buildURI(brandName: String?, contentId: String, language: String?, playerDestination: String?): Uri {
            return buildURI(brandName, contentId, language, playerDestination, null, null)
        }

        /**
         * Builds the offline URI with content id and media id as query parameters
         */
        fun buildOfflineURI(
            brandName: String?, contentId: String, mediaId: String = "", language: String? = null,
            playerDestination: String? = null, drmLevel: String? = null
        ): Uri {
            // Resolves to the private mediaId overload, which puts contentId and mediaId into the
            // query rather than the path. An empty mediaId is still appended, giving "mediaid=".
            return buildURI(
                brandName, contentId, mediaId, language, playerDestination, drmLevel,
                isOffline = true,
                adUnit = null
            )
        }

        fun buildOfflineURI(brandName: String?, contentId: String): Uri {
            return buildOfflineURI(brandName, contentId, "", null, null, null)
        }

        fun buildOfflineURI(brandName: String?, contentId: String, mediaId: String): Uri {
            return buildOfflineURI(brandName, contentId, mediaId, null, null, null)
        }

        fun buildOfflineURI(brandName: String?, contentId: String, mediaId: String, language: String?): Uri {
            return buildOfflineURI(brandName, contentId, mediaId, language, null, null)
        }

        fun buildOfflineURI(
            brandName: String?, contentId: String, mediaId: String, language: String?,
            playerDestination: String?
        ): Uri {
            return buildOfflineURI(brandName, contentId, mediaId, language, playerDestination, null)
        }

        /**
         * Updates the original URI with surround sound
         * @param receivedUri original URI
         * @param surroundSoundEnabled true if the surround sound enabled otherwise false
         */
        fun updateUriWithSurroundSound(receivedUri: Uri, surroundSoundEnabled: Boolean = false): Uri {
            // appendQueryParameter adds rather than replaces, so calling this on a URI that
            // already has surroundSound yields duplicate keys.
            return receivedUri.buildUpon()
                .appendQueryParameter(QUERY_SURROUND_SOUND, surroundSoundEnabled.toString())
                .build()
        }

        fun updateUriWithSurroundSound(receivedUri: Uri): Uri {
            return updateUriWithSurroundSound(receivedUri, false)
        }

        /**
         * Updates the original URI with language
         * @param receivedUri original URI
         * @param language Language string value
         * @param adUnit ad unit to keep for playback
         */
        fun updateUriWithLanguage(receivedUri: Uri, language: String?, adUnit: AdUnit? = null): Uri {
            // Overwrites the shared adUnit. Omitting the argument clears it to null.
            this.adUnit = adUnit

            // Unlike buildURI, this appends an empty language too; a null one is left out.
            val builder = receivedUri.buildUpon()
            language?.let { builder.appendQueryParameter(QUERY_LANGUAGE, it) }
            return builder.build()
        }

        fun updateUriWithAutoplay(receivedUri: Uri, autoplayEnabled: Boolean): Uri {
            return receivedUri.buildUpon()
                .appendQueryParameter(QUERY_AUTOPLAY, autoplayEnabled.toString())
                .build()
        }

        /*
        * Create shelf tracking session
        * */
        fun createSession(mediaId: String): ShelfTrackingSession {
            // Only one session is kept; any earlier session is discarded.
            currentShelfTrackingSession = null
            currentShelfTrackingSession = ShelfTrackingSession(mediaId)

            return currentShelfTrackingSession!!
        }


        fun clearSession() {
            currentShelfTrackingSession = null
        }

        fun setAnalyticsParams(screenName: String, authBDU: String?) {
            _screenName = screenName
            // A null authBDU keeps the previous value, while screenName is always replaced.
            authBDU?.let { _authBDU = it }
        }

        fun getSelectedPlaybackLanguage(userPlaybackLanguage: String?,
            availablePlaybackOptions: Array<MobileAxisContent.AvailablePlaybackOption>
        ): String? {
            // A single option wins regardless of the user's choice. Otherwise the first
            // case-insensitive match is returned in the option's own casing. With no match, or an
            // empty array, the user value is returned unchanged, even if null.
            return if (availablePlaybackOptions.size == 1) {
                return availablePlaybackOptions[0].language
            } else {
                availablePlaybackOptions.forEach {
                    if (it.language.equals(userPlaybackLanguage, ignoreCase = true)) {
                        return it.language
                    }
                }

                userPlaybackLanguage
            }
        }
        //endregion

        //region: private API
        /**
         * Builds the URI with language and player destination (optional)
         * @param brandName brand name
         * @param contentId unique content id
         * @param language Language string value
         * @param playerDestination Player destination value
         * @param drmLevel DRM level value
         * @param isOffline true if the flow is offline
         * @return playable URI
         */
        private fun buildURI(
            brandName: String?, contentId: String, language: String?, playerDestination: String?,
            drmLevel: String? = null, isOffline: Boolean = false, adUnit: AdUnit? = null
        ): Uri {
            _adUnit = adUnit

            val builder = Uri.parse(
                (brandName?.lowercase(Locale.ROOT)) + "://" +
                        if (isOffline) PATH_OFFLINE else PATH_ONLINE
            ).buildUpon()
            builder.appendPath(contentId)

            // Null and empty values are both omitted. Parameters are appended in the order
            // language, destination, DRM level.
            language?.let {
                if (it.isNotEmpty()) {
                    builder.appendQueryParameter(QUERY_LANGUAGE, it)
                }
            }
            playerDestination?.let {
                if (it.isNotEmpty()) {
                    builder.appendQueryParameter(QUERY_DESTINATION, it)
                }
            }
            drmLevel?.let {
                if (it.isNotEmpty()) {
                    builder.appendQueryParameter(QUERY_DRM_LEVEL, it)
                }
            }

            return builder.build()
        }

        /*
        * Builds the URI and adding MediaId
        * @param brandName brand name
        * @param contentId unique content id
        * @param mediaId unique mediaId id
        * @param language Language string value
        * @param playerDestination Player destination value
        * @param drmLevel DRM level value
        * @param isOffline true if the flow is offline
        * @return playable URI
        * */
        private fun buildURI(
            brandName: String?, contentId: String, mediaId: String, language: String?,
            playerDestination: String?, drmLevel: String? = null, isOffline: Boolean = false,
            adUnit: AdUnit? = null
        ): Uri {
            _adUnit = adUnit

            val builder = Uri.parse(
                (brandName?.lowercase(Locale.ROOT)) + "://" +
                        if (isOffline) PATH_OFFLINE else PATH_ONLINE
            ).buildUpon()

            builder.appendQueryParameter(QUERY_CONTENT_ID, contentId)
            builder.appendQueryParameter(QUERY_MEDIA_ID, mediaId)

            language?.let {
                if (it.isNotEmpty()) {
                    builder.appendQueryParameter(QUERY_LANGUAGE, it)
                }
            }
            playerDestination?.let {
                if (it.isNotEmpty()) {
                    builder.appendQueryParameter(QUERY_DESTINATION, it)
                }
            }
            drmLevel?.let {
                if (it.isNotEmpty()) {
                    builder.appendQueryParameter(QUERY_DRM_LEVEL, it)
                }
            }

            return builder.build()
        }
        //endregion

        //region: constants
        private var currentShelfTrackingSession: ShelfTrackingSession? = null

        /**
         * The first segment of each path is parsed as the URI host, not as a path segment.
         */
        private const val PATH_ONLINE = "playback/stream"
        private const val PATH_OFFLINE = "playback/offline"

        private const val QUERY_SURROUND_SOUND = "surroundSound"
        private const val QUERY_LANGUAGE = "playbackLanguage"
        private const val QUERY_DESTINATION = "playbackDestination"
        private const val QUERY_DRM_LEVEL = "drmLevel"
        private const val QUERY_CONTENT_ID = "contentid"
        private const val QUERY_MEDIA_ID = "mediaid"
        private const val QUERY_AUTOPLAY = "autoplay"

        private var _screenName = ""
        private var _authBDU = ""
        //endregion
    }

    /* Shelf tracking details of a playback session */
    data class ShelfTrackingSession(
        val mediaId: String,
    ) {
        /**
         * Only mediaId is in the constructor, so equals and hashCode ignore these fields.
         */
        private var shelfPage: String? = null
        private var verticalPosition: String? = null
        private var horizontalPosition: String? = null
        private var collectionId: String? = null
        private var collectionName: String? = null

        /**
         * Each add method returns this so calls can be chained on the session from createSession.
         */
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
