/*
 * Builds the series subtitle with season and episode from a content-metadata data state.
 * Formatting is delegated to ContentMetadataPresenter, and an empty string is returned when no
 * metadata is present. The season-trim flag is read from the player's brand configuration on every
 * call rather than captured at construction.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.api.config.models.isInvalidSeasonTrimEnabled
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.viewmodels.presenters.ContentMetadataPresenter

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.value
import com.mirego.trikot.kword.I18N

internal class SeriesSubtitleExtractor(
    private val i18n: I18N,
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : (DataState<JasperContentMetadata, Throwable>) -> String {

    override fun invoke(dataState: DataState<JasperContentMetadata, Throwable>): String {
        return dataState.value()?.let { metadata ->
            ContentMetadataPresenter.subtitleWithSeasonAndEpisode(
                i18n,
                metadata,
                viewModel.player.brandConfiguration.playerConfiguration.isInvalidSeasonTrimEnabled
            )
        } ?: ""
    }
}
