/*
 * Declares nullable, mutable player preferences that implementers store and read: caption style
 * and position, languages, volume and mute, quality, speed and network restriction.
 */
package ca.zenvazo.jasper.settings

interface JasperInternalUserSettings {
    var tvClosedCaptionsStyle: String?

    var closedCaptionsStyle: String?

    var volume: Int?

    var muted: Boolean?

    var textLanguage: String?

    var audioLanguage: String?

    var closedCaptionsActive: Boolean?

    var describedVideoActive: Boolean?

    var surroundSoundActive: Boolean?

    var wifiOnly: Boolean?

    var qualityLevel: String?

    var playbackSpeed: Float?

    var closedCaptionsCoordinates: String?
}
