package ca.zenvazo.jasper.player.helper

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.player.JasperManifestWebVTTValidationState

import org.reactivestreams.Publisher

interface PlatformPlayerTracksHelper {
    fun setAudioLanguage(language: JasperLanguage, isDescribedVideo: Boolean = false)
    fun setClosedCaptionsActive(active: Boolean)
    /**
     * The playback helper calls this only after the player accepts new playback information.
     */
    fun applyInitialTracksSettings(manifestWebVTTValidationState: Publisher<JasperManifestWebVTTValidationState>)
}
