/*
 * Converts internal user settings into a public, immutable settings value. Plain fields are copied
 * as they are, while three fields stored as JSON strings are decoded into typed caption objects
 * through the shared Json instance from HttpConfiguration. A decode failure is logged and gives
 * null for that field only, so one malformed string never stops the rest of the conversion.
 */
package ca.zenvazo.jasper.player.models

import ca.zenvazo.jasper.player.models.texttrackstyle.JasperClosedCaptionsStyle
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperTvCaptionsStyleConfiguration
import ca.zenvazo.jasper.settings.JasperInternalUserSettings
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import com.mirego.trikot.http.HttpConfiguration

data class JasperUserSettings(
    val textLanguage: String? = null,
    val audioLanguage: String? = null,
    val closedCaptionsActive: Boolean? = null,
    val describedVideoActive: Boolean? = null,
    val surroundSoundActive: Boolean? = null,
    val playbackSpeed: Float? = null,
    val volume: Int? = null,
    val muted: Boolean? = null,
    val wifiOnly: Boolean? = null,
    val qualityLevel: String? = null,
    val closedCaptionsStyle: JasperClosedCaptionsStyle? = null,
    val tvClosedCaptionsStyle: JasperTvCaptionsStyleConfiguration? = null,
    val closedCaptionsCoordinates: JasperClosedCaptionsCoordinates? = null
) {
    companion object {
        /**
         * Arguments are passed by position, so their order must match the constructor's
         * parameters. Several neighbours share a type, such as the five Boolean? flags, so a swap
         * would still compile but put values in the wrong fields. A null source string skips
         * decoding through the safe call and is not logged.
         */
        fun fromInternalUserSettings(internalUserSettings: JasperInternalUserSettings): JasperUserSettings =
            JasperUserSettings(
                internalUserSettings.textLanguage,
                internalUserSettings.audioLanguage,
                internalUserSettings.closedCaptionsActive,
                internalUserSettings.describedVideoActive,
                internalUserSettings.surroundSoundActive,
                internalUserSettings.playbackSpeed,
                internalUserSettings.volume,
                internalUserSettings.muted,
                internalUserSettings.wifiOnly,
                internalUserSettings.qualityLevel,
                internalUserSettings.closedCaptionsStyle?.buildClosedCaptionsStyle(),
                internalUserSettings.tvClosedCaptionsStyle?.buildTvClosedCaptionsStyle(),
                internalUserSettings.closedCaptionsCoordinates?.buildClosedCaptionsCoordinates()
            )

        private const val TAG = "JasperUserSettings"

        /**
         * Parses the receiver as JSON into a closed captions style, using the serializer for that
         * type.
         */
        private fun String.buildClosedCaptionsStyle(): JasperClosedCaptionsStyle? {
            return try {
                HttpConfiguration.json.decodeFromString(JasperClosedCaptionsStyle.serializer(), this)
            } catch (ex: Throwable) {
                // The log line includes the whole raw string, which helps trace which stored value
                // failed to decode.
                JasperLogger.getInstance().e(TAG, "Unable to decode closed captions styles from $this")
                null
            }
        }

        /**
         * Follows the same decode, log and null pattern as the closed captions style, but for the
         * TV caption style configuration.
         */
        private fun String.buildTvClosedCaptionsStyle(): JasperTvCaptionsStyleConfiguration? {
            return try {
                HttpConfiguration.json.decodeFromString(JasperTvCaptionsStyleConfiguration.serializer(), this)
            } catch (ex: Throwable) {
                JasperLogger.getInstance().e(TAG, "Unable to decode TV closed captions styles from $this")
                null
            }
        }

        /**
         * Follows the same decode, log and null pattern again, here for the caption position
         * coordinates.
         */
        private fun String.buildClosedCaptionsCoordinates(): JasperClosedCaptionsCoordinates? {
            return try {
                HttpConfiguration.json.decodeFromString(JasperClosedCaptionsCoordinates.serializer(), this)
            } catch (ex: Throwable) {
                JasperLogger.getInstance().e(TAG, "Unable to decode closed captions coordinates from $this")
                null
            }
        }
    }
}
