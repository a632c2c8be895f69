/*
 * Prepares the player's audio and text track lists for language selection. The Publisher
 * extensions transform each emitted track list: they split it by kind, sort it, filter it by the
 * described-video flag or prepend an off option. The list extensions pick the track that matches
 * the user's saved audio or text language. filterDuplicateAndInvalidTracks cleans a raw list. It
 * deduplicates text tracks by language, favouring WebVTT, and audio tracks by language plus
 * described-video flag. It then drops blank or "und" languages from each kind that has more than
 * one track.
 */
package ca.zenvazo.jasper.viewmodels.player.languages

import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import com.mirego.trikot.streams.reactive.map
import org.reactivestreams.Publisher

fun Publisher<List<JasperPlayerTrack>>.hasMultipleLanguages(): Publisher<Boolean> {
    return this.map { track ->
        val audio =  track.filterIsInstance<JasperPlayerTrack.Audio>()
        // Described and non-described audio are counted separately, so an English main track plus
        // a French described track gives false for both audio checks. Language comparison in these
        // distinctBy calls is case-sensitive.
        val audioDescribed = audio.filter { it.isDescribedVideo }.distinctBy { it.language }.size > 1
        val audioNotDescribed = audio.filter { !it.isDescribedVideo }.distinctBy { it.language }.size > 1
        val text = track.filterIsInstance<JasperPlayerTrack.Text>().distinctBy { it.language }.size > 1
        audioDescribed || audioNotDescribed || text
    }
}

fun List<JasperPlayerTrack.Text>.getTextTrack(isClosedCaptionsActive: Boolean, userSettings: JasperUserSettingsUseCase): JasperPlayerTrack.Text {
    // With captions off, the result is the Text.none sentinel and the list is never inspected.
    if (!isClosedCaptionsActive) return JasperPlayerTrack.Text.none
    // Takes the first text track whose language equals the saved setting, ignoring case, and falls
    // back to Text.none when none matches.
    return filterByLanguage(userSettings.textLanguage)
            .filterIsInstance<JasperPlayerTrack.Text>()
            .firstOrNull() ?: JasperPlayerTrack.Text.none
}

fun List<JasperPlayerTrack.Audio>.getAudioTrack(isDescribedVideo: Boolean, userSettings: JasperUserSettingsUseCase): JasperPlayerTrack.Audio {
    val filteredAudio = filterByLanguage(userSettings.audioLanguage).filterIsInstance<JasperPlayerTrack.Audio>()
    val describedVideo = filteredAudio.firstOrNull { it.isDescribedVideo }
    val mainAudio = filteredAudio.firstOrNull { !it.isDescribedVideo }
    // When described video is requested, a described track in the user's language wins, then the
    // main audio track, then Audio.none. Otherwise only main audio is considered.
    if (isDescribedVideo) {
        describedVideo?.let {
            return describedVideo
        } ?: return mainAudio ?: JasperPlayerTrack.Audio.none
    } else {
        return mainAudio ?: JasperPlayerTrack.Audio.none
    }
}

private fun List<JasperPlayerTrack>.filterByLanguage(language: String): List<JasperPlayerTrack> {
    return this.filter { it.language.equals(language, ignoreCase = true) }
}

fun Publisher<List<JasperPlayerTrack>>.audioTracks(): Publisher<List<JasperPlayerTrack.Audio>> {
    return this.map {
        it.filterIsInstance<JasperPlayerTrack.Audio>()
    }
}

fun Publisher<List<JasperPlayerTrack>>.textTracks(): Publisher<List<JasperPlayerTrack.Text>> {
    return this.map {
        it.filterIsInstance<JasperPlayerTrack.Text>()
    }
}

fun Publisher<List<JasperPlayerTrack.Text>>.appendOffOption(): Publisher<List<JasperPlayerTrack.Text>> {
    return this.map {
        // none is placed first so the off option leads the list the user sees.
        listOf(JasperPlayerTrack.Text.none) + it
    }
}

fun Publisher<List<JasperPlayerTrack.Text>>.sortedByLanguage(): Publisher<List<JasperPlayerTrack.Text>> {
    return this.map {
        it.sortedBy { track -> return@sortedBy (track.language) }
    }
}

fun Publisher<List<JasperPlayerTrack.Audio>>.sortedByDescribedVideoTracksFirst(): Publisher<List<JasperPlayerTrack.Audio>> {
    return this.map {
        // false sorts before true, so negating the flag puts described tracks first, with ties
        // ordered by language.
        it.sortedWith(compareBy({ track -> !track.isDescribedVideo }, { track -> track.language }))
    }
}

fun Publisher<List<JasperPlayerTrack.Audio>>.filterDescribedVideo(isDescribedVideo: Boolean): Publisher<List<JasperPlayerTrack.Audio>> {
    return this.map {
        it.filter { track -> track.isDescribedVideo == isDescribedVideo }
    }
}

