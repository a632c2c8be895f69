package evdanix.awl.ui.widget.models

import bond.precious.graphql.type.PlaybackIndicator

/**
 * Storing playback indicators for each language with language code as key
 */
data class LanguageMetaData(
    val languageCode: String?,
    val playbackIndicators: List<PlaybackIndicator>
)
