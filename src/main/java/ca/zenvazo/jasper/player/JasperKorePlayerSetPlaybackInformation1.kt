/*
 * Applies playback information once content metadata, a resume timestamp in milliseconds and a
 * selected language arrive together as one Triple. The session's playback request picks the
 * branch. Offline requests go straight to the platform playback helper with the player's live
 * flag, state and WebVTT validation state. Streaming requests first build IMA ad parameters and
 * publish them on the player. They then start the heartbeat from the manifest metadata and set the
 * player's initial states using those same parameters. Any other request kind does nothing.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperPlaybackInformation
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest

class JasperKorePlayerSetPlaybackInformation1(
    private val sessionInfo: JasperPlaybackSessionInfo,
    private val player: JasperKorePlayer,
    private val playbackInformation: JasperPlaybackInformation,
    private val configuration: JasperBrandConfiguration
) : (Triple<JasperContentMetadata, Int, JasperLanguage>) -> Unit {
    override fun invoke(it: Triple<JasperContentMetadata, Int, JasperLanguage>) {
        val contentMetadata = it.first
        val continueWatchingTimestampMs = it.second
        val selectedLanguage = it.third
        val playbackRequest = this.sessionInfo.playbackRequest

        // Smart casts hand each branch the request with its narrowed type; the offline branch
        // builds no ad parameters and starts no heartbeat.
        if (playbackRequest is JasperPlaybackRequest.Offline) {
            this.player.platformPlayerHelperProvider.playbackHelper.setOfflinePlaybackInformation(
                playbackInformation = this.playbackInformation,
                playbackRequest = playbackRequest,
                contentMetadata = contentMetadata,
                isLive = this.player.isLive(),
                playerState = this.player.playerState,
                manifestWebVttValidationState = this.player.manifestWebVTTValidationState
            )
        } else if (playbackRequest is JasperPlaybackRequest.Streaming) {
            // Mid-roll ads follow the session's in-stream ads flag, and integer division truncates
            // the resume point, so 90500 ms gives 90 seconds elapsed.
            val imaParameters = this.player.dependencyProvider.adsUseCase.imaParameters(
                contentMetadata = contentMetadata,
                brandConfiguration = this.configuration,
                shouldPlayMidRoll = this.sessionInfo.includesInStreamAds,
                preferredLanguage = selectedLanguage,
                elapsedTimeInSeconds = continueWatchingTimestampMs / 1000
            )
            // The player and the initial-state setup below get this same value, so both see one
            // set of parameters.
            this.player.imaParameters.value = imaParameters
            this.player.heartbeatManager.startHeartbeat(
                manifestMetadata = this.playbackInformation.manifestMetadata,
                playerState = this.player.playerState
            )
            this.player.platformPlayerHelperProvider.playbackHelper.setPlayerInitialStates(
                currentPlaybackSession = this.player.currentPlaybackSession,
                playbackInformation = this.playbackInformation,
                isLive = this.player.isLive(),
                isCasting = this.player.isCasting(),
                preventPlayback = this.player.preventPlayback,
                playerState = this.player.playerState,
                imaParameters = imaParameters,
                contentMetadata = contentMetadata,
                manifestWebVttValidationState = this.player.manifestWebVTTValidationState
            )
        }
    }
}
