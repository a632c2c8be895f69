/*
 * Decides how trick play behaves for a playback session and loads its cues when the network path
 * applies. fetchTrickPlay either returns Disabled or SeekOnScrub directly, or asks the manifest
 * adapter for a WebVTT reference URL. It then fetches that reference to get a proxy manifest URL,
 * and fetches and parses the proxy manifest into cues. updateTrickPlay runs that publisher as a
 * Promise only once session info is loaded data, and passes the result to the caller's callback.
 */
package ca.zenvazo.jasper.usecase.impl

import ca.zenvazo.jasper.api.adapter.ManifestDataAdapter
import ca.zenvazo.jasper.player.JasperManifestType
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.JasperPlatformWebTvOS
import ca.zenvazo.jasper.player.JasperPlaybackSessionInfo
import ca.zenvazo.jasper.player.models.JasperScottyFilter
import ca.zenvazo.jasper.player.models.JasperSupportedHDRFormat
import ca.zenvazo.jasper.player.models.JasperTrickPlay
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.usecase.TrickPlayUseCase
import ca.zenvazo.jasper.webvtt.TrickPlayWebVttParser

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.onErrorReturn
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.promise.Promise

import org.reactivestreams.Publisher

internal class TrickPlayUseCaseImpl(
    private val manifestDataAdapter: ManifestDataAdapter,
    private val trickPlayWebVttParser: TrickPlayWebVttParser,
    private val platformInformation: JasperPlatformInformation
) : TrickPlayUseCase {

    companion object {
        private const val TAG = "TrickPlayUseCaseImpl"
        /**
         * A proxy manifest URL must end with this suffix to be fetched, and its trailing
         * manifest.vtt part is removed to form the base URL given to the parser.
         */
        private const val TRICKPLAY_MANIFEST_URL_PATTERN = "jpeg/manifest.vtt"
    }

    override fun updateTrickPlay(
        sessionInformation: DataState<JasperPlaybackSessionInfo, Throwable>,
        destinationCode: String,
        accessToken: String?,
        isTrickPlayEnabled: Boolean,
        update: (trickPlay: JasperTrickPlay) -> Unit
    ) {
        // Loading and error states are ignored, so update is not called until session info arrives
        // as data, and each call with data starts a separate fetch.
        if (sessionInformation is DataState.Data) {
            val manifestMetaData = sessionInformation.value.manifestMetadata
            Promise.from(
                fetchTrickPlay(
                    isTrickPlayEnabled = isTrickPlayEnabled,
                    isOffline = sessionInformation.value.playbackRequest.isOffline,
                    contentId = manifestMetaData.contentId,
                    contentPackageId = manifestMetaData.contentPackageId,
                    encryptedLocation = manifestMetaData.encryptedLocation,
                    isLive = manifestMetaData.isLive,
                    destination = destinationCode,
                    accessToken = accessToken
                )
            ).onSuccess {
                // The callback runs only on success, but the network path turns its errors into
                // enabledWithoutCues, so a failed fetch still reaches the callback with that
                // value.
                update(it)
            }
        }
    }

    override fun fetchTrickPlay(
        contentId: String,
        contentPackageId: String,
        destination: String,
        accessToken: String?,
        encryptedLocation: String?,
        isOffline: Boolean,
        isTrickPlayEnabled: Boolean,
        isLive: Boolean
    ): Publisher<JasperTrickPlay> {
        return (
            when {
                // The disable checks come first, so an offline live item still gets Disabled. Only
                // an enabled, non-live, online session on a platform other than PS4 goes to the
                // network.
                !isTrickPlayEnabled || isLive || isPlatformDisabled() -> JasperTrickPlay.Disabled.just()
                isOffline -> JasperTrickPlay.SeekOnScrub.just()
                else ->
                    manifestDataAdapter.getManifestUrl(
                        request = ManifestDataAdapter.GetManifestUrlRequest(
                            contentId = contentId,
                            contentPackageId = contentPackageId,
                            destination = destination,
                            encryptedLocation = encryptedLocation,
                            accessToken = accessToken,
                            format = JasperManifestType.WEB_VTT.extension,
                            dataSaver = JasperScottyFilter.DATASAVER,
                            supportedHDRFormat = JasperSupportedHDRFormat(
                                supportsDolbyVision = false,
                                supportsDolbyAtmos = false
                            ),
                            queryParams = listOf(
                                "action" to "reference",
                                "filter" to "trickplay"
                            )
                        )
                    ).switchMap { url ->
                        manifestDataAdapter.getManifestWebVTT(url, accessToken).switchMap { trickPlayProxyManifestUrl ->
                            if (isValidTrickPlayManifestUrl(trickPlayProxyManifestUrl)) {
                                // The URL was checked to end with jpeg/manifest.vtt, so removing
                                // manifest.vtt leaves its folder: cdn/x/jpeg/manifest.vtt becomes
                                // cdn/x/jpeg/. That folder URL is passed to the parser with the
                                // manifest text.
                                manifestDataAdapter.getManifestWebVTT(trickPlayProxyManifestUrl).map {
                                    trickPlayManifest ->
                                    val trickPlayProxyManifestBaseUrl =
                                        trickPlayProxyManifestUrl.replace("manifest.vtt", "")
                                    val trickPlayCuesList =
                                        trickPlayWebVttParser.parse(trickPlayManifest, trickPlayProxyManifestBaseUrl)
                                    JasperTrickPlay.enabledWithCues(trickPlayCuesList)
                                }
                            } else {
                                // If the reference does not point to a jpeg manifest, it is logged
                                // and treated as trick play enabled without cues, not as an error.
                                JasperLogger.instance.e(TAG, "Invalid trickplay manifest url")
                                JasperTrickPlay.enabledWithoutCues().just()
                            }
                        }
                    }.onErrorReturn { error ->
                        JasperLogger.instance.e(TAG, "Unable to fetch trick play cues: ${error.message}")
                        // An error emitted anywhere upstream in this chain is logged with its
                        // message and replaced by enabledWithoutCues, so the publisher emits a
                        // value instead of failing.
                        JasperTrickPlay.enabledWithoutCues()
                    }
            }
            )
    }

    private fun isValidTrickPlayManifestUrl(trickPlayProxyManifestUrl: String): Boolean =
        trickPlayProxyManifestUrl.endsWith(TRICKPLAY_MANIFEST_URL_PATTERN)

    /**
     * Only the PS4 value disables trick play; every other platform value passes.
     */
    private fun isPlatformDisabled(): Boolean =
        listOf(
            JasperPlatformWebTvOS.PS4
        ).contains(platformInformation.webTvOS)
}
