/*
 * Converts a metadata data state into the content title string, returning an empty string when the
 * state has no value or the presenter gives null.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.api.config.models.isInvalidSeasonTrimEnabled
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.viewmodels.presenters.ContentMetadataPresenter
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.value
import com.mirego.trikot.kword.I18N

internal class ContentTitleText(
    private val i18n: I18N,
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : (DataState<JasperContentMetadata, Throwable>) -> String {
    override fun invoke(it: DataState<JasperContentMetadata, Throwable>): String {
        // When the state has a value, the presenter builds the title, using the brand's
        // invalid-season-trim player setting; a null result becomes "".
        it.value()?.let { metadata ->
            return ContentMetadataPresenter.contentTitle(
                i18n,
                metadata,
                viewModel.player.brandConfiguration.playerConfiguration.isInvalidSeasonTrimEnabled
            ) ?: ""
        }
        // Reached only when value() is null.
        return ""
    }
}
