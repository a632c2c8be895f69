/*
 * Navigation callbacks the episode overlay uses to show or hide seasons.
 */
package ca.zenvazo.jasper.viewmodels.player.episodes

interface JasperEpisodeOverlayNavigationDelegate {
    fun showSeasons()
    fun hideSeasons()
}
