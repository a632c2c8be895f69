/*
 * Holds an optional language code together with a list of playback indicators.
 */
package evdanix.awe.core.ui.common.presentation.models

import bond.precious.graphql.type.PlaybackIndicator

data class LanguageMetaData(
    val languageCode: String?, val playbackIndicators: List<PlaybackIndicator>
)
