package ca.zenvazo.jasper.viewmodels.player.factory

import ca.zenvazo.jasper.player.models.JasperContentMetadata

import com.mirego.trikot.viewmodels.LabelViewModel

import org.reactivestreams.Publisher

/**
 * Makes the overlay's title labels (title, main title, series subtitle) from the content metadata.
 */
interface JasperOverlayTitleViewModelFactory {
    fun createContentTitle(contentMetadata: Publisher<JasperContentMetadata>): LabelViewModel
    fun createContentMainTitle(contentMetadata: Publisher<JasperContentMetadata>): LabelViewModel
    fun createContentSeriesSubtitle(contentMetadata: Publisher<JasperContentMetadata>): LabelViewModel
}
