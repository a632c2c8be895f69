/*
 * Stores each viewer setting as a typed value under its own key. Every getter and setter reads
 * settings.value at the moment of the call, so a Settings object the host sets later is used at
 * once. Each setter goes through put, which handles the missing store and null values in one
 * place.
 */
package ca.zenvazo.jasper.settings

import com.mirego.trikot.foundation.concurrent.AtomicReference
import com.russhwolf.settings.Settings

/**
 * Keeps each user setting under its own key in the platform [Settings] the host hands in (through [settings]); until
 * it does, reads give null and writes are dropped. Writing null removes the key.
 */
class UserSettingsRepositoryImpl(private val settings: AtomicReference<Settings?>) : JasperUserSettings {

    /**
     * Each property's getter and setter use the same key constant; a different key in one of them
     * would split reads from writes.
     */
    override var tvClosedCaptionsStyle: String?
        get() = string(KEY_TV_CLOSED_CAPTIONS_STYLE)
        set(value) = put(KEY_TV_CLOSED_CAPTIONS_STYLE, value) { k, v -> putString(k, v) }

    override var closedCaptionsStyle: String?
        get() = string(KEY_CLOSED_CAPTIONS_STYLE)
        set(value) = put(KEY_CLOSED_CAPTIONS_STYLE, value) { k, v -> putString(k, v) }

    /**
     * Ints and floats are read with the library's typed OrNull getters directly; the other types
     * go through string and boolean, which do the same.
     */
    override var volume: Int?
        get() = settings.value?.getIntOrNull(KEY_VOLUME)
        set(value) = put(KEY_VOLUME, value) { k, v -> putInt(k, v) }

    override var muted: Boolean?
        get() = boolean(KEY_MUTED)
        set(value) = put(KEY_MUTED, value) { k, v -> putBoolean(k, v) }

    override var textLanguage: String?
        get() = string(KEY_TEXT_LANGUAGE)
        set(value) = put(KEY_TEXT_LANGUAGE, value) { k, v -> putString(k, v) }

    override var audioLanguage: String?
        get() = string(KEY_AUDIO_LANGUAGE)
        set(value) = put(KEY_AUDIO_LANGUAGE, value) { k, v -> putString(k, v) }

    override var closedCaptionsActive: Boolean?
        get() = boolean(KEY_CLOSED_CAPTIONS_ACTIVE)
        set(value) = put(KEY_CLOSED_CAPTIONS_ACTIVE, value) { k, v -> putBoolean(k, v) }

    override var describedVideoActive: Boolean?
        get() = boolean(KEY_DESCRIBED_VIDEO_ACTIVE)
        set(value) = put(KEY_DESCRIBED_VIDEO_ACTIVE, value) { k, v -> putBoolean(k, v) }

    override var surroundSoundActive: Boolean?
        get() = boolean(KEY_SURROUND_SOUND_ACTIVE)
        set(value) = put(KEY_SURROUND_SOUND_ACTIVE, value) { k, v -> putBoolean(k, v) }

    override var wifiOnly: Boolean?
        get() = boolean(KEY_WIFI_ONLY)
        set(value) = put(KEY_WIFI_ONLY, value) { k, v -> putBoolean(k, v) }

    override var qualityLevel: String?
        get() = string(KEY_QUALITY_LEVEL)
        set(value) = put(KEY_QUALITY_LEVEL, value) { k, v -> putString(k, v) }

    override var playbackSpeed: Float?
        get() = settings.value?.getFloatOrNull(KEY_PLAYBACK_SPEED)
        set(value) = put(KEY_PLAYBACK_SPEED, value) { k, v -> putFloat(k, v) }

    override var closedCaptionsCoordinates: String?
        get() = string(KEY_CLOSED_CAPTIONS_COORDINATES)
        set(value) = put(KEY_CLOSED_CAPTIONS_COORDINATES, value) { k, v -> putString(k, v) }

    /**
     * The helpers read with the OrNull getters, so an absent key and an absent store both give
     * null.
     */
    private fun string(key: String): String? = settings.value?.getStringOrNull(key)

    private fun boolean(key: String): Boolean? = settings.value?.getBooleanOrNull(key)

    /**
     * write is a Settings extension, so each property picks its typed putter while the store and
     * null checks stay shared.
     */
    private fun <T : Any> put(key: String, value: T?, write: Settings.(String, T) -> Unit) {
        // With no store yet, the write is dropped and not kept for later: a value set before the
        // host hands in Settings is lost.
        val target = settings.value ?: return
        // Removing on null makes the next read give null again.
        if (value == null) target.remove(key) else target.write(key, value)
    }

    /**
     * These keys name the stored data; changing one leaves values saved under the old key unread.
     */
    private companion object {
        const val KEY_TV_CLOSED_CAPTIONS_STYLE = "jasper.tvClosedCaptionsStyle"
        const val KEY_CLOSED_CAPTIONS_STYLE = "jasper.closedCaptionsStyle"
        const val KEY_VOLUME = "jasper.volume"
        const val KEY_MUTED = "jasper.muted"
        const val KEY_TEXT_LANGUAGE = "jasper.textLanguage"
        const val KEY_AUDIO_LANGUAGE = "jasper.audioLanguage"
        const val KEY_CLOSED_CAPTIONS_ACTIVE = "jasper.closedCaptionsActive"
        const val KEY_DESCRIBED_VIDEO_ACTIVE = "jasper.describedVideoActive"
        const val KEY_SURROUND_SOUND_ACTIVE = "jasper.surroundSoundActive"
        const val KEY_WIFI_ONLY = "jasper.wifiOnly"
        const val KEY_QUALITY_LEVEL = "jasper.qualityLevel"
        const val KEY_PLAYBACK_SPEED = "jasper.playbackSpeed"
        const val KEY_CLOSED_CAPTIONS_COORDINATES = "jasper.closedCaptionsCoordinates"
    }
}
