package ca.zenvazo.jasper.viewmodels.player.language

import ca.zenvazo.jasper.player.models.JasperAudioTrack
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerSubtitleType
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.languages.appendOffOption as appendOffOptionTo
import ca.zenvazo.jasper.viewmodels.player.languages.audioTracks as audioTracksOf
import ca.zenvazo.jasper.viewmodels.player.languages.filterDuplicateAndInvalidTracks as filterDuplicateAndInvalidTracksOf
import ca.zenvazo.jasper.viewmodels.player.languages.filterDescribedVideo as filterDescribedVideoOf
import ca.zenvazo.jasper.viewmodels.player.languages.getTextTrack as getTextTrackOf
import ca.zenvazo.jasper.viewmodels.player.languages.hasMultipleLanguages as hasMultipleLanguagesOf
import ca.zenvazo.jasper.viewmodels.player.languages.isWebVTT as isWebVTTOf
import ca.zenvazo.jasper.viewmodels.player.languages.sortedByDescribedVideoTracksFirst
import ca.zenvazo.jasper.viewmodels.player.languages.sortedByLanguage
import ca.zenvazo.jasper.viewmodels.player.languages.textTracks as textTracksOf

import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine

import org.reactivestreams.Publisher

/*
 * The track rules the player's language choice rests on, under the names the player, cast and
 * view-model code call; the rules themselves stand in viewmodels.player.languages.
 */

/** How the audio list is ordered: alphabetically, with surround sound or described video first. */
enum class AudioTracksSortStrategy {
    ALPHABETICAL_WITH_SURROUND_SOUND_PRIORITY,
    ALPHABETICAL_WITH_DESCRIBED_VIDEO_PRIORITY
}

fun Publisher<List<JasperPlayerTrack>>.audioTracks(): Publisher<List<JasperPlayerTrack.Audio>> = audioTracksOf()

fun Publisher<List<JasperPlayerTrack>>.textTracks(): Publisher<List<JasperPlayerTrack.Text>> = textTracksOf()

fun Publisher<List<JasperPlayerTrack.Text>>.appendOffOption(): Publisher<List<JasperPlayerTrack.Text>> = appendOffOptionTo()

fun Publisher<List<JasperPlayerTrack.Text>>.sortByLanguage(): Publisher<List<JasperPlayerTrack.Text>> = sortedByLanguage()

fun Publisher<List<JasperPlayerTrack.Audio>>.sortByDescribedVideoTracksFirst(): Publisher<List<JasperPlayerTrack.Audio>> =
    sortedByDescribedVideoTracksFirst()

/** Surround sound tracks first, then described video tracks, each group ordered by language. */
fun Publisher<List<JasperPlayerTrack.Audio>>.sortBySurroundSoundAndDescribedVideoTracksFirst(): Publisher<List<JasperPlayerTrack.Audio>> =
    map { tracks ->
        tracks.sortedWith(compareBy({ !it.isSurroundSound }, { !it.isDescribedVideo }, { it.language }))
    }

fun Publisher<List<JasperPlayerTrack.Audio>>.filterDescribedVideo(isDescribedVideo: Boolean): Publisher<List<JasperPlayerTrack.Audio>> =
    filterDescribedVideoOf(isDescribedVideo)

fun filterDescribedVideo(audioTracks: List<JasperPlayerTrack.Audio>, isDescribedVideo: Boolean): List<JasperPlayerTrack.Audio> =
    audioTracks.filterDescribedVideoOf(isDescribedVideo)

fun Publisher<List<JasperPlayerTrack>>.hasMultipleLanguages(): Publisher<Boolean> = hasMultipleLanguagesOf()

/**
 * Tracks handed in by the app ([audioTracksOverride]) replace the stream's audio: with them, there
 * is a choice once they hold more than one language; without them the stream's own tracks decide.
 */
fun Publisher<List<JasperPlayerTrack>>.hasMultipleLanguages(
    audioTracksOverride: Publisher<JasperOptional<Array<JasperAudioTrack>>>
): Publisher<Boolean> =
    hasMultipleLanguagesOf().safeCombine(audioTracksOverride).map { (streamHasMultipleLanguages, override) ->
        val overrideTracks = override.value
        if (overrideTracks.isNullOrEmpty()) {
            streamHasMultipleLanguages
        } else {
            overrideTracks.distinctBy { it.language.lowercase() }.size > 1
        }
    }

fun List<JasperPlayerTrack>.filterDuplicateAndInvalidTracks(): List<JasperPlayerTrack> = filterDuplicateAndInvalidTracksOf(this)

fun isWebVTT(mimeType: String?): Boolean? = isWebVTTOf(mimeType)

/** More than two channels (e.g. 5.1) is surround sound. */
fun isSurroundSound(channelCount: Int): Boolean = channelCount > 2

/** A text track whose label names it forced carries the forced narratives; any other carries captions. */
fun getSubtitleTypeByLabel(label: String?): JasperPlayerSubtitleType =
    if (label?.contains("forced", ignoreCase = true) == true) {
        JasperPlayerSubtitleType.FORCED_NARRATIVES
    } else {
        JasperPlayerSubtitleType.CLOSED_CAPTIONS
    }

fun List<JasperPlayerTrack.Text>.getTextTrack(isClosedCaptionsActive: Boolean, userSettings: JasperUserSettingsUseCase): JasperPlayerTrack.Text =
    getTextTrackOf(isClosedCaptionsActive, userSettings)

/**
 * The audio track in the viewer's language: the described video one when asked for (else the main
 * one), preferring the asked surround sound; none when the language has no track.
 */
fun List<JasperPlayerTrack.Audio>.getAudioTrack(
    isDescribedVideo: Boolean,
    isSurroundSound: Boolean,
    userSettings: JasperUserSettingsUseCase
): JasperPlayerTrack.Audio {
    val inLanguage = filter { it.language.equals(userSettings.audioLanguage, ignoreCase = true) }
    fun List<JasperPlayerTrack.Audio>.preferred() = firstOrNull { it.isSurroundSound == isSurroundSound } ?: firstOrNull()
    val mainAudio = inLanguage.filter { !it.isDescribedVideo }.preferred()
    return if (isDescribedVideo) {
        inLanguage.filter { it.isDescribedVideo }.preferred() ?: mainAudio ?: JasperPlayerTrack.Audio.none
    } else {
        mainAudio ?: JasperPlayerTrack.Audio.none
    }
}
