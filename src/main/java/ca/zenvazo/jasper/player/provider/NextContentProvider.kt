/*
 * Exposes the playback context to play next, as a data state that may hold an error.
 */
package ca.zenvazo.jasper.player.provider

import ca.zenvazo.jasper.api.model.JasperPlaybackContext

import com.mirego.trikot.datasources.DataState

import org.reactivestreams.Publisher

interface NextContentProvider {
    val upNextPlaybackContext: Publisher<DataState<JasperPlaybackContext, Throwable>>
}
