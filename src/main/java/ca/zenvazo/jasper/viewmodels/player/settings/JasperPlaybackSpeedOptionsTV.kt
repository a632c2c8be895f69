/*
 * Groups a TV menu title with its list of speed choices.
 */
package ca.zenvazo.jasper.viewmodels.player.settings

data class JasperPlaybackSpeedOptionsTV(
    val title: String,
    val options: List<JasperPlaybackSpeed>,
)
