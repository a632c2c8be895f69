/*
 * Loads trick-play cues for a playback session. updateTrickPlay reads the manifest metadata from a
 * session that holds data, passes it to fetchTrickPlay and hands the result to the update
 * callback. fetchTrickPlay has three outcomes: Disabled when the feature is off or the stream is
 * live, SeekOnScrub for offline playback or when a fetch fails, and otherwise cues parsed from a
 * WebVTT manifest. That manifest is fetched in two steps, its URL first and then its content.
 */
package ca.zenvazo.jasper.api.capi.usecase.impl

import ca.zenvazo.jasper.api.capi.models.JasperIncludeFields
import ca.zenvazo.jasper.api.capi.repositories.CapiRepository
import ca.zenvazo.jasper.usecase.TrickPlayUseCase
import ca.zenvazo.jasper.player.JasperManifestType
import ca.zenvazo.jasper.player.JasperPlaybackSessionInfo
import ca.zenvazo.jasper.player.models.JasperManifestMetadata
import ca.zenvazo.jasper.player.models.JasperScottyFilter
import ca.zenvazo.jasper.player.models.JasperSupportedHDRFormat
import ca.zenvazo.jasper.player.models.JasperTrickPlay
import ca.zenvazo.jasper.webvtt.TrickPlayWebVttParser
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.onErrorReturn
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.streams.reactive.switchMap
import org.reactivestreams.Publisher

/**
 * One repository serves both the manifest URL lookup and the WebVTT download; the parser turns the
 * downloaded text into cues.
 */
class TrickPlayUseCaseImpl(
    private val trickPlayWebVttRepository: CapiRepository,
    private val trickPlayWebVttParser: TrickPlayWebVttParser
) : TrickPlayUseCase {

    companion object {
        private const val TAG = "TrickPlayUseCaseImpl"
        /**
         * Suffix matched by isValidTrickPlayManifestUrl.
         */
        private const val TRICKPLAY_MANIFEST_URL_PATTERN = "jpeg/manifest.vtt"
    }

    override fun updateTrickPlay(
        sessionInformation: DataState<JasperPlaybackSessionInfo, Throwable>,
        destinationCode: String,
        accessToken: String?,
        isTrickPlayEnabled: Boolean,
        update: (JasperTrickPlay) -> Unit
    ) {
        // Loading and error session states are ignored: nothing is fetched and update is never
        // called.
        if (sessionInformation is DataState.Data) {
            with(sessionInformation.value.metaData.manifestMetadata) {
                // The first value of the publisher is delivered to update only on success.
                Promise.from(
                    fetchTrickPlay(
                        contentId = contentId,
                        contentPackageId = contentPackageId,
                        destination = destinationCode,
                        accessToken = accessToken,
                        encryptedLocation = encryptedLocation,
                        isOffline = sessionInformation.value.playbackRequest.isOffline(),
                        isTrickPlayEnabled = isTrickPlayEnabled,
                        isLive = isLive
                    )
                )
                    .onSuccess(update)
            }
        }
    }

    /**
     * Apart from the two flags and isOffline, the parameters are only used on the online path.
     */
    override fun fetchTrickPlay(
        contentId: String,
        contentPackageId: String,
        destination: String,
        accessToken: String?,
        encryptedLocation: String?,
        isOffline: Boolean,
        isTrickPlayEnabled: Boolean,
        isLive: Boolean
    ): Publisher<JasperTrickPlay> =
        with(isTrickPlayEnabled && !isLive) {
            // Inside with, this is isTrickPlayEnabled && !isLive; for example, enabled true and
            // live true gives false, so Disabled is returned even for offline content.
            when {
                !this -> JasperTrickPlay.Disabled.just()
                // Online: the URL is requested with the WebVTT extension, the data-saver filter,
                // HDR turned off and extra params action=reference and filter=trickplay; switchMap
                // then downloads that URL and parses it with null as the second argument, and an
                // error in either step becomes SeekOnScrub.
                !isOffline ->
                    trickPlayWebVttRepository
                        .getManifestUrl(
                            contentId = contentId,
                            contentPackageId = contentPackageId,
                            destination = destination,
                            encryptedLocation = encryptedLocation,
                            accessToken = accessToken,
                            manifestExtension = JasperManifestType.WEB_VTT.extension,
                            scottyFilter = JasperScottyFilter.DATASAVER,
                            supportedHDRFormat = JasperSupportedHDRFormat(isHDR10Supported = false, isDolbyVisionSupported = false),
                            extraParams = listOf(
                                "action" to "reference",
                                "filter" to "trickplay"
                            )
                        )
                        .switchMap { url ->
                            trickPlayWebVttRepository.getManifestWebVTT(url, accessToken)
                                .map { webVttContent -> JasperTrickPlay.enabledWithCues(trickPlayWebVttParser.parse(webVttContent, null)) }
                        }
                        .onErrorReturn { JasperTrickPlay.SeekOnScrub }

                else -> JasperTrickPlay.SeekOnScrub.just()
            }
        }

    /**
     * This is a plain suffix match: a URL ending in "jpeg/manifest.vtt" gives true, while the same
     * path followed by a query string gives false.
     */
    fun isValidTrickPlayManifestUrl(proxyUrl: String) = proxyUrl.endsWith(TRICKPLAY_MANIFEST_URL_PATTERN)
}
