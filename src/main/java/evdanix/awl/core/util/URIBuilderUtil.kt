package evdanix.awl.core.util

import android.net.Uri
import bond.raace.model.AdUnit
import bond.raace.model.MobileAxisContent
import java.util.Locale

class URIBuilderUtil {

    /**
     * Only mediaId is a constructor property. equals, hashCode, toString and copy therefore ignore
     * the shelf and collection fields: two sessions with different positions compare equal, and
     * copy() drops the positions.
     */
    data class ShelfTrackingSession(
        val mediaId: String
    ) {
        private var shelfPage: String? = null
        private var verticalPosition: String? = null
        private var horizontalPosition: String? = null
        private var collectionId: String? = null
        private var collectionName: String? = null

        /**
         * Each add* call returns this so calls can be chained. A later call overwrites the earlier
         * value.
         */
        fun addShelfPage(page: String): ShelfTrackingSession {
            this.shelfPage = page
            return this
        }

        fun addVerticalPosition(position: String): ShelfTrackingSession {
            this.verticalPosition = position
            return this
        }

        fun addHorizontalPosition(position: String): ShelfTrackingSession {
            this.horizontalPosition = position
            return this
        }

        /**
         * A null argument clears any collection id set before.
         */
        fun addCollectionId(collectionId: String?): ShelfTrackingSession {
            this.collectionId = collectionId
            return this
        }

        fun addCollectionName(collectionName: String?): ShelfTrackingSession {
            this.collectionName = collectionName
            return this
        }
    }

