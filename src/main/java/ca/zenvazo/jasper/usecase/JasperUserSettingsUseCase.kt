/*
 * Contract for the user's playback settings, which are read and written as properties. Most
 * toggles are nullable, so null can mean no stored choice. TV caption style has both a writable
 * property and a publisher for watching its changes.
 */
package ca.zenvazo.jasper.usecase

import ca.zenvazo.jasper.player.models.JasperClosedCaptionsCoordinates
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperClosedCaptionsStyle
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperTvCaptionsStyleConfiguration

import org.reactivestreams.Publisher

interface JasperUserSettingsUseCase {
    var qualityLevel: String
    var closedCaptionsActive: Boolean?
    var surroundSoundActive: Boolean?
    var describedVideoActive: Boolean?
    var playbackSpeed: Float?
    var volume: Int?
    var muted: Boolean?
    var closedCaptionsCoordinates: JasperClosedCaptionsCoordinates
    var closedCaptionsStyle: JasperClosedCaptionsStyle

    var tvClosedCaptionsStyle: JasperTvCaptionsStyleConfiguration
    /**
     * This is the stream counterpart of tvClosedCaptionsStyle, for callers that need updates
     * instead of a single read.
     */
    val tvClosedCaptionsStylePublisher: Publisher<JasperTvCaptionsStyleConfiguration>
    var wifiOnly: Boolean?
    var textLanguage: String
    var audioLanguage: String
}
