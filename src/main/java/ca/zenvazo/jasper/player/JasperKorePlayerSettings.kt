/*
 * Lists the commands a player accepts: fullscreen, AirPlay, multiplex and picture-in-picture
 * actions, view state flags, ad zone and metadata overrides, mute and volume, and the choice of
 * track, quality and speed. Every method only takes input and returns nothing, so any effect shows
 * up only through the implementing player's own state.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.api.capi.models.JasperCustomMetadata
import ca.zenvazo.jasper.api.config.models.JasperAdZoneConfiguration
import ca.zenvazo.jasper.player.models.JasperAudioTrack
import ca.zenvazo.jasper.player.models.JasperPlayerViewSize
import ca.zenvazo.jasper.player.models.JasperQualityLevel
import ca.zenvazo.jasper.player.models.JasperVideoQuality
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack

interface JasperKorePlayerSettings {
    fun toggleFullscreen()
    fun startAirPlay()
    fun openMultiplex()
    fun startPictureInPictureIfAvailable()
    fun stopPictureInPicture()

    fun setDebugOverlayVisible(isVisible: Boolean)
    fun setIsFloating(floating: Boolean)
    fun setIsFullscreen(isFullscreen: Boolean)

    fun setAdZoneOverride(adZoneOverride: JasperAdZoneConfiguration)
    fun setCustomMetadataOverride(customMetadataOverride: JasperCustomMetadata?)

    fun setOverlaysAndControlsDisabled(disabled: Boolean)

    fun setPlayerViewSize(viewSize: JasperPlayerViewSize)

    fun setMute(isMuted: Boolean)
    fun setVolume(volume: Int)

    /**
     * With no argument, the available audio tracks are passed as null.
     */
    fun setAvailableAudioTracks(audioTracks: Array<JasperAudioTrack>? = null)
    fun setAudioTrack(audioTrack: JasperPlayerTrack.Audio)
    fun setTextTrack(textTrack: JasperPlayerTrack.Text?)
    fun setTextTrackHandledExternally(handledExternally: Boolean)
    fun setTextTrackActive(active: Boolean)
    /**
     * Omitting the argument passes false.
     */
    fun setDescribedVideoActive(isDescribedVideo: Boolean = false)
    fun setQualityLevel(qualityLevel: JasperQualityLevel?)
    /**
     * With no argument, the video quality passed is null.
     */
    fun setQualityLevelFromVideoQuality(videoQuality: JasperVideoQuality? = null)
    fun setAdvancedSettingsAvailable()
    /**
     * overrideCurrent is false when omitted. The speed is a plain Float, and this declaration
     * places no range on it.
     */
    fun setPlaybackSpeed(value: Float, overrideCurrent: Boolean = false)
}
