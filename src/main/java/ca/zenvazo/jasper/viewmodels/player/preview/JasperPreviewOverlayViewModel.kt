package ca.zenvazo.jasper.viewmodels.player.preview

import ca.zenvazo.jasper.player.models.JasperPlaybackRequest

import com.mirego.trikot.viewmodels.LabelViewModel

/**
 * Preview overlay: the preview view model with the content's titles, which follows the playback
 * request it is given.
 */
interface JasperPreviewOverlayViewModel : JasperPreviewViewModel {
    val contentTitle: LabelViewModel
    val contentMainTitle: LabelViewModel
    val contentSeriesSubtitle: LabelViewModel

    fun setPlaybackRequest(playbackRequest: JasperPlaybackRequest)
}
