/*
 * Reads video metadata from an Android Bundle by fixed keys and shapes it for Braze events.
 * Getters go through getValue, so any stored type becomes text and absent keys give null. Season
 * and episode numbers of zero or less count as missing. getEventProperties gathers the non-null
 * results, and the title formatters return null when series content lacks the numbers they need.
 */
package ca.zenvazo.lib.vidi.analytics.braze

import android.os.Bundle

import com.appboy.models.outgoing.AppboyProperties

/**
 * Each add runs only when its getter is non-null, so missing fields are left out and the result
 * may hold no properties at all.
 */
internal fun Bundle.getEventProperties() = AppboyProperties().also { properties ->
    properties.takeIf { getContentMediaType() != null }?.addProperty(Constants.EVENT_CONTENT_TYPE, getContentMediaType())
    properties.takeIf { getGenre() != null }?.addProperty(Constants.EVENT_CONTENT_GENRE, getGenre())
    properties.takeIf { getSeasonInfo() != null }?.addProperty(Constants.EVENT_CONTENT_SEASON, getSeasonInfo())
    properties.takeIf { getEpisodeInfo() != null }?.addProperty(Constants.EVENT_CONTENT_EPISODE, getEpisodeInfo())
    properties.takeIf { getEpisodeName() != null }?.addProperty(Constants.EVENT_CONTENT_EPISODE_NAME, getEpisodeName())
    properties.takeIf { getContentTitle() != null }?.addProperty(if (isContentEpisodic()) Constants.EVENT_CONTENT_SHOW else Constants.EVENT_CONTENT_TITLE, getContentTitle())
    properties.takeIf { getValue("playback_language") != null }?.addProperty(Constants.EVENT_CONTENT_LANGUAGE, getValue("playback_language"))
}

/**
 * Example: season_no 3 gives "Season 3", while 0 or an absent key gives null.
 */
internal fun Bundle.getSeasonInfo() = getSeasonNumber()?.takeIf { it > 0 }?.let { "Season $it" }

internal fun Bundle.getEpisodeInfo() = getEpisodeNumber()?.takeIf { it > 0 }?.let { "Episode $it" }

/**
 * Series content without a season yields null rather than the bare title; other content gives the
 * title alone, e.g. "Movie" versus "Show S2".
 */
internal fun Bundle.getFormattedTitleForTrailer() = getContentTitle()?.let { title ->
    val season = getSeasonNumber()
    val sb = StringBuilder().append(title)
    if (isContentEpisodic()) {
        if (season != null) {
            sb.append(" S$season")
        } else {
            return@let null
        }
    }
    sb.toString()
}

/**
 * The same rule applies here but needs both numbers: "Show" with season 2 and episode 5 gives
 * "Show S2E5".
 */
internal fun Bundle.getFormattedShowInfo() = getContentTitle()?.let { title ->
    val episode = getEpisodeNumber()
    val season = getSeasonNumber()
    val sb = StringBuilder().append(title)
    if (isContentEpisodic()) {
        if (season != null && episode != null) {
            sb.append(" S${season}E${episode}")
        } else {
            return@let null
        }
    }
    sb.toString()
}

internal fun Bundle.isContentLive() =
        getBoolean("is_live", false)

internal fun Bundle.getContentId() = getValue("video_id")

internal fun Bundle.getGenre() = getValue("genre")

/**
 * getInt falls back to 0 when the key is missing or not an Int, and takeIf then maps that 0 to
 * null.
 */
internal fun Bundle.getSeasonNumber() =
        getInt("season_no", 0).takeIf { it > 0 }

internal fun Bundle.getEpisodeNumber() =
        getInt("episode_no", 0).takeIf { it > 0 }

/**
 * The name is dropped for non-series content.
 */
internal fun Bundle.getEpisodeName() = getValue("episode_name")
        ?.takeIf { isContentEpisodic() }

internal fun Bundle.getContentTitle() = getValue("show_name")

internal fun Bundle.getContentMediaType() =
        getValue("capi_media_type")

/**
 * The match is case-insensitive, and a missing media type counts as not episodic.
 */
internal fun Bundle.isContentEpisodic() = getContentMediaType()?.equals("series", true) ?: false

internal fun Bundle.isPromoContent() =
        getValue("media_type").equals("promo", true)
                || getValue("media_type").equals("extra", true)

/**
 * Convert the bundle value to a string.
 * @return returns converted string. Returns null if the bundle has no value for the given key or the value is null.
 */
internal fun Bundle.getValue(key: String) = get(key)?.toString()
