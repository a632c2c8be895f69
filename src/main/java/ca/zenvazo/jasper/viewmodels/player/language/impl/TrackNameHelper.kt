/*
 * Builds the user-visible and accessibility labels for audio and caption tracks. Each public
 * extension first resolves a base language name with getLanguageLabel, then may pick a translation
 * key from the track's surround-sound, described-video and original-language flags and pass the
 * base name into it as the "language" variable. The player-track variants handle both track kinds,
 * and the audio-track variants only add described video. When no key applies, the plain language
 * name is returned.
 */
package ca.zenvazo.jasper.viewmodels.player.language.impl

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.models.JasperAudioTrack
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.kword.KWordKey

internal object TrackNameHelper {
    private fun getLanguageLabel(
        default: String,
        i18n: I18N,
        languageCode: String?
    ): String {
        // Only the English and French codes are localized. A null or any other code returns the
        // caller's default unchanged.
        var languageLabel = default
        // Lowercased before comparing, so the track's casing does not affect the match.
        val comparisonLanguage = languageCode?.lowercase()

        if (comparisonLanguage == JasperLanguage.EN.code) {
            languageLabel = i18n.get(JasperKWordTranslation.LANGUAGES_ENGLISH_LABEL)
        } else if (comparisonLanguage == JasperLanguage.FR.code) {
            languageLabel = i18n.get(JasperKWordTranslation.LANGUAGES_FRENCH_LABEL)
        }

        return languageLabel
    }

    fun JasperPlayerTrack.Text.textTrackDisplayName(
        i18n: I18N
    ): String {
        // The shared none instance means captions are turned off, which gets its own label rather
        // than a language.
        return if (this == JasperPlayerTrack.Text.none) {
            i18n.get(JasperKWordTranslation.LANGUAGES_CAPTIONS_OFF)
        } else {
            // No original language or platform is passed, and only Audio tracks choose a key
            // below, so caption tracks get just the language name or the undefined-captions text.
            trackLanguageDisplayName(
                default = i18n.get(JasperKWordTranslation.LANGUAGES_CAPTIONS_UNDEFINED),
                i18n = i18n
            )
        }
    }

    fun JasperPlayerTrack.trackLanguageDisplayName(
        default: String,
        i18n: I18N,
        originalLanguage: String? = null,
        platform: JasperPlatform? = null
    ): String {
        var languageLabel = getLanguageLabel(
            default = default,
            i18n = i18n,
            languageCode = language
        )
        val lowerCaseLanguage = language.lowercase()
        val lowerCaseOriginalLanguage = originalLanguage?.lowercase()
        // True only when originalLanguage is given and matches ignoring case, since a null
        // original never equals the non-null language.
        val isOriginalLanguage = lowerCaseLanguage == lowerCaseOriginalLanguage
        var translationKey: JasperKWordTranslation? = null
        if (this is JasperPlayerTrack.Audio) {
            // A null platform falls through to the non-TV keys.
            if (platform != null && platform.isTv()) {
                // Order sets the priority. Surround plus described video wins over surround plus
                // original language. For example, a non-TV surround track whose language equals
                // the original resolves to LANGUAGES_ORIGINAL_LANGUAGE_SURROUND_SOUND.
                translationKey = if (isSurroundSound && isDescribedVideo) {
                    JasperKWordTranslation.LANGUAGES_DESCRIBED_VIDEO_SURROUND_SOUND_TV
                } else if (isSurroundSound && isOriginalLanguage) {
                    JasperKWordTranslation.LANGUAGES_ORIGINAL_LANGUAGE_SURROUND_SOUND_TV
                } else if (isSurroundSound) {
                    // Plain surround sound uses the same key on TV and elsewhere.
                    JasperKWordTranslation.LANGUAGES_SURROUND_SOUND
                } else if (isDescribedVideo) {
                    JasperKWordTranslation.LANGUAGES_DESCRIBED_VIDEO_TV
                } else if (isOriginalLanguage) {
                    JasperKWordTranslation.LANGUAGES_ORIGINAL_LANGUAGE_TV
                } else {
                    null
                }
            } else {
                translationKey = if (isSurroundSound && isDescribedVideo) {
                    JasperKWordTranslation.LANGUAGES_DESCRIBED_VIDEO_SURROUND_SOUND
                } else if (isSurroundSound && isOriginalLanguage) {
                    JasperKWordTranslation.LANGUAGES_ORIGINAL_LANGUAGE_SURROUND_SOUND
                } else if (isSurroundSound) {
                    JasperKWordTranslation.LANGUAGES_SURROUND_SOUND
                } else if (isDescribedVideo) {
                    JasperKWordTranslation.LANGUAGES_DESCRIBED_VIDEO
                } else if (isOriginalLanguage) {
                    JasperKWordTranslation.LANGUAGES_ORIGINAL_LANGUAGE
                } else {
                    null
                }
            }
        }

        translationKey?.let {
            i18n.t(
                key = it,
                variables = arrayOf(
                    "language" to languageLabel
                )
            )?.let { translatedLabel ->
                languageLabel = translatedLabel
            }
        }

        return languageLabel
    }

