/*
 * Sends a new playback either to a cast receiver or to the local platform player, and prepares the
 * local player in two phases around loading the content. In the first phase, startPlayback waits
 * until the casting flag and preventPlayback both have a value. Then, on the UI thread, it either
 * hands the session to the cast helper or applies the settings that don't need the content, namely
 * the initial segment limit and airplay. In the second phase, once setPlaybackInformation calls
 * back, the content-dependent steps run: tracks first, then user settings, SSAI tracking and the
 * item-changed notification. The offline path skips the casting and prevention check and the first
 * phase, and keeps only the second.
 */
package ca.zenvazo.jasper.player.helper

import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerAirplayConfiguration
import ca.zenvazo.jasper.api.config.models.isCastingEnabled
import ca.zenvazo.jasper.api.config.models.isEnabled
import ca.zenvazo.jasper.api.config.models.isEnabledForLive
import ca.zenvazo.jasper.api.config.models.isEnabledForVOD
import ca.zenvazo.jasper.player.JasperManifestWebVTTValidationState
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.JasperPlatformPlayer
import ca.zenvazo.jasper.player.JasperPlaybackSession
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.helper.impl.PlatformPlayerUserSettingsHelper
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperIMAParameters
import ca.zenvazo.jasper.player.models.JasperPlaybackInformation
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import kotlin.time.Duration
import org.reactivestreams.Publisher

/**
 * The purpose of this class is to assist in the initialization and
 * playback of JasperPlatformPlayer.
 */
