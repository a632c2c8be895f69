/*
 * Chooses the player's initial closed-caption and audio tracks from user settings, brand
 * configuration and the playback language, and lets callers switch them later. Each choice waits,
 * through a Promise bound to the cancellable manager, on the platform player's track list and acts
 * once tracks arrive. The selection methods prefer the saved language and otherwise fall back to
 * the first available track. They write the chosen track's language back to the user settings.
 */
package ca.zenvazo.jasper.player.helper.impl

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.api.config.models.isDescribedVideoEnabled
import ca.zenvazo.jasper.api.config.models.isEnabled
import ca.zenvazo.jasper.player.JasperManifestWebVTTValidationState
import ca.zenvazo.jasper.player.JasperPlatformPlayer
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.helper.PlatformPlayerTracksHelper
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.settings.JasperUserSettings
import ca.zenvazo.jasper.viewmodels.player.languages.audioTracks
import ca.zenvazo.jasper.viewmodels.player.languages.filterDescribedVideo
import ca.zenvazo.jasper.viewmodels.player.languages.textTracks
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import org.reactivestreams.Publisher

class PlatformPlayerTracksHelperImpl(
    private val playerConfiguration: JasperPlayerConfiguration,
    private val brandPlayerConfiguration: JasperBrandPlayerConfiguration?,
    private val platformPlayer: JasperPlatformPlayer,
    private val jasperUserSettings: JasperUserSettings,
    private val cancellableManager: CancellableManager,
) : PlatformPlayerTracksHelper {
    override fun applyInitialTracksSettings(manifestWebVTTValidationState: Publisher<JasperManifestWebVTTValidationState>) {
        setInitialClosedCaptionsState(manifestWebVTTValidationState)
        setInitialDescribedVideoState()
    }

    private fun setInitialClosedCaptionsState(manifestWebVTTValidationState: Publisher<JasperManifestWebVTTValidationState>) {
        // Captions are left untouched unless the brand closed-captions setting reports enabled.
        if (!brandPlayerConfiguration?.closedCaptions.isEnabled) {
            return
        }

        // Only a non-empty track list counts, so captions are not decided before tracks have
        // loaded.
        val initialClosedCaptionsState = platformPlayer.playerTracks.filter { it.isNotEmpty() }
        Promise.from(
            safeCombine(
                manifestWebVTTValidationState,
                initialClosedCaptionsState,
            ),
            cancellableManager,
        )
            .onSuccess { (validationState, _) ->
                val shouldActivateCC = when (validationState) {
                    // An invalid WebVTT manifest forces captions off whatever the user chose.
                    // Otherwise the saved preference applies, and having no preference means off.
                    JasperManifestWebVTTValidationState.INVALID -> false
                    else -> jasperUserSettings.closedCaptionsActive ?: false
                }
                setClosedCaptionsActive(shouldActivateCC)
            }
    }

    /**
     * Turning captions off selects the none text track and reports null. Turning them on waits for
     * the text tracks; if the list received is empty, no track is set and the callback is never
     * called.
     */
    override fun setClosedCaptionsActive(active: Boolean, onTrackSelected: (JasperPlayerTrack?) -> Unit) {
        if (!active) {
            platformPlayer.setTextTrack(JasperPlayerTrack.Text.none)
            onTrackSelected(null)
        } else {
            Promise.from(platformPlayer.playerTracks.textTracks(), cancellableManager)
                .onSuccess { textTracks ->
                    if (textTracks.isNotEmpty()) {
                        val textLanguage = jasperUserSettings.textLanguage
                            ?: playerConfiguration.playbackLanguage.code
                        // Example: a saved language "fr" with tracks [en, es] picks en, and en
                        // then replaces fr in the settings. With no saved language, the playback
                        // language code is matched instead.
                        val textTrack = textTracks.find { it.language == textLanguage } ?: textTracks.first()
                        jasperUserSettings.textLanguage = textTrack.language
                        platformPlayer.setTextTrack(textTrack)
                        onTrackSelected(textTrack)
                    }
                }
        }
    }

    private fun setInitialDescribedVideoState() {
        val describedVideoActive = jasperUserSettings.describedVideoActive ?: false
        // Elvis binds tighter than &&, so described video is on only when the brand enables it and
        // the user has it active. A null on either side counts as off.
        val shouldActivateDV = brandPlayerConfiguration?.isDescribedVideoEnabled ?: false &&
                describedVideoActive

        Promise.from(
            platformPlayer.playerTracks
                .filter { it.isNotEmpty() }
                .audioTracks()
                .map { audioTracks -> audioTracks.map { it.language }.toSet() },
            cancellableManager,
        )
            .onSuccess { fetchedAudioLanguages ->
                if (fetchedAudioLanguages.size == 1) {
                    // With exactly one audio language, that language is used, but only if
                    // JasperLanguage.fromCode recognises its code; otherwise no audio track is
                    // set. Any other count falls back to the playback language.
                    val currentLanguage = fetchedAudioLanguages.first()
                    JasperLanguage.fromCode(currentLanguage)?.let {
                        setAudioLanguage(it, shouldActivateDV)
                    }
                } else {
                    setAudioLanguage(playerConfiguration.playbackLanguage, shouldActivateDV)
                }
            }
    }

    /**
     * Audio tracks are first narrowed to described or regular video tracks. If none remain,
     * nothing is selected and the callback is not called.
     */
    override fun setAudioLanguage(language: JasperLanguage, isDescribedVideo: Boolean, onTrackSelected: (JasperPlayerTrack?) -> Unit) {
        Promise.from(
            platformPlayer
                .playerTracks
                .filter { it.isNotEmpty() }
                .audioTracks()
                .filterDescribedVideo(isDescribedVideo),
            cancellableManager,
        )
            .onSuccess { audioTracks ->
                if (audioTracks.isNotEmpty()) {
                    // A saved audio language overrides the language argument, so the argument only
                    // matters until the user has one stored.
                    val audioLanguage = jasperUserSettings.audioLanguage ?: language.code
                    val audioTrack = audioTracks.find { it.language == audioLanguage } ?: audioTracks.first()
                    jasperUserSettings.audioLanguage = audioTrack.language
                    platformPlayer.setAudioTrack(audioTrack)
                    onTrackSelected(audioTrack)
                }
            }
    }
}
