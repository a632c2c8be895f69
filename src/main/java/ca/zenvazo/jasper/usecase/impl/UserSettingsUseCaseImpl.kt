/*
 * Exposes the user's playback preferences on top of the internal settings store, passing simple
 * values straight through and storing three structured values as JSON strings. Reading a
 * structured value decodes the stored string and falls back to the type's default when it is
 * absent or cannot be decoded. The TV captions style is also held in a behavior subject, seeded
 * from storage at construction and updated by its setter, so subscribers see the current value and
 * later changes.
 */
package ca.zenvazo.jasper.usecase.impl

import ca.zenvazo.jasper.player.models.JasperClosedCaptionsCoordinates
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperClosedCaptionsStyle
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperTvCaptionsStyleConfiguration
import ca.zenvazo.jasper.settings.JasperInternalUserSettings
import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase

import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers

import kotlinx.serialization.json.Json

import org.reactivestreams.Publisher

class UserSettingsUseCaseImpl(
    private val userSettings: JasperInternalUserSettings
) : JasperUserSettingsUseCase {

    /**
     * Lenient parsing and ignoreUnknownKeys let stored strings that hold fields the current
     * classes do not declare still decode, instead of dropping to the default.
     */
    private val json = Json {
        isLenient = true
        ignoreUnknownKeys = true
    }

    /**
     * Kotlin initializes properties in declaration order, and this initializer calls the
     * tvClosedCaptionsStyle getter, which uses json. The json field must therefore stay declared
     * above this one, or the getter would run before json is set.
     */
    private val internalTvClosedCaptionsStylePublisher: BehaviorSubject<JasperTvCaptionsStyleConfiguration> =
        Publishers.behaviorSubject(tvClosedCaptionsStyle)

    /**
     * The subject is exposed as a read-only Publisher, so only this class can push values.
     */
    override val tvClosedCaptionsStylePublisher: Publisher<JasperTvCaptionsStyleConfiguration>
        get() = internalTvClosedCaptionsStylePublisher

    // An unset language reads as "", which matches no track.
    override var audioLanguage: String
        get() = userSettings.audioLanguage.orEmpty()
        set(value) {
            userSettings.audioLanguage = value
        }

    /**
     * Setting an empty string stores it as is, so it reads back as "" exactly like an unset value.
     */
    override var textLanguage: String
        get() = userSettings.textLanguage.orEmpty()
        set(value) {
            userSettings.textLanguage = value
        }

    /**
     * The nullable flags pass null through in both directions, so callers can tell an unset
     * preference from false.
     */
    override var closedCaptionsActive: Boolean?
        get() = userSettings.closedCaptionsActive
        set(value) {
            userSettings.closedCaptionsActive = value
        }

    override var describedVideoActive: Boolean?
        get() = userSettings.describedVideoActive
        set(value) {
            userSettings.describedVideoActive = value
        }

    override var surroundSoundActive: Boolean?
        get() = userSettings.surroundSoundActive
        set(value) {
            userSettings.surroundSoundActive = value
        }

    override var playbackSpeed: Float?
        get() = userSettings.playbackSpeed
        set(value) {
            userSettings.playbackSpeed = value
        }

    override var volume: Int?
        get() = userSettings.volume
        set(value) {
            userSettings.volume = value
        }

    override var muted: Boolean?
        get() = userSettings.muted
        set(value) {
            userSettings.muted = value
        }

    override var wifiOnly: Boolean?
        get() = userSettings.wifiOnly
        set(value) {
            userSettings.wifiOnly = value
        }

    override var qualityLevel: String
        get() = userSettings.qualityLevel.orEmpty()
        set(value) {
            userSettings.qualityLevel = value
        }

    override var closedCaptionsStyle: JasperClosedCaptionsStyle
        get() = userSettings.closedCaptionsStyle?.let {
            // Any exception while decoding is swallowed and becomes null. For example, a stored
            // value of "{" fails to parse, and the elvis below returns
            // JasperClosedCaptionsStyle.default.
            runCatching {
                json.decodeFromString(JasperClosedCaptionsStyle.serializer(), it)
            }.getOrNull()
        } ?: JasperClosedCaptionsStyle.default
        set(value) {
            // Encodes with the same json instance, so the getter can read the value back.
            userSettings.closedCaptionsStyle = json.encodeToString(JasperClosedCaptionsStyle.serializer(), value)
        }

    override var tvClosedCaptionsStyle: JasperTvCaptionsStyleConfiguration
        get() = userSettings.tvClosedCaptionsStyle?.let {
            runCatching {
                json.decodeFromString(JasperTvCaptionsStyleConfiguration.serializer(), it)
            }.getOrNull()
        } ?: JasperTvCaptionsStyleConfiguration.default
        set(value) {
            userSettings.tvClosedCaptionsStyle = json.encodeToString(JasperTvCaptionsStyleConfiguration.serializer(), value)
            // The value is persisted first, then pushed. Subscribers hear only about changes made
            // through this setter, and they receive the value passed in rather than one re-read
            // from storage.
            internalTvClosedCaptionsStylePublisher.value = value
        }

    override var closedCaptionsCoordinates: JasperClosedCaptionsCoordinates
        get() = userSettings.closedCaptionsCoordinates?.let {
            runCatching {
                json.decodeFromString(JasperClosedCaptionsCoordinates.serializer(), it)
            }.getOrNull()
        } ?: JasperClosedCaptionsCoordinates.default
        set(value) {
            // Unlike the TV style, this setter notifies no one, so readers must call the getter
            // again to see the change.
            userSettings.closedCaptionsCoordinates = json.encodeToString(JasperClosedCaptionsCoordinates.serializer(), value)
        }
}
