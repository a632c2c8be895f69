package ca.zenvazo.jasper.viewmodels.player.impl

/**
 * Whether the episodes button is hidden, from (fullscreen, episodic, live): live content never
 * shows it; on web episodic content is enough; elsewhere it also needs fullscreen.
 */
internal class EpisodesButtonSelectorMapper(
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : (Triple<Boolean, Boolean, Boolean>) -> Boolean {
    override fun invoke(values: Triple<Boolean, Boolean, Boolean>): Boolean {
        val (isFullscreenMode, isEpisodicContent, isLiveContent) = values
        return when {
            isLiveContent -> true
            viewModel.player.platformInformation.platform.isWeb(true) -> !isEpisodicContent
            else -> !(isFullscreenMode && isEpisodicContent)
        }
    }
}