    fun JasperAudioTrack.trackLanguageDisplayName(
        default: String,
        i18n: I18N,
        platform: JasperPlatform? = null
    ): String {
        val languageLabel = getLanguageLabel(
            default = default,
            i18n = i18n,
            languageCode = language
        )
        // This track type is decorated only for described video, with a TV-specific key when the
        // platform reports TV.
        val translation = if (isDescribedVideo) {
            if (platform != null && platform.isTv()) {
                JasperKWordTranslation.LANGUAGES_DESCRIBED_VIDEO_TV
            } else {
                JasperKWordTranslation.LANGUAGES_DESCRIBED_VIDEO
            }
        } else {
            null
        }
        return translation?.let {
            i18n.t(
                key = it,
                variables = arrayOf(
                    "language" to languageLabel
                )
            )
        } ?: languageLabel
    }

    fun JasperPlayerTrack.trackLanguageAccessibilityLabel(
        default: String,
        i18n: I18N,
        originalLanguage: String? = null
    ): String {
        var languageLabel = getLanguageLabel(
            default = default,
            i18n = i18n,
            languageCode = language
        )
        val lowerCaseLanguage = language.lowercase()
        val lowerCaseOriginalLanguage = originalLanguage?.lowercase()
        val isOriginalLanguage = lowerCaseLanguage == lowerCaseOriginalLanguage
        var translationKey: JasperKWordTranslation? = null
        if (this is JasperPlayerTrack.Audio) {
            // The priority differs from the display name. Here original language is checked before
            // described video, so a surround track that is both gets the original-language
            // accessibility key. There is also no TV variant.
            translationKey = if (isSurroundSound && isOriginalLanguage) {
                JasperKWordTranslation.ACCESSIBILITY_LANGUAGES_ORIGINAL_LANGUAGE_SURROUND_SOUND
            } else if (isSurroundSound && isDescribedVideo) {
                JasperKWordTranslation.ACCESSIBILITY_LANGUAGES_DESCRIBED_VIDEO_SURROUND_SOUND
            } else if (isSurroundSound) {
                JasperKWordTranslation.ACCESSIBILITY_LANGUAGES_SURROUND_SOUND
            } else if (isDescribedVideo) {
                JasperKWordTranslation.ACCESSIBILITY_LANGUAGES_DESCRIBED_VIDEO
            } else if (isOriginalLanguage) {
                JasperKWordTranslation.ACCESSIBILITY_LANGUAGES_ORIGINAL_LANGUAGE
            } else {
                null
            }
        }

        translationKey?.let {
            i18n.t(
                key = it,
                variables = arrayOf(
                    "language" to languageLabel
                )
            )?.let { translatedLabel ->
                languageLabel = translatedLabel
            }
        }

        return languageLabel
    }

    fun JasperAudioTrack.trackLanguageAccessibilityLabel(
        default: String,
        i18n: I18N
    ): String {
        // The language name is resolved in both branches. For a described track it is inserted
        // into the described-video accessibility text, otherwise it is returned as is.
        return if (isDescribedVideo) {
            i18n.t(
                key = JasperKWordTranslation.ACCESSIBILITY_LANGUAGES_DESCRIBED_VIDEO,
                variables = arrayOf(
                    "language" to getLanguageLabel(default, i18n, language)
                )
            )
        } else {
            getLanguageLabel(default, i18n, language)
        }
    }
}
