package evdanix.awl.ui.widget.models

import bond.precious.graphql.type.PlaybackIndicator

/**
 * One playback indicator together with the languages it applies to.
 */
data class PlaybackIndicatorMetaData(
    val indicator: PlaybackIndicator,
    val languages: List<Language>
)
