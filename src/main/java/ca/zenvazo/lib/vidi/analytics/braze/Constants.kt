/*
 * Collects the constant values and keys the Braze code shares: milestone numbers, event names,
 * event property keys and attribute names.
 */
package ca.zenvazo.lib.vidi.analytics.braze

internal object Constants {
    /**
     * Milestone values step by 25 from 0, but the attribute names below exist only for the 25 and
     * 50 steps.
     */
    internal const val MILESTONE_0 = 0
    internal const val MILESTONE_25 = 25
    internal const val MILESTONE_50 = 50
    internal const val MILESTONE_75 = 75

    /**
     * Property keys filled by getEventProperties; content_show and content_title are alternatives,
     * chosen by whether the content is episodic.
     */
    internal const val EVENT_CONTENT_TYPE = "content_type"
    internal const val EVENT_CONTENT_SHOW = "content_show"
    internal const val EVENT_CONTENT_EPISODE = "content_episode"
    internal const val EVENT_CONTENT_EPISODE_NAME = "content_episode_name"
    internal const val EVENT_CONTENT_SEASON = "content_season"
    internal const val EVENT_CONTENT_GENRE = "content_genre"
    internal const val EVENT_CONTENT_LANGUAGE = "content_language"
    internal const val EVENT_CONTENT_TITLE = "content_title"
    internal const val EVENT_PLAYED = "played"
    internal const val EVENT_WATCHED = "watched"

    internal const val ATTR_WATCHED_CONTENT_ID = "watched_content_id"
    internal const val ATTR_WATCHED_CONTENT_TITLE = "watched_content_title"
    internal const val ATTR_WATCHED_CONTENT_EPISODE = "watched_content_episode"
    internal const val ATTR_WATCHED_CONTENT_GENRE = "watched_content_genre"
    internal const val ATTR_PLAYED_MILESTONE_25 = "played_milestone_25"
    internal const val ATTR_PLAYED_MILESTONE_50 = "played_milestone_50"
    internal const val ATTR_WATCHED_CONTENT_TYPE_TRAILER = "watched_content_type_trailer"
}