    companion object VideoURIBuilder {
        fun getAdUnit(): AdUnit? = adUnit

        /**
         * Construct a URI that will play a piece of content.
         *
         * @param brandName [String] e.g. "MTVU"
         * @param contentId [String]
         * @return a uri for usage within its parent application
         */
        fun buildOfflineURI(
            brandName: String?,
            contentId: String,
            mediaId: String = "",
            seasonNumber: Int = 0,
            episodeNumber: Int = 0,
            language: String? = null,
            playerDestination: String? = null,
            contentType: String = "",
            drmLevel: String? = null
        ): Uri {
            // Offline URIs go through the query-only builder, so mediaId, contentType, season and
            // episode are always present, even when empty or zero.
            return buildURI(
                brandName,
                contentId,
                mediaId,
                seasonNumber,
                episodeNumber,
                language,
                playerDestination,
                contentType,
                drmLevel,
                isOffline = true
            )
        }

        /**
         * Construct a URI that will play a piece of content.
         *
         * @param brandName      [String] e.g. "MTVU"
         * @param contentId      [String]
         * @param language       [String] language
         * @param playerDestination [String]
         * @param adUnit         [AdUnit] optional
         * @return a uri for usage within its parent application
         */
        fun buildURI(
            brandName: String?,
            contentId: String,
            language: String?,
            playerDestination: String?,
            drmLevel: String? = null,
            adUnit: AdUnit? = null
        ): Uri {
            // Naming isOffline here selects the private overload that puts contentId in the path,
            // not the one that sends every field as a query parameter.
            return buildURI(
                brandName,
                contentId,
                language,
                playerDestination,
                drmLevel,
                isOffline = false,
                adUnit = adUnit
            )
        }

        private fun buildURI(
            brandName: String?,
            contentId: String,
            language: String?,
            playerDestination: String?,
            drmLevel: String? = null,
            isOffline: Boolean = false,
            adUnit: AdUnit? = null
        ): Uri {
            // The stored ad unit is overwritten on every build, so a call without one clears it.
            // getAdUnit() returns whatever the most recent build or updateUriWithLanguage call
            // left.
            setAdUnit(adUnit)
            val authority = if (isOffline) PATH_OFFLINE else PATH_ONLINE
            val unqualifiedUriString = "${brandName?.lowercase(Locale.ROOT)}://$authority"
            val uriBuilder = Uri.parse(unqualifiedUriString).buildUpon()

            // Uri.parse puts "playback" in the authority and "/stream" or "/offline" in the path,
            // so contentId becomes the next path segment, encoded by appendPath.
            uriBuilder.appendPath(contentId)
            // Null or empty values are left out entirely rather than sent as an empty parameter.
            // The same applies to destination and DRM level below.
            language
                ?.takeIf { it.isNotEmpty() }
                ?.let { uriBuilder.appendQueryParameter(QUERY_LANGUAGE, it) }

            playerDestination
                ?.takeIf { it.isNotEmpty() }
                ?.let { uriBuilder.appendQueryParameter(QUERY_DESTINATION, it) }

            drmLevel
                ?.takeIf { it.isNotEmpty() }
                ?.let { uriBuilder.appendQueryParameter(QUERY_DRM_LEVEL, it) }

            return uriBuilder.build()
        }

        /**
         * Construct a URI that will play a piece of content.
         *
         * @param brandName [String] e.g. "MTVU"
         * @param contentId [String]
         * @return a uri for usage within its parent application
         */
        fun buildOfflineURI(
            brandName: String?,
            contentId: String
        ): Uri {
            // In Kotlin a call with this many arguments resolves to this fixed-arity overload
            // rather than the defaulted one. Each overload in this chain forwards the same value
            // the defaulted version would use.
            return buildOfflineURI(brandName, contentId, "")
        }

        /**
         * Construct a URI that will play a piece of content.
         *
         * @param brandName [String] e.g. "MTVU"
         * @param contentId [String]
         * @param mediaId [String]
         * @return a uri for usage within its parent application
         */
        fun buildOfflineURI(
            brandName: String?,
            contentId: String,
            mediaId: String
        ): Uri {
            return buildOfflineURI(brandName, contentId, mediaId, 0)
        }

        /**
         * Construct a URI that will play a piece of content.
         *
         * @param brandName [String] e.g. "MTVU"
         * @param contentId [String]
         * @param mediaId [String]
         * @param seasonNumber [Int]
         * @return a uri for usage within its parent application
         */
        fun buildOfflineURI(
            brandName: String?,
            contentId: String,
            mediaId: String,
            seasonNumber: Int
        ): Uri {
            return buildOfflineURI(brandName, contentId, mediaId, seasonNumber, 0)
        }

        /**
         * Construct a URI that will play a piece of content.
         *
         * @param brandName [String] e.g. "MTVU"
         * @param contentId [String]
         * @param mediaId [String]
         * @param seasonNumber [Int]
         * @param episodeNumber [Int]
         * @return a uri for usage within its parent application
         */
        fun buildOfflineURI(
            brandName: String?,
            contentId: String,
            mediaId: String,
            seasonNumber: Int,
            episodeNumber: Int
        ): Uri {
            return buildOfflineURI(brandName, contentId, mediaId, seasonNumber, episodeNumber, null)
        }

        /**
         * Construct a URI that will play a piece of content.
         *
         * @param brandName [String] e.g. "MTVU"
         * @param contentId [String]
         * @param mediaId [String]
         * @param seasonNumber [Int]
         * @param episodeNumber [Int]
         * @param language [String]
         * @return a uri for usage within its parent application
         */
        fun buildOfflineURI(
            brandName: String?,
            contentId: String,
            mediaId: String,
            seasonNumber: Int,
            episodeNumber: Int,
            language: String?
        ): Uri {
            return buildOfflineURI(
                brandName,
                contentId,
                mediaId,
                seasonNumber,
                episodeNumber,
                language,
                null
            )
        }

        /**
         * Construct a URI that will play a piece of content.
         *
         * @param brandName [String] e.g. "MTVU"
         * @param contentId [String]
         * @param mediaId [String]
         * @param seasonNumber [Int]
         * @param episodeNumber [Int]
         * @param language [String]
         * @param playerDestination [String]
         * @return a uri for usage within its parent application
         */
        fun buildOfflineURI(
            brandName: String?,
            contentId: String,
            mediaId: String,
            seasonNumber: Int,
            episodeNumber: Int,
            language: String?,
            playerDestination: String?
        ): Uri {
            return buildOfflineURI(
                brandName,
                contentId,
                mediaId,
                seasonNumber,
                episodeNumber,
                language,
                playerDestination,
                ""
            )
        }

        /**
         * Construct a URI that will play a piece of content.
         *
         * @param brandName [String] e.g. "MTVU"
         * @param contentId [String]
         * @param mediaId [String]
         * @param seasonNumber [Int]
         * @param episodeNumber [Int]
         * @param language [String]
         * @param playerDestination [String]
         * @param contentType [String]
         * @return a uri for usage within its parent application
         */
        fun buildOfflineURI(
            brandName: String?,
            contentId: String,
            mediaId: String,
            seasonNumber: Int,
            episodeNumber: Int,
            language: String?,
            playerDestination: String?,
            contentType: String
        ): Uri {
            return buildOfflineURI(
                brandName,
                contentId,
                mediaId,
                seasonNumber,
                episodeNumber,
                language,
                playerDestination,
                contentType,
                null
            )
        }

        /**
         * Construct a URI that will play a piece of content.
         *
         * @param brandName [String] e.g. "MTVU"
         * @param contentId [String]
         * @param language [String]
         * @param playerDestination [String]
         * @return a uri for usage within its parent application
         */

        fun buildURI(
            brandName: String?,
            contentId: String,
            language: String?,
            playerDestination: String?
        ): Uri {
            // Chains through the five-argument form to the public overload with adUnit null, so
            // this call also clears the stored ad unit.
            return buildURI(
                brandName,
                contentId,
                language,
                playerDestination,
                null
            )
        }

        /**
         * Construct a URI that will play a piece of content.
         *
         * @param brandName [String] e.g. "MTVU"
         * @param contentId [String]
         * @param language [String]
         * @param playerDestination [String]
         * @param drmLevel [String]
         * @return a uri for usage within its parent application
         */
        fun buildURI(
            brandName: String?,
            contentId: String,
            language: String?,
            playerDestination: String?,
            drmLevel: String?
        ): Uri {
            return buildURI(
                brandName,
                contentId,
                language,
                playerDestination,
                drmLevel,
                null
            )
        }

        private fun buildURI(
            brandName: String?,
            contentId: String,
            mediaId: String,
            seasonNumber: Int,
            episodeNumber: Int,
            language: String?,
            playerDestination: String?,
            contentType: String,
            drmLevel: String? = null,
            isOffline: Boolean = false,
            adUnit: AdUnit? = null
        ): Uri {
            setAdUnit(adUnit)
            val authority = if (isOffline) PATH_OFFLINE else PATH_ONLINE
            val unqualifiedUriString = "${brandName?.lowercase(Locale.ROOT)}://$authority"
            val uriBuilder = Uri.parse(unqualifiedUriString).buildUpon()
            uriBuilder.appendQueryParameter(QUERY_CONTENT_ID, contentId)
            uriBuilder.appendQueryParameter(QUERY_CONTENT_TYPE, contentType)
            uriBuilder.appendQueryParameter(QUERY_MEDIA_ID, mediaId)
            uriBuilder.appendQueryParameter(QUERY_EPISODE_NUMBER, episodeNumber.toString())
            uriBuilder.appendQueryParameter(QUERY_SEASON_NUMBER, seasonNumber.toString())

            language
                ?.takeIf { it.isNotEmpty() }
                ?.let { uriBuilder.appendQueryParameter(QUERY_LANGUAGE, it) }

            playerDestination
                ?.takeIf { it.isNotEmpty() }
                ?.let { uriBuilder.appendQueryParameter(QUERY_DESTINATION, it) }

            drmLevel
                ?.takeIf { it.isNotEmpty() }
                ?.let { uriBuilder.appendQueryParameter(QUERY_DRM_LEVEL, it) }

            return uriBuilder.build()
        }


        /**
         * This method allows setting the surround sound on the player via the player URI
         *
         * @param receivedUri the Uri you want to play content with
         * @return a modified URI
         */
        fun updateUriWithSurroundSound(
            receivedUri: Uri
        ): Uri {
            // The one-argument form writes surroundSound=false; it does not turn surround sound
            // on.
            return updateUriWithSurroundSound(receivedUri, false)
        }

        /**
         * This method allows setting the surround sound on the player via the player URI
         *
         * @param receivedUri the Uri you want to play content with
         * @param surroundSoundEnabled
         * @return a modified URI
         */
        fun updateUriWithSurroundSound(receivedUri: Uri, surroundSoundEnabled: Boolean = false): Uri {
            // appendQueryParameter adds a value and never replaces one. Calling this twice leaves
            // two surroundSound entries, and getQueryParameter returns only the first of them. The
            // same holds for autoplay and language.
            return receivedUri
                .buildUpon()
                .appendQueryParameter(QUERY_SURROUND_SOUND, surroundSoundEnabled.toString())
                .build()
        }

        /**
         * This method allows setting autoplay on the player via the player URI
         *
         * @param receivedUri  the Uri you want to play content with
         * @param autoplayEnabled
         * @return a modified URI
         */
        fun updateUriWithAutoplay(receivedUri: Uri, autoplayEnabled: Boolean): Uri {
            return receivedUri
                .buildUpon()
                .appendQueryParameter(QUERY_AUTOPLAY, autoplayEnabled.toString())
                .build()
        }

        /**
         * This method allows setting the language via the player URI
         *
         * @param receivedUri  the Uri you want to play content with
         * @param language
         * @return a modified URI
         */
        fun updateUriWithLanguage(receivedUri: Uri, language: String?, adUnit: AdUnit? = null): Uri {
            // Clears the stored ad unit when none is passed. Unlike the builders, an empty
            // language is still appended.
            setAdUnit(adUnit)
            val uriBuilder = receivedUri.buildUpon()
            language?.let { uriBuilder.appendQueryParameter(QUERY_LANGUAGE, it) }
            return uriBuilder.build()
        }

        /**
         * This method creates a new ShelfTrackingSession, replacing the current one.
         *
         * @param mediaId the mediaId in context
         * @return a ShelfTrackingSession object, assigned to the provided mediaId
         */
        fun createSession(mediaId: String): ShelfTrackingSession {
            currentShelfTrackingSession = null;
            currentShelfTrackingSession = ShelfTrackingSession(mediaId)
            // Returns the stored instance, so the chained add* calls update the current session in
            // place.
            return currentShelfTrackingSession!!
        }

        /**
         * This method clears the current ShelfTrackingSession
         */
        fun clearSession() {
            currentShelfTrackingSession = null
        }

        fun setAnalyticsParams(screenName: String, authBDU: String?) {
            this.screenName = screenName
            // screenName is always replaced, but a null authBDU keeps the previous value instead
            // of clearing it.
            authBDU?.let { this.authBDU = it }
        }

        private fun setAdUnit(adUnit: AdUnit?) {
            this.adUnit = adUnit
        }

        /**
         * With exactly one option, that option's language is returned whatever the user asked for.
         * Otherwise the first case-insensitive match is returned in the option's own spelling. For
         * example, options "EN" and "fr" with user "en" give "EN". With no match, or an empty
         * array, the user's value is returned unchanged, which may be null.
         */
        fun getSelectedPlaybackLanguage(userPlaybackLanguage: String?, availablePlaybackOptions: Array<MobileAxisContent.AvailablePlaybackOption>): String? {
            return if(availablePlaybackOptions.size == 1){
                availablePlaybackOptions[0].language
            }else {
                var index = 0;
                while(index < availablePlaybackOptions.size){
                    if(availablePlaybackOptions[index].language.equals(userPlaybackLanguage, true)){
                        return availablePlaybackOptions[index].language;
                    }
                    index++;
                }
                return userPlaybackLanguage;
            }
        }

        internal const val QUERY_AUTOPLAY = "autoplay"
        internal const val QUERY_EPISODE_NUMBER = "episode_number"
        const val QUERY_LANGUAGE = "playbackLanguage"
        const val QUERY_DESTINATION = "playbackDestination"
        internal const val QUERY_SEASON_NUMBER = "season_number"
        internal const val QUERY_CONTENT_ID = "contentid"
        internal const val QUERY_MEDIA_ID = "mediaid"
        internal const val QUERY_CONTENT_TYPE = "contentType"
        private const val QUERY_DRM_LEVEL = "drmLevel"
        internal const val QUERY_SURROUND_SOUND = "surroundSound"

        private const val PATH_ONLINE = "playback/stream"
        private const val PATH_OFFLINE = "playback/offline"

        private var currentShelfTrackingSession: ShelfTrackingSession? = null;

        private var screenName = ""
        private var authBDU = ""

        private var adUnit: AdUnit? = null

        const val PAGE_TYPE_LIVE = "livepage"
        const val CONTENT_TYPE_STREAM = "stream"
    }
}