class PlatformPlayerPlaybackHelper constructor(
    private val platformPlayer: JasperPlatformPlayer,
    private val castHelper: PlatformPlayerCastHelper,
    private val tracksHelper: PlatformPlayerTracksHelper,
    private val userSettingsHelper: PlatformPlayerUserSettingsHelper,
    private val playerConfiguration: JasperPlayerConfiguration,
    private val brandConfiguration: JasperBrandConfiguration,
    private val userSettingsUseCase: JasperUserSettingsUseCase,
    private val platformInformation: JasperPlatformInformation,
    private val cancellableManager: CancellableManager
) {
    /**
     * Nothing happens until the combined casting and prevention publishers emit, which needs a
     * value from each; the promise is tied to the cancellableManager given by the caller, so
     * cancelling it drops a pending start.
     */
    fun startPlayback(
        playbackSession: BehaviorSubject<JasperPlaybackSession>,
        playbackInformation: JasperPlaybackInformation,
        isLive: Publisher<Boolean>,
        isCasting: Publisher<Boolean>,
        preventPlayback: Publisher<Boolean>,
        playerState: Publisher<JasperPlayerState>,
        imaParameters: JasperIMAParameters,
        contentMetadata: JasperContentMetadata,
        manifestWebVTTValidationState: Publisher<JasperManifestWebVTTValidationState>,
        overrideContentBasedExclusionRule: Boolean,
        cancellableManager: CancellableManager
    ) {
        // When the brand configuration disables casting, this resolves to false at once and the
        // isCasting publisher is never read.
        val startCastingPromise = shouldStartCasting(isCasting, cancellableManager)
        Promise.from(
            startCastingPromise.safeCombine(preventPlayback),
            cancellableManager
        ).onSuccess { (casting, prevent) ->
            if (prevent) {
                // A true prevent flag ends this start outright: no cast and no local setup, and
                // nothing here waits for the flag to change.
                return@onSuccess
            }
            // The cast and player calls are queued on the UI thread instead of running on the
            // thread that resolved the promise.
            UIThreadDispatchQueue().dispatch {
                if (casting) {
                    // Casting always starts at position zero, whatever start point the playback
                    // information carries.
                    castHelper.castContent(
                        currentPlaybackSession = playbackSession,
                        isLive = isLive,
                        startPosition = Duration.ZERO
                    )
                } else {
                    JasperLogger.instance.d(TAG, "Starting playback:\nAd Tag URL -> ${imaParameters.adTag}")
                    // Segment limit and airplay are set before setPlaybackInformation is called,
                    // so they are already in place when the content is loaded.
                    setInitialStates(
                        playbackInformation = playbackInformation,
                        configuration = brandConfiguration
                    )
                    // When no advertising configuration is set, a default-constructed one is used,
                    // so the player always receives a non-null value.
                    val advertisingConfiguration = brandConfiguration.advertisingConfiguration ?: JasperBrandAdvertisingConfiguration()
                    // Tracks, content-dependent user settings, SSAI tracking and metadata are
                    // deferred to the completion, so they run only once the player reports the
                    // content ready.
                    platformPlayer.setPlaybackInformation(
                        cancellableManager = cancellableManager,
                        playbackInformation = playbackInformation,
                        imaParameters = imaParameters,
                        advertisingConfiguration = advertisingConfiguration,
                        overrideContentBasedExclusionRule = overrideContentBasedExclusionRule,
                        completion = {
                            setInitialContentDependentStates(
                                playbackInformation = playbackInformation,
                                isLive = isLive,
                                playerState = playerState,
                                manifestWebVTTValidationState = manifestWebVTTValidationState
                            )
                            startSSAITracking(playbackSession = playbackSession)
                            platformPlayer.onPlayerItemChanged(contentMetadata)
                        }
                    )
                }
            }
        }
    }

    /**
     * Uses the helper's own cancellableManager, not the one passed to startPlayback, so this
     * promise follows the helper's lifetime; the session comes from the subject's value.
     */
    private fun startSSAITracking(playbackSession: BehaviorSubject<JasperPlaybackSession>) {
        Promise.from(playbackSession, cancellableManager).onSuccess { session ->
            session.startSSAITracking()
        }
    }

    /**
     * Unlike startPlayback, this path checks neither casting nor preventPlayback, skips
     * setInitialStates and starts no SSAI tracking.
     */
    fun setOfflinePlaybackInformation(
        playbackInformation: JasperPlaybackInformation,
        playbackRequest: JasperPlaybackRequest.Offline,
        contentMetadata: JasperContentMetadata,
        isLive: Publisher<Boolean>,
        playerState: Publisher<JasperPlayerState>,
        manifestWebVTTValidationState: Publisher<JasperManifestWebVTTValidationState>
    ) {
        // Queued on the UI thread, as in startPlayback, and the content-dependent states wait for
        // the player's completion.
        UIThreadDispatchQueue().dispatch {
            platformPlayer.setOfflinePlaybackInformation(
                playbackInformation = playbackInformation,
                playerConfig = playerConfiguration,
                brandConfiguration = brandConfiguration,
                offlinePlaybackRequest = playbackRequest,
                completion = {
                    setInitialContentDependentStates(
                        playbackInformation = playbackInformation,
                        isLive = isLive,
                        playerState = playerState,
                        manifestWebVTTValidationState = manifestWebVTTValidationState
                    )
                    platformPlayer.onPlayerItemChanged(contentMetadata)
                }
            )
        }
    }

    private fun shouldStartCasting(
        isCasting: Publisher<Boolean>,
        cancellableManager: CancellableManager
    ): Promise<Boolean> {
        // Only the chromecast configuration's casting switch decides whether the live isCasting
        // value is consulted.
        return if (brandConfiguration.chromecastConfiguration.isCastingEnabled) {
            Promise.from(isCasting, cancellableManager)
        } else {
            Promise.resolve(false)
        }
    }

    /*
     * This method sets the initial states of the player including
     * the initial segment limit, user settings and airplay.
     */
    private fun setInitialStates(
        playbackInformation: JasperPlaybackInformation,
        configuration: JasperBrandConfiguration
    ) {
        // Both settings read only the manifest metadata and brand configuration, so they can run
        // before any content is loaded.
        setCustomInitialSegmentLimitEnabled(playbackInformation = playbackInformation)
        setAirplayEnabled(
            isLive = playbackInformation.manifestMetadata.isLive,
            airplayConfiguration = configuration.playerConfiguration?.airplay
        )
    }

    /*
     * This method sets the initial states of the player that
     * depend on the WebVTT manifest validation state.
     */
    private fun setInitialContentDependentStates(
        playbackInformation: JasperPlaybackInformation,
        isLive: Publisher<Boolean>,
        playerState: Publisher<JasperPlayerState>,
        manifestWebVTTValidationState: Publisher<JasperManifestWebVTTValidationState>
    ) {
        // Tracks are applied before the user settings; the tracks helper turns captions off while
        // the WebVTT manifest is invalid.
        tracksHelper.applyInitialTracksSettings(manifestWebVTTValidationState = manifestWebVTTValidationState)
        // Runs after the tracks settings, using the same live and player-state publishers passed
        // into the playback call.
        userSettingsHelper.applyInitialUserSettings(
            isLive = isLive,
            playerState = playerState,
        )
    }

    /**
     * On web platforms, enables the custom initial segment limit for live
     * content when the live buffer is enabled, and disables it otherwise.
     */
    private fun setCustomInitialSegmentLimitEnabled(playbackInformation: JasperPlaybackInformation) {
        // Only web players and web-on-mobile go further. For example, platform WEB continues, and
        // a non-web platform continues only when isWebOnMobile is true; any other platform leaves
        // the limit untouched.
        if (platformInformation.platform != JasperPlatform.WEB && !platformInformation.isWebOnMobile) return
        // The liveBuffer check is made through a nullable chain, so a missing player configuration
        // goes to the isEnabled extension as null. VOD content always takes the false branch,
        // whatever the live buffer says.
        if (playbackInformation.manifestMetadata.isLive &&
            brandConfiguration.playerConfiguration?.liveBuffer.isEnabled
        ) {
            // The limit is enabled only when the content is live and the live buffer is enabled.
            platformPlayer.setCustomInitialSegmentLimitEnabled(true)
        } else {
            // The limit is explicitly turned off in every other case, so a value left from earlier
            // content does not carry over.
            platformPlayer.setCustomInitialSegmentLimitEnabled(false)
        }
    }

    /**
     * This method sets the airplay state of the player.
     * The conditions below will be verified:
     * isEnabledForVOD : Checks if the airplay is enabled for VOD or not by the configuration
     * isEnabledForLive : Checks if the airplay is enabled for live or not by the configuration
     */
    private fun setAirplayEnabled(isLive: Boolean, airplayConfiguration: JasperBrandPlayerAirplayConfiguration?) {
        // The choice between the two flags follows the manifest's isLive, not the isLive
        // publisher. A null airplay configuration is passed to the extension properties unchanged.
        val airplayEnabled = if (isLive) {
            airplayConfiguration.isEnabledForLive
        } else {
            airplayConfiguration.isEnabledForVOD
        }
        platformPlayer.setAirplayEnabled(enabled = airplayEnabled)
    }

    companion object {
        /**
         * Tag for the debug log written when local playback starts.
         */
        private const val TAG = "PlatformPlayerPlaybackHelper"
    }
}
