/*
 * Defines what a platform player must provide to select audio and caption tracks, reporting each
 * chosen track through a callback and applying starting choices from a stream of WebVTT validation
 * states.
 */
package ca.zenvazo.jasper.player.helper

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.player.JasperManifestWebVTTValidationState
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack

import org.reactivestreams.Publisher

interface PlatformPlayerTracksHelper {
    /**
     * [onTrackSelected] receives the track that was set (null when captions are turned off).
     */
    fun setAudioLanguage(language: JasperLanguage, isDescribedVideo: Boolean = false, onTrackSelected: (JasperPlayerTrack?) -> Unit = {})
    /**
     * The callback defaults to a no-op, so callers may ignore which caption track was chosen.
     */
    fun setClosedCaptionsActive(active: Boolean, onTrackSelected: (JasperPlayerTrack?) -> Unit = {})
    /**
     * Takes a Reactive Streams Publisher, so validation states can keep arriving after this call.
     */
    fun applyInitialTracksSettings(manifestWebVTTValidationState: Publisher<JasperManifestWebVTTValidationState>)
}
