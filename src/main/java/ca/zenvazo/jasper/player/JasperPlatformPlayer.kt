/*
 * Defines the contract that each platform-specific player implements, so shared code can drive
 * playback without knowing the native player underneath. It extends JasperPlayerProperties, which
 * means an implementer also supplies every state publisher declared there. Shared code pushes
 * commands and settings in through setters such as play, seekTo, setPlaybackInformation and the
 * closed-caption and ad setters. The implementation reports back through the on-prefixed callbacks
 * and the handleNavigation methods. Only setVolume and setMute have default bodies here, so every
 * other member must be implemented.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.player.JasperUpNextContext
import ca.zenvazo.jasper.player.models.JasperClosedCaptionsPosition
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperIMAParameters
import ca.zenvazo.jasper.player.models.JasperPlaybackInformation
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperQualityLevel
import ca.zenvazo.jasper.player.models.JasperVideoQuality
import ca.zenvazo.jasper.player.JasperAdEvent
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperClosedCaptionsStyle
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperFontSizeMultiplier
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.promise.Promise
import org.reactivestreams.Publisher

interface JasperPlatformPlayer : JasperPlayerProperties {

    fun onUserInteraction(userInteraction: JasperUserInteraction)

    fun play()
    fun pause()
    /**
     * The target is in milliseconds, while onPlayerPositionChanged reports whole seconds, so
     * callers converting between the two must scale by 1000.
     */
    fun seekTo(timestampInMilliseconds: Long, completion: () -> Unit)
    fun resumeToLive()
    /**
     * Returns a Promise rather than blocking, so callers can chain the next load after the unload
     * settles.
     */
    fun unloadCurrentContentIfNeeded(): Promise<Unit>
    /**
     * A call made through this interface gets overrideCurrent = false when it is omitted; under
     * Kotlin rules an overriding implementation inherits this default and cannot declare its own.
     */
    fun setPlaybackSpeed(value: Float, overrideCurrent: Boolean = false)

    /**
     * This accepts null, and so does setInitialQualityLevel; what null selects is left to the
     * implementation.
     */
    fun setQualityLevel(qualityLevel: JasperQualityLevel?)
    fun setIsFullscreen(isFullscreen: Boolean)
    /**
     * The text track is nullable, whereas setAudioTrack below always requires a track.
     */
    fun setTextTrack(textTrack: JasperPlayerTrack.Text?)
    fun setAudioTrack(audioTrack: JasperPlayerTrack.Audio)

    /**
     * The CancellableManager is passed in so that subscriptions the implementation opens while
     * loading can be cancelled together with the caller's scope.
     */
    fun setPlaybackInformation(
        cancellableManager: CancellableManager,
        playbackInformation: JasperPlaybackInformation,
        imaParameters: JasperIMAParameters,
        advertisingConfiguration: JasperBrandAdvertisingConfiguration,
        overrideContentBasedExclusionRule: Boolean,
        completion: () -> Unit
    )

    /**
     * Unlike the streaming variant, this takes no CancellableManager, IMA parameters or
     * advertising configuration, but does take the player and brand configurations.
     */
    fun setOfflinePlaybackInformation(
        playbackInformation: JasperPlaybackInformation,
        playerConfig: JasperPlayerConfiguration,
        brandConfiguration: JasperBrandConfiguration,
        offlinePlaybackRequest: JasperPlaybackRequest.Offline,
        completion: () -> Unit
    )

    fun handleNavigationToSignIn()

    fun handleNavigationToSignInForUpNext(context: JasperUpNextContext)

    fun handleNavigationToSubscription(contentId: String)

    fun handleError(error: JasperPlayerError): Boolean

    fun onPlayerItemChanged(contentMetadata: JasperContentMetadata)

    fun onPlayerStateChanged(state: JasperPlayerState)

    fun setPlayerState(playerState: JasperPlayerState)

    fun onPlayerPlaybackSessionEnded()

    fun openMultiplex()

    fun onPlayerPositionChanged(positionInSeconds: Int)

    fun toggleFullscreen()

    fun navigateBack()

    fun loadExternalTextTrack(manifestUrl: String): Promise<Unit>

    fun setClosedCaptionsStyle(closedCaptionsStyle: JasperClosedCaptionsStyle)

    fun setClosedCaptionsFontSize(
        fontSizeInPixel: Int,
        fontSizeMultiplier: JasperFontSizeMultiplier
    )

    fun setClosedCaptionsHandledExternally(handledExternally: Boolean)

    fun setClosedCaptionsPosition(closedCaptionsPosition: JasperClosedCaptionsPosition)

    fun setCustomInitialSegmentLimitEnabled(enabled: Boolean)

    fun setInitialQualityLevel(videoQuality: JasperVideoQuality?)

    /**
     * State is exposed as a Publisher, so observers subscribe to changes instead of polling.
     */
    val playerState: Publisher<JasperPlayerState>

    /**
     * The delay before ads play is given in whole seconds.
     */
    fun requestAdsWithCurrentAdRequest(playAdsAfterTimeInSeconds: Int)

    /**
     * The ad volume is a Double factor, while setVolume takes an Int.
     */
    fun setAdsVolume(factor: Double)

    fun onAdClickThrough(fromButton: Boolean)

    fun onAdEvent(event: JasperAdEvent)

    fun setAirplayEnabled(enabled: Boolean)

    fun airplayContent()

    fun startPictureInPicture()
    fun stopPictureInPicture()
    fun setIsPictureInPictureActive(isActive: Boolean)

    fun setUpNextDisabled(disabled: Boolean)

    fun onCastStarted()

    fun castContent(
        playbackRequest: JasperPlaybackRequest.Streaming,
        isLive: Boolean,
        playerConfig: JasperPlayerConfiguration,
        brandConfiguration: JasperBrandConfiguration
    )

    /**
     * Being a Promise, this delivers a single Long value instead of a stream of updates.
     */
    val initialCastTime: Promise<Long>

    /**
     * With this empty default body, an implementation that does not override it silently ignores
     * volume changes; setMute behaves the same way.
     */
    fun setVolume(volume: Int) {
        // Override if needed
    }

    fun setMute(muted: Boolean) {
        // Override if needed
    }

    val currentClosedCaptions: Publisher<List<String>>

    fun handleFloatTransition(isFloating: Boolean)

    fun destroy()
}
