/*
 * Associates one playback indicator with a list of languages.
 */
package evdanix.awe.core.ui.common.presentation.models

import bond.precious.graphql.type.PlaybackIndicator

data class PlaybackIndicatorMetaData(
    val indicator: PlaybackIndicator,
    val languages: List<Language>
)
