/*
 * Holds one season's show-page data: title, number, optional subscription constraints, playback
 * languages and episodes, plus a lock flag.
 */
package evdanix.awl.ui.component.showpage.ui.model

import evdanix.awl.ui.widget.rotator.episode.shared.EpisodeRotator
import network.api.PlaybackLanguage
import network.api.SeasonSubscription

/**
 * Only id can be reassigned, and equality covers all seven properties; the optional lists default
 * to null rather than empty.
 */
data class Season(
  var id: String,
  val title: String,
  val seasonNum: Int,
  val seasonSubscriptionConstraints: List<SeasonSubscription>? = null,
  val playbackLanguages: List<PlaybackLanguage>? = null,
  val episodes: EpisodeRotator? = null,
  val isContentLocked: Boolean = false
)
