/*
 * Holds the data for Braze playback analytics and converts it into two shapes. The first eight
 * fields become event properties in toAppboyProperties, while the seven watched and milestone
 * fields become a key/value list for custom user attributes. Every field is a nullable var with a
 * null default, so callers can fill in only what they know before converting.
 */
package axis.androidtv.sdk.app.brazeanalytics

import com.appboy.models.outgoing.AppboyProperties

/**
 * Payload object for custom Braze playback analytics events.
 */
data class BrazePlaybackData(
        var contentShow: String? = null,
        var contentType: String? = null,
        var contentGenre: String? = null,
        var contentSeason: String? = null,
        var contentEpisode: String? = null,
        var contentEpisodeName: String? = null,
        var contentTitle: String? = null,
        var contentLanguage: String? = null,

        /**
         * User attributes to track
         */
        var watchedContentId: String? = null,
        var watchedContentGenre: String? = null,
        var watchedContentEpisode: String? = null,
        var watchedContentTitle: String? = null,
        var watchedContentTypeTrailer: String? = null,
        var playedMilestoneQuarter: String? = null,
        var playedMilestoneHalf: String? = null) {

    /**
     * Copies only the eight content fields, in declaration order, under snake_case keys; the
     * watched and milestone fields are never included here.
     */
    fun toAppboyProperties(): AppboyProperties? {
        val props = AppboyProperties()
        addPropertyIfValueNotNull(props, "content_show", contentShow)
        addPropertyIfValueNotNull(props, "content_type", contentType)
        addPropertyIfValueNotNull(props, "content_genre", contentGenre)
        addPropertyIfValueNotNull(props, "content_season", contentSeason)
        addPropertyIfValueNotNull(props, "content_episode", contentEpisode)
        addPropertyIfValueNotNull(props, "content_episode_name", contentEpisodeName)
        addPropertyIfValueNotNull(props, "content_title", contentTitle)
        addPropertyIfValueNotNull(props, "content_language", contentLanguage)
        // Gives null instead of an empty properties object when props.size() is zero, for example
        // when no content field was added.
        return if (props.size() > 0) props else null
    }

    /**
     * Always returns exactly seven pairs in fixed order, keeping null values, and the milestone
     * fields map to keys ending in 25 and 50 rather than their Quarter and Half names.
     */
    fun toCustomUserAttributeList(): List<Pair<String, String?>> {
        return listOf(Pair<String, String?>("watched_content_id", watchedContentId),
                Pair<String, String?>("watched_content_genre", watchedContentGenre),
                Pair<String, String?>("watched_content_episode", watchedContentEpisode),
                Pair<String, String?>("watched_content_title", watchedContentTitle),
                Pair<String, String?>("watched_content_type_trailer", watchedContentTypeTrailer),
                Pair<String, String?>("played_milestone_25", playedMilestoneQuarter),
                Pair<String, String?>("played_milestone_50", playedMilestoneHalf))
    }
}
