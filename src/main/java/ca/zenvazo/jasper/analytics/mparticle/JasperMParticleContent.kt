/*
 * Turns a playback item's metadata into flat String-keyed attribute maps for mParticle events. The
 * data class holds the per-content fields, and its instance method merges them with
 * caller-supplied session values into the media session start map. Companion helpers build smaller
 * maps for milestones, ad segments, keep-alives, control changes and ads from plain arguments. The
 * session start map always has 32 entries, and 34 when both shelf positions are present. Nullable
 * inputs mostly become empty strings so their keys stay present; only null positions, plus a null
 * shelf name in the milestone map, are left out.
 */
package ca.zenvazo.jasper.analytics.mparticle

import ca.zenvazo.jasper.analytics.JasperShelfTrackData
import ca.zenvazo.jasper.api.capi.models.JasperCapiBreak
import ca.zenvazo.jasper.telemetry.dispatchers.JasperAdSegment as AdSegment
import ca.zenvazo.jasper.telemetry.dispatchers.JasperMilestone as Milestone
import ca.zenvazo.jasper.telemetry.listeners.JasperMParticleStreamType

/**
 * Content metadata used to generate mParticle analytics events.
 */
data class JasperMParticleContent(
    /**
     * Whether authentication is required to access the content.
     */
    val authenticationRequired: Boolean,

    /**
     * The authentication resource identifier associated with the content.
     */
    val authenticationResource: String,

    /**
     * The unique identifier for the content.
     */
    val contentId: String,

    /**
     * The revenue share associated with the content.
     */
    val contentRevShare: String,

    /**
     * The default language of the content.
     */
    val contentDefaultLanguage: String,

    /**
     * The genres associated with the content.
     */
    val contentGenres: String,

    /**
     * The type or asset classification of the content.
     */
    val contentType: String,

    /**
     * The owner or content provider.
     */
    val contentOwner: String,

    /**
     * The title of the content.
     */
    val contentTitle: String,

    /**
     * The destination code associated with the content.
     */
    val destinationCode: String,

    /**
     * The total duration of the content in milliseconds.
     */
    val durationInMs: Long,

    /**
     * The currently selected playback language.
     */
    val playbackLanguage: String,

    /**
     * The show name, if the content belongs to a series.
     */
    val showName: String,

    /**
     * The episode title, if applicable.
     */
    val episodeName: String,

    /**
     * The episode number within the season.
     */
    val episodeNumber: Int,

    /**
     * The season number.
     */
    val seasonNumber: Int,

    /**
     * The media identifier.
     */
    val mediaId: String,

    /**
     * The media title.
     */
    val mediaName: String,

    /**
     * The media classification type.
     */
    val mediaType: String,

    /**
     * The stream type used for playback.
     */
    val streamType: JasperMParticleStreamType,

    /**
     * The initial playback resolution.
     */
    val initialResolution: String,

    /**
     * Indicates whether playback is performed from a downloaded asset.
     */
    val isPlayedFromDownload: Boolean,

    /**
     * The stream format used for playback.
     */
    val streamFormat: String
) {

    /**
     * Builds media session start attributes for mParticle event payloads.
     *
     * @param platformId The platform identifier.
     * @param platformStreamType The mapped mParticle stream type value.
     * @param platformSpecificPlayerName The player implementation name.
     * @param mediaSessionPlayType The session play type.
     * @param page The current application page where playback occurred.
     * @param multiplexSessionId The optional multiplex session identifier.
     * @param shelfTrackData The shelf or collection tracking metadata.
     *
     * @return A map of media session start attributes.
     *         Keys and values are always `String`.
     */
    fun toMediaSessionStartAttributes(
        platformId: String,
        platformStreamType: String,
        platformSpecificPlayerName: String,
        mediaSessionPlayType: String,
        page: String = "",
        multiplexSessionId: String?,
        shelfTrackData: JasperShelfTrackData = JasperShelfTrackData()
    ): Map<String, String> = listOfNotNull(
        ATTRIBUTE_CONTENT_OWNER to contentOwner,
        ATTRIBUTE_CONTENT_DESTINATION_CODE to destinationCode,
        ATTRIBUTE_PLATFORM_ID to platformId,
        ATTRIBUTE_CONTENT_REVSHARE to contentRevShare,
        ATTRIBUTE_DURATION to durationInMs.toString(),
        ATTRIBUTE_CONTENT_DEFAULT_LANGUAGE to contentDefaultLanguage,
        ATTRIBUTE_PLAYBACK_LANGUAGE to playbackLanguage,
        ATTRIBUTE_CONTENT_GENRE to contentGenres,
        ATTRIBUTE_CONTENT_SHOW to showName,
        ATTRIBUTE_CONTENT_EPISODE_NAME to episodeName,
        ATTRIBUTE_CONTENT_EPISODE to episodeNumber.toString(),
        ATTRIBUTE_CONTENT_SEASON to seasonNumber.toString(),
        ATTRIBUTE_CONTENT_ASSET_TYPE to contentType,
        ATTRIBUTE_MEDIA_TYPE to mediaType,
        ATTRIBUTE_CONTENT_MEDIA_ID to mediaId,
        ATTRIBUTE_CONTENT_ID to contentId,
        ATTRIBUTE_MEDIA_NAME to mediaName,
        ATTRIBUTE_PLAYER_INITIAL_RESOLUTION to initialResolution,
        ATTRIBUTE_MEDIA_SESSION_STREAM_FORMAT to streamFormat,
        ATTRIBUTE_MEDIA_SESSION_STREAM_TYPE to platformStreamType,
        ATTRIBUTE_PLAYER_NAME to platformSpecificPlayerName,
        ATTRIBUTE_PLAYER_PAGE to page,
        ATTRIBUTE_MULTIPLEX_SESSION_ID to (multiplexSessionId ?: ""),
        ATTRIBUTE_CONTENT_NETWORK to "",
        ATTRIBUTE_MEDIA_SESSION_PLAY_TYPE to mediaSessionPlayType,
        ATTRIBUTE_IS_PLAYED_FROM_DOWNLOAD to isPlayedFromDownload.toString(),
        ATTRIBUTE_AUTHENTICATION_REQUIRED to authenticationRequired.toString(),
        ATTRIBUTE_AUTHENTICATION_RESOURCE to authenticationResource,
        ATTRIBUTE_SHELF_NAME_OF_PARENT_PAGE to (shelfTrackData.parentPageName ?: ""),
        ATTRIBUTE_SHELF_COLLECTION_NAME to (shelfTrackData.collectionName ?: ""),
        ATTRIBUTE_SHELF_PAPI_ID to (shelfTrackData.shelfPAPIId ?: ""),
        ATTRIBUTE_SHELF_ID to (shelfTrackData.shelfId ?: ""),
        shelfTrackData.verticalPosition?.let { ATTRIBUTE_POSITION_VERTICAL to it },
        shelfTrackData.horizontalPosition?.let { ATTRIBUTE_POSITION_HORIZONTAL to it }
    ).toMap()

    /**
     * The companion holds the key strings, control values and event names, plus stateless builders
     * that need no content instance. Each builder returns a new read-only map, built either with
     * mapOf or with listOfNotNull(...).toMap(), which skips null pairs.
     */
    companion object {
        // Session start writes durationInMs as a plain decimal string with no unit change, so 90
        // minutes is sent as "5400000".
        const val ATTRIBUTE_DURATION = "duration"
        // Of the maps built here, only the milestone map includes profile_id.
        const val ATTRIBUTE_PROFILE_ID = "profile_id"
        const val ATTRIBUTE_PLATFORM_ID = "platform_id"
        const val ATTRIBUTE_SMART_ID = "smart_id"
        const val ATTRIBUTE_CONTENT_OWNER = "content_owner"
        const val ATTRIBUTE_CONTENT_REVSHARE = "content_revshare"
        const val ATTRIBUTE_CONTENT_DEFAULT_LANGUAGE = "content_default_language"
        const val ATTRIBUTE_CONTENT_DESTINATION_CODE = "content_destination_code"
        const val ATTRIBUTE_CONTENT_GENRE = "content_genre"
        const val ATTRIBUTE_CONTENT_ASSET_TYPE = "content_asset_type"
        // Only the milestone builder adds shelf_name, and only when shelfName is non-null. Session
        // start writes the other four shelf keys but never this one.
        const val ATTRIBUTE_SHELF_NAME = "shelf_name"
        const val ATTRIBUTE_SHELF_NAME_OF_PARENT_PAGE = "shelf_name_of_parent_page"
        const val ATTRIBUTE_SHELF_COLLECTION_NAME = "shelf_collection_name"
        // Keys are compared as exact, case-sensitive strings and are sent as written, so the mixed
        // case in this value is part of the key.
        const val ATTRIBUTE_SHELF_PAPI_ID = "shelf_PAPI_id"
        const val ATTRIBUTE_SHELF_ID = "shelf_id"
        // Both position keys are added only when the position is non-null. A null position gives a
        // null pair, which listOfNotNull drops instead of writing an empty value.
        const val ATTRIBUTE_POSITION_VERTICAL = "position_vertical"
        const val ATTRIBUTE_POSITION_HORIZONTAL = "position_horizontal"
        const val ATTRIBUTE_MEDIA_TYPE = "media_type"
        const val ATTRIBUTE_MEDIA_SESSION_STREAM_FORMAT = "media_session_stream_format"
        // Session start fills this key from the caller's platformStreamType argument, not from the
        // streamType property of the content.
        const val ATTRIBUTE_MEDIA_SESSION_STREAM_TYPE = "media_session_stream_type"
        const val ATTRIBUTE_MEDIA_SESSION_PLAY_TYPE = "media_session_play_type"
        const val ATTRIBUTE_IS_PLAYED_FROM_DOWNLOAD = "is_played_from_download"
        const val ATTRIBUTE_AUTHENTICATION_REQUIRED = "authentication_required"
        const val ATTRIBUTE_AUTHENTICATION_RESOURCE = "authentication_resource"
        // Session start always writes content_network with an empty string value.
        const val ATTRIBUTE_CONTENT_NETWORK = "content_network"
        const val ATTRIBUTE_PLAYER_INITIAL_RESOLUTION = "player_initial_resolution"
        const val ATTRIBUTE_PLAYER_NAME = "player_name"
        const val ATTRIBUTE_PLAYER_PAGE = "player_page"
        const val ATTRIBUTE_CONTENT_ID = "content_id"
        // Session start stores mediaId under content_media_id, while the milestone map uses
        // media_id below. They are separate keys, so renaming one leaves the other unchanged.
        const val ATTRIBUTE_CONTENT_MEDIA_ID = "content_media_id"
        const val ATTRIBUTE_MEDIA_ID = "media_id"
        const val ATTRIBUTE_MEDIA_NAME = "media_name"
        const val ATTRIBUTE_CONTENT_SHOW = "content_show"
        const val ATTRIBUTE_CONTENT_EPISODE_NAME = "content_episode_name"
        const val ATTRIBUTE_CONTENT_EPISODE = "content_episode"
        const val ATTRIBUTE_CONTENT_SEASON = "content_season"
        const val ATTRIBUTE_PLAYBACK_LANGUAGE = "playback_language"
        // Milestone, segment-completed and keep-alive maps all store the playhead in milliseconds
        // as a decimal string, for example 30000 becomes "30000".
        const val ATTRIBUTE_PLAYHEAD_POSITION = "playhead_position"
        // In session start a null multiplexSessionId becomes "", so this key is always present.
        const val ATTRIBUTE_MULTIPLEX_SESSION_ID = "multiplex_session_id"
        // The milestone value is threshold.percentageValue passed through toString, so it is sent
        // in whatever text form that value takes.
        const val ATTRIBUTE_MILESTONE = "milestone"
        const val ATTRIBUTE_MEDIA_SESSION_ID = "media_session_id"
        // Every control-change builder writes the same three keys: control, value and
        // media_session_id.
        const val ATTRIBUTE_CONTROL_CHANGE_CONTROL = "control"
        const val ATTRIBUTE_CONTROL_CHANGE_VALUE = "value"
        // These private keys can only be written through the ad, play and segment builders below.
        private const val ATTRIBUTE_AD_BREAK_ID = "ad_break_id"
        private const val ATTRIBUTE_AD_CONTENT_ID = "ad_content_id"
        private const val ATTRIBUTE_PLAY_TYPE = "play_type"
        private const val ATTRIBUTE_SEGMENT_INDEX = "segment_index"
        private const val ATTRIBUTE_SEGMENT_DURATION = "segment_duration"

        // Control values can contain spaces, as in "closed captions", and are sent exactly as
        // written. The private values can only be chosen through the typed builders.
        private const val CONTROL_MUTE = "mute"
        private const val CONTROL_CLOSED_CAPTIONS = "closed captions"
        private const val CONTROL_FULLSCREEN = "fullscreen"
        private const val CONTROL_AUDIO_TRACK = "audio track change"
        // These public skip values are picked by break type in
        // getSkipBreakControlChangeAttributes.
        const val CONTROL_CHANGE_SKIP_INTRO_VALUE = "skip intro"
        const val CONTROL_CHANGE_SKIP_RECAP_VALUE = "skip recap"

        // Event names use spaced title case, unlike the snake_case attribute keys.
        const val EVENT_NAME_KEEP_ALIVE_SESSION = "Keep Alive Session"
        const val EVENT_NAME_PLAYHEAD_MILESTONE = "Playhead Milestone"
        const val EVENT_NAME_PLAYER_CONTROL_CHANGE = "Player Control Change"

        // Writes its value under play_type, which is a different key from the
        // media_session_play_type key used at session start.
        fun getPlayAttributes(playType: String) = mapOf(
            ATTRIBUTE_PLAY_TYPE to playType
        )

        // The shelf handling matches session start: the four id and name fields default to "".
        // Shelf name and the two positions are added only when non-null, so the map holds 12 to 15
        // entries.
        fun getMilestoneReachedAttributes(
            milestone: Milestone,
            sessionId: String,
            positionInMs: Long,
            profileId: String,
            platformId: String,
            contentId: String,
            mediaId: String,
            playbackLanguage: String,
            shelfTrackData: JasperShelfTrackData
        ) = listOfNotNull(
            ATTRIBUTE_PLATFORM_ID to platformId,
            ATTRIBUTE_PLAYHEAD_POSITION to positionInMs.toString(),
            ATTRIBUTE_MEDIA_SESSION_ID to sessionId,
            ATTRIBUTE_MILESTONE to milestone.threshold.percentageValue.toString(),
            ATTRIBUTE_PROFILE_ID to profileId,
            ATTRIBUTE_CONTENT_ID to contentId,
            ATTRIBUTE_MEDIA_ID to mediaId,
            ATTRIBUTE_PLAYBACK_LANGUAGE to playbackLanguage,
            ATTRIBUTE_SHELF_NAME_OF_PARENT_PAGE to (shelfTrackData.parentPageName ?: ""),
            ATTRIBUTE_SHELF_COLLECTION_NAME to (shelfTrackData.collectionName ?: ""),
            ATTRIBUTE_SHELF_PAPI_ID to (shelfTrackData.shelfPAPIId ?: ""),
            ATTRIBUTE_SHELF_ID to (shelfTrackData.shelfId ?: ""),
            shelfTrackData.shelfName?.let { ATTRIBUTE_SHELF_NAME to it },
            shelfTrackData.verticalPosition?.let { ATTRIBUTE_POSITION_VERTICAL to it },
            shelfTrackData.horizontalPosition?.let { ATTRIBUTE_POSITION_HORIZONTAL to it }
        ).toMap()

        // The index is written with toString. The Duration is cut down to whole milliseconds, so
        // 15.0009 seconds is written as "15000".
        fun getSegmentCompletedAttributes(
            segment: AdSegment,
            positionInMs: Long
        ) = mapOf(
            ATTRIBUTE_PLAYHEAD_POSITION to positionInMs.toString(),
            ATTRIBUTE_SEGMENT_INDEX to segment.index.toString(),
            ATTRIBUTE_SEGMENT_DURATION to segment.totalDuration.inWholeMilliseconds.toString()
        )

        // Holds only the session id and the playhead, so each call produces exactly two entries.
        fun getKeepAliveAttributes(
            sessionId: String,
            positionInMs: Long
        ) = mapOf(
            ATTRIBUTE_MEDIA_SESSION_ID to sessionId,
            ATTRIBUTE_PLAYHEAD_POSITION to positionInMs.toString()
        )

        // The Boolean is written as "true" or "false"; the same rule applies to the closed-caption
        // and fullscreen builders below.
        fun getMuteControlChangeAttributes(sessionId: String, value: Boolean) = getControlChangeAttributes(
            sessionId = sessionId,
            control = CONTROL_MUTE,
            value = value.toString()
        )

        fun getClosedCaptionControlChangeAttributes(sessionId: String, value: Boolean) = getControlChangeAttributes(
            sessionId = sessionId,
            control = CONTROL_CLOSED_CAPTIONS,
            value = value.toString()
        )

        fun getFullscreenControlChangeAttributes(sessionId: String, value: Boolean) = getControlChangeAttributes(
            sessionId = sessionId,
            control = CONTROL_FULLSCREEN,
            value = value.toString()
        )

        // Takes no state argument and always writes "true", so every call reports the same value
        // for the session.
        fun getAudioTrackControlChangeAttributes(sessionId: String) = getControlChangeAttributes(
            sessionId = sessionId,
            control = CONTROL_AUDIO_TRACK,
            value = true.toString()
        )

        // Writes the same three keys as getControlChangeAttributes but builds the map inline. The
        // control text comes from the break type, and the value is always "true".
        fun getSkipBreakControlChangeAttributes(
            sessionId: String,
            breakType: JasperCapiBreak.Type
        ) = mapOf(
            ATTRIBUTE_CONTROL_CHANGE_CONTROL to when (breakType) {
                // Because this when is an expression with no else branch, adding a new
                // JasperCapiBreak.Type value stops compiling until a branch is added here.
                JasperCapiBreak.Type.Intro -> CONTROL_CHANGE_SKIP_INTRO_VALUE
                JasperCapiBreak.Type.Recap -> CONTROL_CHANGE_SKIP_RECAP_VALUE
            },
            ATTRIBUTE_CONTROL_CHANGE_VALUE to true.toString(),
            ATTRIBUTE_MEDIA_SESSION_ID to sessionId
        )

        // Builds a one-entry map holding only the break id.
        fun getAdDefaultAttributes(adBreakId: String) = mapOf(
            ATTRIBUTE_AD_BREAK_ID to adBreakId
        )

        // Adds the ad's own id under ad_content_id next to the break id.
        fun getAdEndedAttributes(adId: String, adBreakId: String) = mapOf(
            ATTRIBUTE_AD_CONTENT_ID to adId,
            ATTRIBUTE_AD_BREAK_ID to adBreakId
        )

        // Shared by the mute, closed-caption, fullscreen and audio-track builders, so changing a
        // key here changes all four payloads but not the skip-break map.
        private fun getControlChangeAttributes(sessionId: String, control: String, value: String) = mapOf(
            ATTRIBUTE_CONTROL_CHANGE_CONTROL to control,
            ATTRIBUTE_CONTROL_CHANGE_VALUE to value,
            ATTRIBUTE_MEDIA_SESSION_ID to sessionId
        )
    }
}
