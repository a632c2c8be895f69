/*
 * Converts each playback content type to a lowercase string and back, so that fromRteTypeValue
 * reverses rteStringValue.
 */
package ca.zenvazo.jasper.api.rte.extension

import ca.zenvazo.jasper.api.model.JasperPlaybackContext

/**
 * The when has no else branch, so a new ContentType constant will not compile until it gets a
 * string here. MOVIE maps to "feature" and LIVE maps to "stream", not to their own names.
 */
val JasperPlaybackContext.ContentType.rteStringValue: String
    get() = when (this) {
        JasperPlaybackContext.ContentType.EPISODE -> "episode"
        JasperPlaybackContext.ContentType.EVENT -> "event"
        JasperPlaybackContext.ContentType.SPORTS -> "sports"
        JasperPlaybackContext.ContentType.STORY -> "story"
        JasperPlaybackContext.ContentType.MOVIE -> "feature"
        JasperPlaybackContext.ContentType.EXTRA -> "extra"
        JasperPlaybackContext.ContentType.LIVE -> "stream"
        JasperPlaybackContext.ContentType.SEGMENT -> "segment"
        JasperPlaybackContext.ContentType.PROMO -> "promo"
    }

fun JasperPlaybackContext.ContentType.Companion.fromRteTypeValue(rteStringValue: String?): JasperPlaybackContext.ContentType? =
    rteStringValue?.let {
        // A null input gives null. The input is lowercased before the compare, so "Feature"
        // returns MOVIE, and an unknown string returns null.
        JasperPlaybackContext.ContentType.values().firstOrNull { it.rteStringValue == rteStringValue.lowercase() }
    }
