/*
 * Maps a content-metadata data state to its main title, returning an empty string whenever the
 * state carries no metadata value.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.models.JasperContentMetadata

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.value

internal object MainTitleExtractor : (DataState<JasperContentMetadata, Throwable>) -> String {

    override fun invoke(dataState: DataState<JasperContentMetadata, Throwable>): String {
        return dataState.value()?.mainTitle ?: ""
    }
}
