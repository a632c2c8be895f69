/*
 * Fetches playback contexts through the data adapter. fetchPlaybackContextById combines the
 * current UI language with the caller's playback language, destination and optional encrypted
 * location into one request. Because of switchMap, a new UI language sends a fresh request and
 * drops the earlier one. getContentList puts its arguments straight into a list request, does not
 * use the UI language stream and returns the adapter's publisher unchanged.
 */
package ca.zenvazo.jasper.usecase.impl

import ca.zenvazo.jasper.api.adapter.PlaybackContextDataAdapter
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.usecase.JasperPlaybackContextUseCase
import ca.zenvazo.jasper.utils.mapToDataState

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.switchMap

import org.reactivestreams.Publisher

public class PlaybackContextUseCaseImpl(
    private val playbackContextDataAdapter: PlaybackContextDataAdapter,
    private val uiLanguage: Publisher<JasperLanguage>
) : JasperPlaybackContextUseCase {
    override fun fetchPlaybackContextById(
        id: String,
        destination: String,
        playbackLanguage: JasperLanguage,
        encryptedLocation: String?
    ): Publisher<DataState<JasperPlaybackContext, Throwable>> {
        // mapToDataState runs after switchMap, so it converts the results of whichever request
        // belongs to the latest language.
        return uiLanguage.switchMap { uiLanguage ->
            playbackContextDataAdapter.getPlaybackContextById(
                PlaybackContextDataAdapter.GetPlaybackContextByIdRequest(
                    id,
                    uiLanguage,
                    playbackLanguage,
                    destination,
                    encryptedLocation
                )
            )
        }.mapToDataState()
    }

    override fun getContentList(
        language: JasperLanguage,
        destination: String,
        searchValue: String?,
        idList: String?,
        extraParams: Map<String, String>,
        liveStreamOnly: Boolean
    ): Publisher<List<JasperPlaybackContext>> {
        return playbackContextDataAdapter.getContentList(
            PlaybackContextDataAdapter.GetContentListRequest(
                language = language,
                destination = destination,
                searchValue = searchValue,
                idList = idList,
                extraParams = extraParams,
                liveStreamOnly = liveStreamOnly
            )
        )
    }
}