fun List<JasperPlayerTrack.Audio>.filterDescribedVideo(isDescribedVideo: Boolean): List<JasperPlayerTrack.Audio> {
    return this.filter { it.isDescribedVideo == isDescribedVideo }
}

fun List<JasperPlayerTrack>.filterValidLanguages(): List<JasperPlayerTrack> {
    // A lone track is kept even if its language is blank or "und". With two or more tracks, every
    // such track is removed.
    return if (size > 1) {
        this.filterNot { it.language.isBlank() || it.language == "und" }
    } else {
        this
    }
}


/**
 * Returns null rather than false when the mime type is null, so callers compare the result with ==
 * true.
 */
fun isWebVTT(mimeType: String?): Boolean? =
    mimeType?.contains(other = "vtt", ignoreCase = true)

fun filterDuplicateAndInvalidTracks(playerTracks: List<JasperPlayerTrack>): List<JasperPlayerTrack> {
    val textTracks = playerTracks.filterIsInstance<JasperPlayerTrack.Text>()
    // Every non-Text track lands here, but the next step keeps only Audio instances.
    val audioTracks = playerTracks.filterNot { it is JasperPlayerTrack.Text }

    val filteredTextTracks = filterDuplicateTextTracks(textTracks).filterValidLanguages()
    val filteredAudioTracks = filterDuplicateAudioTracks(audioTracks.filterIsInstance<JasperPlayerTrack.Audio>()).filterValidLanguages()

    // Audio tracks precede text tracks in the returned list.
    return filteredAudioTracks + filteredTextTracks
}

private fun filterDuplicateTextTracks(textTracks: List<JasperPlayerTrack.Text>): MutableList<JasperPlayerTrack.Text> {
    // Languages seen once, ignoring case, are added directly. Repeated languages go through
    // filterDuplicateTextTrack, which decides which copy survives.
    val occurrences = textTracks.groupBy { it.language.lowercase() }.mapValues { it.value.size }

    return textTracks.fold(mutableListOf()) { filteredList, track ->
        val occurrence = occurrences[track.language.lowercase()] ?: 0
        when {
            occurrence == 1 -> {
                filteredList.add(track)
                filteredList
            }
            occurrence > 1 -> filterDuplicateTextTrack(track, filteredList)
            else -> filteredList
        }
    }
}

// Keeps one track per language, replacing an earlier one when the new track is WebVTT.
private fun filterDuplicateTextTrack(textTrack: JasperPlayerTrack.Text, filteredList: MutableList<JasperPlayerTrack.Text>): MutableList<JasperPlayerTrack.Text> {

    val duplicateTrack = filteredList.filter { it.language.equals(textTrack.language, ignoreCase = true) }

    return when {
        duplicateTrack.isEmpty() -> {
            filteredList.add(textTrack)
            filteredList
        }
        // Example: [en TTML, en VTT] first keeps TTML, then the VTT track replaces it and is
        // appended at the end. [en VTT, en TTML] keeps the VTT track. With two VTT tracks, the
        // later one wins.
        textTrack.isWebVTT == true -> {
            // A new list is built without the old same-language tracks, and the fold carries this
            // list from now on.
            val filteredTextTracks = filteredList.filter { it.language.equals(textTrack.language, true) != true }.toMutableList()
            filteredTextTracks.add(textTrack)
            filteredTextTracks
        } else -> {
            filteredList
        }
    }
}

private fun filterDuplicateAudioTracks(audioTracks: List<JasperPlayerTrack.Audio>): MutableList<JasperPlayerTrack.Audio> {
    // The key joins language and flag, for example "entrue" and "enfalse", so a described track
    // and a main track in the same language are not duplicates.
    val occurrenceList = audioTracks.groupBy { it.language.lowercase() + it.isDescribedVideo}.mapValues { it.value.size }

    return audioTracks.fold(mutableListOf()) { filteredList, track ->
        val occurrence = occurrenceList[track.language.lowercase() +  track.isDescribedVideo] ?: 0
        when {
            occurrence == 1 -> {
                filteredList.add(track)
                filteredList
            }
            occurrence > 1 ->  filterDuplicateAudioTrack(track, filteredList)
            else -> filteredList
        }
    }
}

private fun filterDuplicateAudioTrack(audioTrack: JasperPlayerTrack.Audio, filteredList: MutableList<JasperPlayerTrack.Audio>): MutableList<JasperPlayerTrack.Audio> {
    val duplicateTrack = filteredList.filter {
        it.language.equals(audioTrack.language, ignoreCase = true) && it.isDescribedVideo == audioTrack.isDescribedVideo
    }

    // The first track for each language-and-flag pair is kept, and later copies are ignored
    // whatever their format.
    return if (duplicateTrack.isEmpty()) {
        filteredList.add(audioTrack)
        filteredList
    } else {
        filteredList
    }
}
