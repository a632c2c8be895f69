/*
 * Translates playback content types to and from their CAPI string values.
 */
package ca.zenvazo.jasper.api.capi.extension

import ca.zenvazo.jasper.api.model.JasperPlaybackContext

val JasperPlaybackContext.ContentType.capiStringValue: String
    get() = when (this) {
        JasperPlaybackContext.ContentType.EPISODE -> "episode"
        JasperPlaybackContext.ContentType.EVENT -> "event"
        JasperPlaybackContext.ContentType.SPORTS -> "sports"
        JasperPlaybackContext.ContentType.STORY -> "story"
        // MOVIE maps to "feature" and LIVE maps to "stream", so these CAPI values differ from the
        // enum names.
        JasperPlaybackContext.ContentType.MOVIE -> "feature"
        JasperPlaybackContext.ContentType.EXTRA -> "extra"
        JasperPlaybackContext.ContentType.LIVE -> "stream"
        JasperPlaybackContext.ContentType.SEGMENT -> "segment"
        JasperPlaybackContext.ContentType.PROMO -> "promo"
    }

/**
 * The input is lowercased before comparing, so "Feature" yields MOVIE, while null or an unmatched
 * string yields null.
 */
fun JasperPlaybackContext.ContentType.Companion.fromCapiTypeValue(capiStringValue: String?): JasperPlaybackContext.ContentType? {
    return capiStringValue?.let {
        JasperPlaybackContext.ContentType.entries.firstOrNull { type ->
            type.capiStringValue == it.lowercase()
        }
    }
}
